/*
 * Serves a fixed, caller-built list of fragments to a ViewPager, each titled by the matching entry
 * of titles.
 */
package com.quasafen.afagou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 下单页的分页：titles.get(i) 是 fragments.get(i) 的标题
 */
public class PlaceAnAdapter extends FragmentPagerAdapter {
    List<String> titles;
    List<Fragment> fragments;

    public PlaceAnAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows fragments, so titles needs at least as many entries or getPageTitle
        // fails for the missing ones.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
