/*
 * Builds a four-tab record screen (all, balance, Alipay, WeChat) over a ViewPager. onCreate runs
 * ViewInit, which fills the title list, makes the back row finish the screen and calls initPager.
 * initPager hands the titles to RecordAdapter, links the TabPageIndicator to the pager, and then
 * styles the indicator.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.RecordAdapter;
import com.quasafen.afagou.widget.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class PresentRecordActivity extends BaseActivity {
    private LinearLayout ll_renter;
    Context mContext;
    ViewPager present_Pager;
    TabPageIndicator present_tab;
    /**
     * Filled once in ViewInit; calling ViewInit again would append a second set of four titles.
     */
    List<String>  Title=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_record);
        ViewInit();
    }

    public void ViewInit()
    {
        // RecordAdapter receives this list, so the four titles must be in place, in this order,
        // before initPager runs.
        Title.add("全部");
        Title.add("余额");
        Title.add("支付宝");
        Title.add("微信");
        ll_renter= findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        present_tab= findViewById(R.id.present_tab);
        present_Pager= findViewById(R.id.present_Pager);
        initPager();
    }
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId())
            {
                case R.id.ll_renter:
                    finish();
                    break;
            }
        }
    };
    public void initPager()
    {
        RecordAdapter recordAdapter=new RecordAdapter(getSupportFragmentManager(),Title);
        present_Pager.setAdapter(recordAdapter);
        // The indicator is linked only after the pager has its adapter, and styling is applied
        // after the link.
        present_tab.setViewPager(present_Pager);
        setTabPagerIndicator();
    }

    /**
     * Dividers are fully transparent (alpha 0 in the ARGB value), so only the 7-high underline and
     * the selected text colour mark the current tab.
     */
    private void setTabPagerIndicator() {
        //设置pagerIndicator的模式
        present_tab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        //设置分割线的颜色
        present_tab.setDividerColor(Color.parseColor("#00000000"));
        //设置分割线与文本padding
        present_tab.setDividerPadding(10);
        //设置下划线的颜色
        present_tab.setIndicatorColor(Color.parseColor("#3FD0C1"));
        present_tab.setIndicatorHeight(7);
        //设置选中的文本颜色
        present_tab.setTextColorSelected(Color.parseColor("#0F0F0F"));
        //设置文本颜色
        present_tab.setTextColor(Color.parseColor("#BABABA"));
        present_tab.setTextSize(14);
    }
}
