/*
 * Builds a tabbed order list whose tabs come from the server. onCreate binds the views and calls
 * initTitle, which fetches the status list. After a successful response, initTitle puts an "all"
 * tab with value "0" first, appends the server's statuses, and then calls initAdapter. initAdapter
 * attaches an OrderStrationAdapter to the pager, links the tab indicator to the pager and styles
 * the indicator. Until that response arrives, and after an error or a nonzero code, the pager has
 * no adapter and no tabs show.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.OrderStrationAdapter;
import com.quasafen.afagou.model.MyHomeModel;
import com.quasafen.afagou.model.StatusModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.widget.TabPageIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderStrationActivity extends BaseActivity {

    private LinearLayout ll_renter;
    ViewPager order_Pager;
    private TabPageIndicator order_tab;
    Context mContext;
    /**
     * Titles and Values are index-aligned (tab title and status value at the same index) and are
     * handed together to OrderStrationAdapter.
     */
    List<String> Titles = new ArrayList<>();
    List<String> Values = new ArrayList<>();
    List<MyHomeModel.Data.Order_num> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_stration);
        mContext=getApplicationContext();
        initView();
        initTitle();
    }

    public void initView() {
        ll_renter= findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        order_tab= findViewById(R.id.order_tab);
        order_Pager= findViewById(R.id.order_Pager);
    }
   View.OnClickListener onClickListener=new View.OnClickListener() {
       @Override
       public void onClick(View v) {
           switch (v.getId()){
               case R.id.ll_renter:
                   finish();
                   break;
           }
       }
   };

    /**
     * Fetches the order statuses without a signature. The lists are only appended to, so calling
     * this a second time would add a second set of tabs.
     */
    public void initTitle() {
        String url = "https://www.shop.example/api/orders/status";
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("订单中心标题", response);
                StatusModel statusModel = GsonUtil.GsonToBean(response, StatusModel.class);
                if (statusModel.getError_code() == 0) {
                    List<StatusModel.Data> statuses = statusModel.getData();
                    // The "全部" tab with value "0" always comes first, so the server's statuses
                    // start at index 1. For example, two server statuses produce three tabs.
                    Titles.add("全部");
                    Values.add("0");
                    for (int i = 0; i < statuses.size(); i++) {
                        Titles.add(statuses.get(i).getTag());
                        Values.add(statuses.get(i).getValue());
                    }
                    // The adapter is built only here, once both lists are complete.
                    initAdapter();

                }
            }
        });

    }

    /**
     * Must run after Titles and Values are filled, because the adapter is given these list
     * objects. The pager gets its adapter before the indicator is linked to it, and styling is
     * applied last.
     */
    public void initAdapter() {
        OrderStrationAdapter orderStrationAdapter = new OrderStrationAdapter(getSupportFragmentManager(), Titles, Values);
        order_Pager.setAdapter(orderStrationAdapter);
        order_tab.setViewPager(order_Pager);
        setTabPagerIndicator();

    }

    private void setTabPagerIndicator() {
        order_tab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        // #00000000 has zero alpha, so the dividers are invisible while their padding still
        // applies.
        order_tab.setDividerColor(Color.parseColor("#00000000"));
        order_tab.setDividerPadding(10);
        order_tab.setIndicatorColor(Color.parseColor("#3FD0C1"));
        order_tab.setIndicatorHeight(7);
        order_tab.setTextColorSelected(Color.parseColor("#0F0F0F"));
        order_tab.setTextColor(Color.parseColor("#BABABA"));
        order_tab.setTextSize(14);
    }
}
