/*
 * Creates each category page lazily as a NewNavigationFragment and hands it the position and the
 * full category list. Tab titles and the page count come from the same list, so they always line
 * up.
 */
package com.quasafen.afagou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasafen.afagou.model.ListGoodsModel;
import com.quasafen.afagou.ui.Fragment.NewNavigationFragment;

import java.util.List;

/**
 * Pages of NavigationFragment: one NewNavigationFragment per category, titled with its name.
 */
public class NavigationAdapter extends FragmentPagerAdapter {
    private List<ListGoodsModel.Data> datas;

    public NavigationAdapter(FragmentManager fm, List<ListGoodsModel.Data> datas) {
        super(fm);
        this.datas = datas;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the pager has no fragment for this position yet; after that the
        // existing one is reused.
        return NewNavigationFragment.newInstance(position, datas);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return datas.get(position).getCategory_name();
    }
}
