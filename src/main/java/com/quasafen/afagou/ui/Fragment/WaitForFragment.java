/*
 * Lists the current user's orders with status 1, first page only, or shows a no-data message when
 * none come back. After onCreateView finds the list and empty-state views, initOrderData posts the
 * status, page, time, user id and version together with a sign. SignUtil computes the sign from
 * the same values held in a key-sorted map. The callback parses the reply into OrderStrationModel,
 * switches visibility between the list and the message, and sets an OrderAdapter with a divider
 * decoration.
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

public class WaitForFragment extends BaseFragment {
    View view;
    List<OrderStrationModel.Data.Order_list> mList;
    private RecyclerView recycle_record;
    private TextView tv_no_data;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the recycleview layout; initView must run before the request so that its
        // callback finds both views.
        view=inflater.inflate(R.layout.recycleview,container,false);
        initView();
        initOrderData();
        return view;
    }
    private void initView() {
        recycle_record=view.findViewById(R.id.recycle_record);
        tv_no_data=view.findViewById(R.id.tv_no_data);
    }
    /**
     * 我的订单
     *
     */
    public void initOrderData(){

        // The comparator gives plain String ordering, so the map iterates page, status, time,
        // user_id, version. Each posted value has a matching entry here, and the two must be
        // edited together.
        Map<String,String> map=new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME)) ;
        map.put("user_id", UserUtils.getUserID(mContext)) ;
        // Status "1" selects which orders this tab lists; the same value is posted below.
        map.put("status","1");
        map.put("page","1");
        map.put("version", "1.9") ;
        String url= "https://shop.example/inside/mobile/m_my_order";
        Log.e("TAG",url);
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id",UserUtils.getUserID(mContext))
                .addParams("status","1")
                .addParams("page","1")
                .addParams("version", "1.9" )
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("订单首页数据",response);
                        //json解析
                        OrderStrationModel orderStrationModel = GsonUtil.GsonToBean(response, OrderStrationModel.class);
                        // A nonzero error_code leaves both views as they were inflated and builds
                        // no adapter.
                        if(orderStrationModel.getError_code()==0){
                            mList=orderStrationModel.getData().getOrder_list();
                            // With zero orders the message replaces the list, and with one or more
                            // the list shows; the adapter is set either way.
                            if(mList.size()<1){
                                recycle_record.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            }else{
                                recycle_record.setVisibility(View.VISIBLE);
                                tv_no_data.setVisibility(View.GONE);
                            }
                            initRecyc();
                        }
                    }
                });
    }
    /**
     * RecyclerView初始化
     */
    private void initRecyc() {
        recycle_record.setLayoutManager(new LinearLayoutManager(mContext));
        OrderAdapter orderAdapter = new OrderAdapter(R.layout.item_order, mList);
        // One divider is added per reply, since initRecyc runs once for each successful request.
        recycle_record.addItemDecoration(new DividerItemDecoration(mContext, 0));
        recycle_record.setAdapter(orderAdapter);
    }
}
