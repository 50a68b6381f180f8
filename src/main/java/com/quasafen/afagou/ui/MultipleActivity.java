/*
 * Shows a tabbed pager screen whose pages and tab strip come from one title list. onCreate
 * inflates the layout and calls initView, which binds the back label, tab strip and pager, adds
 * the single title and calls initAdapter. initAdapter gives the titles to MultipleAdapter, links
 * the pager to the strip and then styles the strip. Tapping the back label closes the screen.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.MultipleAdapter;
import com.quasafen.afagou.widget.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class MultipleActivity extends BaseActivity {

    /**
     * Tab titles for MultipleAdapter; initView fills this before the adapter is created, so the
     * pager starts with one page here.
     */
    List<String> Titles = new ArrayList<>();

    private TextView tv_renter;
    private TabPageIndicator multiple_tab;
    private ViewPager multiple_Pager;

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple);
        mContext=getApplicationContext();

        initView();
    }

    public void initView(){
        tv_renter= findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);

        multiple_tab= findViewById(R.id.multiple_tab);
        multiple_Pager= findViewById(R.id.multiple_Pager);

        Titles.add("普通下单");

        initAdapter();
    }

    public void initAdapter(){
        MultipleAdapter multipleAdapter=new MultipleAdapter(getSupportFragmentManager(),Titles);
        multiple_Pager.setAdapter(multipleAdapter);
        // Linking happens after setAdapter, so the strip is bound to a pager that already holds
        // the titled pages.
        multiple_tab.setViewPager(multiple_Pager);

        setTabPagerIndicator();
    }


    private void setTabPagerIndicator() {

        multiple_tab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);

        // Alpha 00 makes the divider colour fully transparent, so dividers are hidden while their
        // padding still applies.
        multiple_tab.setDividerColor(Color.parseColor("#00000000"));
        multiple_tab.setDividerPadding(10 );         //设置分隔竖线的内边距

        multiple_tab.setIndicatorColor(Color.parseColor("#3FD0C1"));       //设置下划线跟随颜色

        multiple_tab.setIndicatorHeight(7); //设置指示器高度
        multiple_tab.setTextColorSelected(Color.parseColor("#0F0F0F"));     //设置文字选中后的颜色
        multiple_tab.setTextColor(Color.parseColor("#BABABA"));             //设置未选择的文字颜色
        multiple_tab.setTextSize(14);                                       //设置文字大小

    }
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Only the back label uses this listener; any other id falls through the switch and
            // does nothing.
            switch (v.getId()){
                case R.id.tv_renter:
                    finish();
                    break;
            }
        }
    };
}
