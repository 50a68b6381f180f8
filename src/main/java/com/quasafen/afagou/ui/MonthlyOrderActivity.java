/*
 * Shows monthly-payment orders as tabs over a ViewPager. onCreate binds the views and requests the
 * list of order statuses. On a zero error_code the callback builds two parallel lists, tab titles
 * and their status values, with a leading 全部 tab valued "0". initAdapter then hands both lists to
 * MonthlyAdapter, links the TabPageIndicator to the pager and applies the indicator style, so tabs
 * appear only after the status request succeeds.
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
import com.quasafen.afagou.adapter.MonthlyAdapter;
import com.quasafen.afagou.model.OuderTitleModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.widget.TabPageIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的月付订单
 */

public class MonthlyOrderActivity extends BaseActivity {

    Context mContext;
    private LinearLayout ll_renter;
    private TabPageIndicator order_monthly_orders;
    private ViewPager monthly_orders_viewPager;
    /**
     * Parallel lists: Titles[k] is the tab label for status value Values[k]. A response with
     * entries (A, "1") and (B, "2") gives [全部, A, B] and [0, 1, 2]. They are only ever appended
     * to, and initTitle runs once from onCreate.
     */
    List<String> Titles = new ArrayList<>();
    List<String> Values = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_order);
        mContext = this.getApplicationContext();
        initViews();
        // Pager and tabs stay empty until this request's callback calls initAdapter.
        initTitle();
    }

    public void initViews() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        order_monthly_orders = findViewById(R.id.order_monthly_orders);
        monthly_orders_viewPager = findViewById(R.id.monthly_orders_viewPager);
    }

    public void initTitle() {
        String url = "https://www.shop.example/api/month/status";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        Log.i("TAG", s);
                        OuderTitleModel ouderTitleModel = GsonUtil.GsonToBean(s, OuderTitleModel.class);
                        // A non-zero error_code builds no tabs and shows no message; onError only
                        // covers failed requests.
                        if (ouderTitleModel.getError_code() == 0) {
                            List<OuderTitleModel.Data> Datas = ouderTitleModel.getData();
                            // 全部 is added before the server entries, so it sits at position 0 with
                            // value "0".
                            Titles.add("全部");
                            Values.add("0");
                            for (int j = 0; j < Datas.size(); j++) {
                                Titles.add(Datas.get(j).getTag());
                                Values.add(Datas.get(j).getValue());
                            }
                            initAdapter();
                        }
                    }
                });
    }

    public void initAdapter() {
        // The adapter receives both lists, so tab k pairs Titles[k] with Values[k].
        MonthlyAdapter monthlyAdapter = new MonthlyAdapter(getSupportFragmentManager(), Titles, Values);
        monthly_orders_viewPager.setAdapter(monthlyAdapter);
        // The indicator is linked once the pager has its adapter, and is styled afterwards.
        order_monthly_orders.setViewPager(monthly_orders_viewPager);
        setTabPagerIndicator();
    }

    /**
     * 设置指示器样式
     */
    private void setTabPagerIndicator() {
        order_monthly_orders.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        // Fully transparent divider (alpha 00), so no separators are drawn between tabs.
        order_monthly_orders.setDividerColor(Color.parseColor("#00000000"));
        order_monthly_orders.setDividerPadding(10);
        order_monthly_orders.setIndicatorColor(Color.parseColor("#3FD0C1"));
        order_monthly_orders.setIndicatorHeight(7);
        order_monthly_orders.setTextColorSelected(Color.parseColor("#0F0F0F"));
        order_monthly_orders.setTextColor(Color.parseColor("#BABABA"));
        order_monthly_orders.setTextSize(14);
    }


    /**
     * Only ll_renter is registered with this handler; tapping it closes the activity.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
            }

        }
    };
}
