/*
 * Lists the current user's orders, filtered by a product name passed in the launching intent.
 * onCreate reads Goods_name, binds the views and calls initDatas. initDatas sends a GET carrying
 * the user id from UserUtils and the URL-encoded keyword. When error_code is 0, the nested list is
 * stored in ListData and RecyclerAdapter builds the list. Other codes leave the list empty with no
 * message, and network failures show a toast.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.OrderCenterAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.OrderCenterModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.widget.DividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 订单中心
 */

public class OrderCenterActivity extends BaseActivity {
    Context mContext;

    private TextView tv_renter;
    private RecyclerView goods_recycle;

    /**
     * Search keyword read from the "Goods_name" intent extra in onCreate, before initDatas builds
     * the URL from it.
     */
    String Goods_name;

    /**
     * Assigned only in onResponse, just before RecyclerAdapter runs, so the adapter always
     * receives the list from the latest successful response.
     */
    List<OrderCenterModel.Data.ListData> ListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_center);
        mContext=getApplicationContext();

        Goods_name=getIntent().getStringExtra("Goods_name");

        initView();
        initDatas();
    }

    public void initView(){
        tv_renter= findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);

        goods_recycle= findViewById(R.id.goods_recycle);

    }

    public void initDatas(){

        // Uri.encode percent-escapes the keyword so spaces or '&' cannot break the query, e.g. "a
        // b" becomes "a%20b"; the user id is appended unencoded.
        String url = "https://www.shop.example/api/orders?user_id=" + UserUtils.getUserID(mContext) + "&keyword="
                + Uri.encode(Goods_name);

        OkHttpUtils.get().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("订单详情", response);

                        OrderCenterModel orderCenterModel = GsonUtil.GsonToBean(response, OrderCenterModel.class);

                        // A non-zero error_code is ignored silently: no toast is shown and no
                        // adapter is set.
                        if (orderCenterModel.getError_code() == 0) {
                            // The order list sits two levels deep in the response, under data and
                            // then data again.
                            ListData = orderCenterModel.getData().getData();

                            RecyclerAdapter();
                        }

                    }
                });

    }

    public void RecyclerAdapter(){
        // The layout manager is set here rather than in initView, so the RecyclerView gets it
        // together with its adapter once data arrives.
        goods_recycle.setLayoutManager(new LinearLayoutManager(mContext));

        // Binds each order in ListData to the item_orderc_enter row layout.
        OrderCenterAdapter orderCenterAdapter=new OrderCenterAdapter(R.layout.item_orderc_enter,ListData);

        // addItemDecoration adds to any existing decorations; in the shown flow this runs once per
        // successful response.
        goods_recycle.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL));
        goods_recycle.setAdapter(orderCenterAdapter);

    }

    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Only the back label is handled; it closes the screen.
            switch (v.getId()){
                case R.id.tv_renter:
                    finish();
                    break;
            }
        }
    };

}
