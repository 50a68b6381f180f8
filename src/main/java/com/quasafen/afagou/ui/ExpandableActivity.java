/*
 * Shows the top-level categories as swipeable tabs. onCreate finds the views, then initDatas posts
 * a signed request for the category list. On a zero error code the reply fills two parallel lists,
 * titles and categoryIds, and only then does initViewPager build an ExpandableAdapter from them,
 * attach it to the pager, bind the tab indicator and style it. Until that reply arrives the pager
 * has no adapter, and a failed reply or a nonzero code leaves it that way.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.ExpandableAdapter;
import com.quasafen.afagou.model.ListGoodsModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.TabPageIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * 一级分类
 */

public class ExpandableActivity extends BaseActivity {

    private TabPageIndicator take_tab;
    private ViewPager take_Pager;
    private RelativeLayout rl_search;
    private LinearLayout ll_renter;
    private Context mContext;
    /**
     * Filled only in onResponse and never cleared, so each call to initDatas appends to whatever
     * is already there.
     */
    private List<String> titles = new ArrayList<>();
    private List<String> categoryIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expandable);
        // The application context is kept for the toasts, which are raised from the network
        // callback.
        mContext = getApplicationContext();
        initView();
        initDatas();
    }

    public void initView() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        take_tab = findViewById(R.id.take_tab);
        take_Pager = findViewById(R.id.take_Pager);
        rl_search = findViewById(R.id.rl_search);
        rl_search.setOnClickListener(onClickListener);
    }

    /**
     * Only the back view closes the screen; clicks on rl_search also arrive here but match no
     * case, so they do nothing.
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

    public void initDatas() {
        // The comparator orders keys the same way as String's natural order, so the map iterates
        // its keys in ascending order; here it holds only "time". The same time value is posted
        // alongside the sign that SignUtil.getsign computes from this map.
        Map<String, String> treeMap = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        treeMap.put("time", String.valueOf(Constant.TIME));
        String url = "https://www.shop.example/inside/mobile/m_user_category_list";
        OkHttpUtils.post().url(url)
                .addParams("sign", SignUtil.getsign(treeMap))
                .addParams("time", String.valueOf(Constant.TIME))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("一级菜单", response);
                        ListGoodsModel listGoodsModel = GsonUtil.GsonToBean(response, ListGoodsModel.class);

                        // A nonzero error code is dropped without a message, and no tabs are
                        // built.
                        if (listGoodsModel.getError_code() == 0) {
                            List<ListGoodsModel.Data> ListData = listGoodsModel.getData();
                            // Both lists are appended in step, so index i in titles and categoryIds
                            // names the same category. ExpandableAdapter receives them as a pair.
                            for (int i = 0; i < ListData.size(); i++) {
                                titles.add(ListData.get(i).getCategory_name());
                                categoryIds.add(ListData.get(i).getCategory_id());

                            }
                            // Called once, after the loop, so the adapter receives the complete
                            // lists rather than a partial set.
                            initViewPager();
                        }
                    }
                });
    }

    /**
     * Must run after titles and categoryIds are filled. The adapter is set on the pager before the
     * indicator is bound to it.
     */
    public void initViewPager() {
        ExpandableAdapter expandableAdapter = new ExpandableAdapter(getSupportFragmentManager(), titles, categoryIds);
        take_Pager.setAdapter(expandableAdapter);
        take_tab.setViewPager(take_Pager);
        setTabPagerIndicator();
    }

    private void setTabPagerIndicator() {
        // Styling is applied after binding, once per successful load. Colours are Color.parseColor
        // hex strings, and "#00000000" has zero alpha, which makes the dividers invisible.
        take_tab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        take_tab.setDividerColor(Color.parseColor("#00000000"));
        take_tab.setDividerPadding(10);
        take_tab.setIndicatorColor(Color.parseColor("#3FD0C1"));
        take_tab.setIndicatorHeight(7);
        take_tab.setTextColorSelected(Color.parseColor("#0F0F0F"));
        take_tab.setTextColor(Color.parseColor("#BABABA"));
        take_tab.setTextSize(14);
    }

}
