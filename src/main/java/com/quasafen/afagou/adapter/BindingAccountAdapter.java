/*
 * Pages a fixed list of prebuilt views in a ViewPager. instantiateItem attaches the view at a
 * position to the container and returns that same view as the page key. That is why
 * isViewFromObject compares by identity and destroyItem only detaches the view.
 */
package com.quasafen.afagou.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The pages of BindingAccountActivity (绑定新账号 / 绑定已有账号): one ready-made view and one title a page.
 */
public class BindingAccountAdapter extends PagerAdapter {
    private ArrayList<View> views;
    private ArrayList<String> titles;

    public BindingAccountAdapter(ArrayList<View> views, ArrayList<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from views, so titles must hold at least as many entries as views.
        return titles.get(position);
    }
}
