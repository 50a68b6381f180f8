package com.quasafen.afagou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasafen.afagou.ui.Fragment.CommodityFragment;

import java.util.List;

/**
 * Pages of ExpandableActivity: one CommodityFragment per category, titled with the category name.
 * titles.get(i) and conteId.get(i) name the same category.
 */
public class ExpandableAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<String> conteId;

    public ExpandableAdapter(FragmentManager fm, List<String> titles, List<String> conteId) {
        super(fm);
        this.titles = titles;
        this.conteId = conteId;
    }

    @Override
    public Fragment getItem(int position) {
        return CommodityFragment.newInstance(position, conteId);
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
