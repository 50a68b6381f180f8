/*
 * Loads the user's orders with status 2, page 1, through a signed POST request, then shows them in
 * a RecyclerView. onCreateView binds the views and starts the request. The response stores the
 * order list, switches between the list and a no-data text, and then builds the adapter.
 */
package com.quasafen.afagou.ui.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.OrderAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.OrderStrationModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.DividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class HandleFeagment extends BaseFragment {
    private RecyclerView recycle_record;
    View view;
    private TextView tv_no_data;
    /**
     * Order list from the latest successful response, passed as is to OrderAdapter in initRecyc.
     */
    List<OrderStrationModel.Data.Order_list> mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.recycleview,container,false);
        initView();
        initOrderData();
        return view;
    }
    private void initView() {
        recycle_record = view.findViewById(R.id.recycle_record);
        tv_no_data = view.findViewById(R.id.tv_no_data);
    }
    public  void initOrderData() {
        // Keys are kept in alphabetical order (page, status, time, user_id, version), which is the
        // order the map is read in when getsign computes the signature.
        Map<String, String> stringStringMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        stringStringMap.put("time", String.valueOf(Constant.TIME));
        stringStringMap.put("user_id", UserUtils.getUserID( mContext));
        stringStringMap.put("status","2");
        stringStringMap.put("page", "1");
        stringStringMap.put("version","1.9");
        String url = "https://api.example/inside/mobile/m_my_order";
        Log.e("TAG", url);
        // Each posted value repeats its map entry, because the sign is computed from that map.
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(stringStringMap))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID( mContext))
                .addParams("status", "2")
                .addParams("page", "1")
                .addParams("version","1.9")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("订单首页数据",response);
                OrderStrationModel bean= GsonUtil.GsonToBean(response, OrderStrationModel.class);
                // Any non-zero error code leaves both views as they are and shows no message.
                if(bean.getError_code()==0){
                    mList = bean.getData().getOrder_list();

                    // An empty list hides the RecyclerView and shows tv_no_data, but initRecyc
                    // still runs and sets an adapter over the empty list.
                    if (mList.size()<1){
                        recycle_record.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        recycle_record.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    }
                    initRecyc();

                }
            }
        });
    }
    private void initRecyc() {
        recycle_record.setLayoutManager(new LinearLayoutManager(mContext));
        OrderAdapter adapter = new OrderAdapter(R.layout.item_order,mList);
        // Each call adds one more divider decoration, so calling initRecyc again on the same
        // RecyclerView would draw them twice.
        recycle_record.addItemDecoration(new DividerItemDecoration(mContext, 0));
        recycle_record.setAdapter(adapter);
    }
}
