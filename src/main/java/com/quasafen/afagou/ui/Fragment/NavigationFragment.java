/*
 * Builds a tab strip and a pager of product categories. onCreateView binds the pager and the
 * indicator, and initData then posts a signed request that carries only a timestamp. On error code
 * 0 the category list is kept in Datas, and each category's name and id are appended to titles and
 * categoryIds. initAdapter then hands Datas to a NavigationAdapter on the child fragment manager,
 * links the indicator to the pager and styles it. Nothing appears until that reply succeeds; a
 * failed request only shows a toast.
 */
package com.quasafen.afagou.ui.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.NavigationAdapter;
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

public class NavigationFragment extends BaseFragment{
    private ViewPager naviget_Pager;
    private TabPageIndicator naviget_tab;
    /**
     * Filled in the same order as Datas, so index i in titles, categoryIds and Datas always refers
     * to the same category.
     */
    private List<String> titles  = new ArrayList<>();
    private List<String> categoryIds  = new ArrayList<>();
    private Context mContext;
    View view;
    /**
     * Category list from the last successful reply; both the titles loop and initAdapter read it.
     */
    List<ListGoodsModel.Data> Datas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_navigation, container, false);
        mContext = getContext();
        initView();
        initData();
        return view;
    }

    public void initView(){
        naviget_tab = view.findViewById(R.id.naviget_tab);
        naviget_Pager = view.findViewById(R.id.naviget_Pager);
    }

    public void initData(){

        // The sign is computed from this key-sorted map, and the natural-order comparator gives
        // the same order a plain TreeMap would.
        Map<String, String> map = new TreeMap<String, String>(
                new Comparator<String>() {
                    public int compare(String obj1, String obj2) {
                        return obj1.compareTo(obj2);
                    }
                });
        map.put("time", String.valueOf(Constant.TIME));
        String url = "https://www.shop.example/inside/mobile/m_user_category_list";
        // The same Constant.TIME value is both signed and posted as time, so the sign covers
        // exactly the time that is sent.
        OkHttpUtils.post().url(url).addParams("sign", SignUtil.getsign(map)).addParams("time", String.valueOf(Constant.TIME)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG",response);
                ListGoodsModel listGoodsModel = GsonUtil.GsonToBean(response, ListGoodsModel.class);
                if (listGoodsModel.getError_code() == 0){
                    Datas = listGoodsModel.getData();
                    // Adds one title and one id per category: three categories add three entries
                    // to each list.
                    for (int i = 0; i < Datas.size(); i++) {
                        titles.add(Datas.get(i).getCategory_name());
                        categoryIds .add(Datas.get(i).getCategory_id());
                    }
                    initAdapter();
                }

            }
        });
    }

    public void initAdapter(){
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        NavigationAdapter navigationAdapter= new NavigationAdapter(getChildFragmentManager(),Datas);
        naviget_Pager.setAdapter(navigationAdapter);
        // Called after setAdapter, so the indicator is linked to a pager that already has its
        // pages.
        naviget_tab.setViewPager(naviget_Pager);
        setTabPagerIndicator();

    }

    /**
     * Runs after setViewPager, so the style applies to the tabs the indicator has just built.
     */
    private void setTabPagerIndicator() {
        naviget_tab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        naviget_tab.setDividerColor(Color.parseColor("#00000000"));    // 设置分割线的颜色
        naviget_tab.setDividerPadding(10);                             // 设置分割线的Padding
        naviget_tab.setIndicatorColor(Color.parseColor("#3FD0C1"));    // 设置底部滑块的颜色
        naviget_tab.setIndicatorHeight(7);// 设置底部滑块的高度
        naviget_tab.setTextColorSelected(Color.parseColor("#0F0F0F")); // 设置TAB选中时的字体颜色
        naviget_tab.setTextColor(Color.parseColor("#BABABA"));          // 设置TAB未选中时的字体颜色
        naviget_tab.setTextSize(14);// 设置TAB的字体大小
    }

}
