/*
 * Shows the capital change record as two fragment pages, SendFragment then CommissionFrament, in a
 * ViewPager fed by CapitalChangeRecordAdapter. A styled TabPageIndicator is bound to the pager,
 * and the back row finishes the activity.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.CapitalChangeRecordAdapter;
import com.quasafen.afagou.ui.Fragment.CommissionFrament;
import com.quasafen.afagou.ui.Fragment.SendFragment;
import com.quasafen.afagou.widget.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class CapitalChangeRecordActivity extends BaseActivity {

    private LinearLayout ll_houtui;
    private TabPageIndicator capital_tabPage;
    private ViewPager capital_Pager;
    private TextView tv_screen;

    Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_change_record);
        mContext = getApplicationContext();
        initView();
        initPager();
    }

    private void initView() {
        ll_houtui = findViewById(R.id.ll_houtui);
        ll_houtui.setOnClickListener(onClickListener);
        tv_screen = findViewById(R.id.tv_screen);
        tv_screen.setOnClickListener(onClickListener);
        capital_tabPage = findViewById(R.id.capital_tabPage);
        capital_Pager = findViewById(R.id.capital_Pager);

    }

    /**
     * List order is page order. A fresh pair of fragments is created each time onCreate runs and
     * handed to the adapter with the support fragment manager.
     */
    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SendFragment());
        fragments.add(new CommissionFrament());
        CapitalChangeRecordAdapter capitalChangeRecordAdapter = new CapitalChangeRecordAdapter(getSupportFragmentManager(), fragments);
        capital_Pager.setAdapter(capitalChangeRecordAdapter);
        // The indicator is tied to the pager only after setAdapter, and setTabPagerIndicator
        // styles it afterwards.
        capital_tabPage.setViewPager(capital_Pager);
        setTabPagerIndicator();
    }

    // setTabPagerIndicatorStyle
    private void setTabPagerIndicator() {
        capital_tabPage.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        // 设置tab分割颜色
        capital_tabPage.setDividerColor(Color.parseColor("#00000000"));
        // 设置分割带垂直方向间隔
        capital_tabPage.setDividerPadding(10);
        // 设置指示器颜色
        capital_tabPage.setIndicatorColor(Color.parseColor("#3FD0C1"));
        // 设置指示器高度
        capital_tabPage.setIndicatorHeight(7);
        // 设置选中字体颜色
        capital_tabPage.setTextColorSelected(Color.parseColor("#0F0F0F"));
        capital_tabPage.setTextColor(Color.parseColor("#BABABA"));
        // 设置字体大小
        capital_tabPage.setTextSize(16);
    }


    /**
     * Handles the back row by finishing; clicks from views that have no case here do nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_houtui:
                    finish();
                    break;
            }
        }
    };
}
