/*
 * Builds each page on demand as a CommodityFragment. The fragment receives its position together
 * with the whole id list so it can pick its own category.
 */
package com.quasafen.afagou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasafen.afagou.ui.Fragment.CommodityFragment;

import java.util.List;

/**
 * Pages of ExpandableActivity: one CommodityFragment per category, titled with the category name.
 * titles.get(i) and categoryIds.get(i) name the same category.
 */
public class ExpandableAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<String> categoryIds;

    public ExpandableAdapter(FragmentManager fm, List<String> titles, List<String> categoryIds) {
        super(fm);
        this.titles = titles;
        this.categoryIds = categoryIds;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position. The
        // page count comes from titles, so categoryIds must be at least as long.
        return CommodityFragment.newInstance(position, categoryIds);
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
