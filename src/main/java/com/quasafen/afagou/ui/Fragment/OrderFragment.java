/*
 * Lists a user's orders for one status tab and shows a no-data text in place of the list when
 * there are none. newInstance stores the tab index and the status strings under the keys position
 * and str, and onCreateView restores them. onCreateView then inflates the shared recycleview
 * layout and calls initDatas. initDatas sends a GET for page 1 filtered by user id and by the
 * status at the index. On error code 0 it switches between the list and the no-data text, then
 * newAdapter binds the rows.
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
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.OrederListAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.ListOrderModel;
import com.quasafen.afagou.model.OrderStrationModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderFragment extends BaseFragment {

    /**
     * Status strings, one per tab; position picks this fragment's entry.
     */
    List<String> statuses;
    Context mContext;
    private View view;
    private RecyclerView recycle_record_data;
    List<OrderStrationModel.Data.Order_list> mAllData;
    private TextView tv_no_data;

    int position;
    private int page = 1;
    private boolean isLock = false;
    /**
     * Rows from the last successful reply; newAdapter builds its adapter over this list.
     */
    List<ListOrderModel.Data.DataList> datas;

    public static OrderFragment newInstance(int position, List<String> statuses) {
        OrderFragment fragment = new OrderFragment();
        // Kept in the arguments, which the system hands back when it re-creates the fragment.
        Bundle args = new Bundle();
        args.putInt("position", position);
        // Stored under the key str, which onCreateView must read back with the same key.
        args.putStringArrayList("str", new ArrayList<>(statuses));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        mContext = getContext();
        position = getArguments().getInt("position");
        statuses = getArguments().getStringArrayList("str");
        view = inflater.inflate(R.layout.recycleview, container, false);
        initView();
        initDatas();
        return view;
    }

    private void initView() {
        recycle_record_data = view.findViewById(R.id.recycle_record);
        tv_no_data = view.findViewById(R.id.tv_no_data);
    }

    private void initDatas() {
        // Example: position 0 with statuses [x, y] asks for status=x, always on page 1.
        String url= "https://www.shop.example/api/orders?user_id="+UserUtils.getUserID(mContext)+"&status="+statuses.get(position)+"&page=1";
        Log.e("TAG",url);
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i("订单详情",response);
                ListOrderModel orderListModel = GsonUtil.GsonToBean(response, ListOrderModel.class);
                if(orderListModel.getError_code()==0){
                    List<ListOrderModel.Data.DataList> mData = orderListModel.getData().getData();
                    // An empty list hides the RecyclerView and shows tv_no_data, and a non-empty
                    // one does the reverse, so after a successful reply only one of the two is
                    // visible.
                    if (mData.size() < 1) {
                        recycle_record_data.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        recycle_record_data.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    }
                    datas = orderListModel.getData().getData();
                   // Runs for an empty list too, binding an adapter with no rows behind the hidden
                   // view.
                   newAdapter();
                }
            }
        });
    }
    public void newAdapter(){
        recycle_record_data.setLayoutManager(new LinearLayoutManager(mContext));
        OrederListAdapter orederListAdapter = new OrederListAdapter(R.layout.item_order,datas);
        // Stable ids are switched on before setAdapter, which the adapter needs because it throws
        // once observers are registered.
        orederListAdapter.setHasStableIds(true);
        recycle_record_data.setAdapter(orederListAdapter);
    }
}
