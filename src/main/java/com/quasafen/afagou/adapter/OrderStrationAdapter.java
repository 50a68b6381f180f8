package com.quasafen.afagou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasafen.afagou.ui.Fragment.OrderFragment;

import java.util.List;

/**
 * Tab pager for orders. titles supplies both the page count and the tab labels; every page gets the
 * whole values list.
 */
public class OrderStrationAdapter extends FragmentPagerAdapter {
    List<String> values;
    List<String> titles;

    public OrderStrationAdapter(FragmentManager supportFragmentManager, List<String> titles,List<String> values) {
        super(supportFragmentManager);
        this.values=values;
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment yet for position; each page
        // gets its index plus the full values list.
        return OrderFragment.newInstance(position,values);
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
