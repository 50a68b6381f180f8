/*
 * Gives a ViewPager one page per title, each a fresh MultipleOrdersFragment.
 */
package com.quasafen.afagou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasafen.afagou.ui.Fragment.MultipleOrdersFragment;

import java.util.List;

/**
 * 多网址下单的分页：每个标题一页 MultipleOrdersFragment
 */
public class MultipleAdapter extends FragmentPagerAdapter {
    List<String> titles;

    public MultipleAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page gets the same fragment with no arguments, so pages differ only by their tab
        // title and the position is not passed on.
        return new MultipleOrdersFragment();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
