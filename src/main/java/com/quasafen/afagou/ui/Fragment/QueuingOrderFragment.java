/*
 * Shows one status tab of queued orders as a vertical list. newInstance stores the tab index and
 * the status strings in the arguments, and onCreateView restores them, binds the RecyclerView and
 * calls initQueuing. initQueuing sends a GET for page 1 filtered by the user id and by the status
 * at that index. On error code 0 the rows go into DuiLieOrder, and initAdapter binds them with
 * stable ids; any other error code changes nothing.
 */
package com.quasafen.afagou.ui.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.QueuingAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.DuiLieOrderModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 列队订单
 */

public class QueuingOrderFragment extends BaseFragment {
    private RecyclerView recyc_queuing_order;
    private View view;
    Context mContext;
    /**
     * Rows from the last successful reply; null until then, and initAdapter reads it.
     */
    List<DuiLieOrderModel.Data.Datas> DuiLieOrder;
    int position;
    List<String> values;

    public static QueuingOrderFragment newInstance(int position,List<String> values ){
        QueuingOrderFragment fragment = new QueuingOrderFragment();
        // Kept in the arguments, which the system hands back when it re-creates the fragment.
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putStringArrayList("values", new ArrayList<>(values));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_queuing_order, container, false);
        mContext = getContext();
        // Relies on the fragment having been built through newInstance, which is what sets these
        // arguments.
        position = getArguments().getInt("position");
        values = getArguments().getStringArrayList("values");
        initviews();
        initQueuing();
        return view;
    }

    public void initviews() {
        recyc_queuing_order = view.findViewById(R.id.recyc_queuing_order);
    }


    public void initQueuing() {
        Log.e("标题序号", String.valueOf(values));
        // position must be a valid index into values; otherwise get throws here, before any
        // request is sent.
        Log.e("传入的标题", values.get(position));
        // Example: position 2 with values [a, b, c] requests status=c on page 1 for the current
        // user id.
        String url = "https://www.shop.example/api/orders/orderWait?user_id=" + UserUtils.getUserID(mContext) + "&status=" + values
                .get(position) + "&page=1";
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e("列队订单", response);
                DuiLieOrderModel duiLieOrderModel = GsonUtil.GsonToBean(response, DuiLieOrderModel.class);
                // Other error codes are ignored with no message, so the list stays empty.
                if (duiLieOrderModel.getError_code() == 0) {
                    Log.e("TAG", "获取成功");
                    DuiLieOrder = duiLieOrderModel.getData().getData();
                    initAdapter();
                }
            }
        });
    }
    private void initAdapter(){
        recyc_queuing_order.setLayoutManager(new LinearLayoutManager(mContext));
        QueuingAdapter queuingAdapter = new QueuingAdapter(R.layout.item_listorder,DuiLieOrder);
        // Stable ids must be switched on before setAdapter registers an observer, or the adapter
        // throws.
        queuingAdapter.setHasStableIds(true);
        recyc_queuing_order.setAdapter(queuingAdapter);
    }
}
