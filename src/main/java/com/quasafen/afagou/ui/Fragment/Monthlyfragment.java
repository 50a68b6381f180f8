/*
 * Shows one status tab of monthly orders as a vertical list. newInstance stores the tab index and
 * the full list of status strings in the arguments, and onCreateView reads them back, inflates the
 * layout and calls initDatas. initDatas sends an asynchronous GET filtered by the user id and by
 * the status at that index. When the reply parses with error code 0, the rows go into Datas and
 * initAdapter builds an adapter over them; a network error only shows a toast.
 */
package com.quasafen.afagou.ui.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.MonthlyOuderAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.MonthlyInfoOuderModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Monthlyfragment extends BaseFragment{

    private View view;
    private RecyclerView recyc_queuing_order;
    Context mContext;
    /**
     * Rows from the last successful reply; null until a response with error code 0 arrives, and
     * initAdapter reads it.
     */
    List<MonthlyInfoOuderModel.Data.Datas> Datas;
    /**
     * Index of this tab into values; it must be below values.size(), or the lookup in initDatas
     * throws.
     */
    private int position ;
    List<String> values;

    public static Monthlyfragment newInstance(int position,List<String> values ){
        Monthlyfragment fragment = new Monthlyfragment();
        // Kept in the arguments, which the system hands back when it re-creates the fragment.
        Bundle args = new Bundle();
        args.putInt("position", position);
        // Copied into an ArrayList because putStringArrayList takes that type, so callers may pass
        // any List.
        args.putStringArrayList("values", new ArrayList<>(values));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_queuing_order, container, false);
        mContext = getContext();
        // Relies on the fragment having been built through newInstance; without arguments this
        // dereference fails.
        position = getArguments().getInt("position");
        values = getArguments().getStringArrayList("values");
        recyc_queuing_order = view.findViewById(R.id.recyc_queuing_order);
        initDatas();
        return view;
    }


    public void initDatas(){
        // The status sent is the string at this tab's index: position 1 with values [a, b, c]
        // sends status=b.
        String url="https://www.shop.example/api/month?user_id="+UserUtils.getUserID(mContext)+"&status="+values.get(position);
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i("包月订单",response);
                MonthlyInfoOuderModel monthlyInfoOuderModel = GsonUtil.GsonToBean(response, MonthlyInfoOuderModel.class);
                // Any other error code is dropped with no toast and no adapter, so the list keeps
                // whatever it showed before.
                if (monthlyInfoOuderModel.getError_code()==0){
                    Toast.makeText(mContext, "获取成功", Toast.LENGTH_SHORT).show();
                    Datas = monthlyInfoOuderModel.getData().getData();
                    initAdapter();

                }

            }
        });
    }
    public void initAdapter(){
        recyc_queuing_order.setLayoutManager(new LinearLayoutManager(mContext));
        MonthlyOuderAdapter monthlyOuderAdapter = new MonthlyOuderAdapter(R.layout.item_monthly,Datas);
        // Stable ids must be switched on before setAdapter registers an observer, or the adapter
        // throws; this order keeps that rule.
        monthlyOuderAdapter.setHasStableIds(true);
        recyc_queuing_order.setAdapter(monthlyOuderAdapter);

    }
}
