package com.quasafen.afagou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasafen.afagou.ui.Fragment.OrderFragment;

import java.util.List;

/**
 * Tab pager for orders. strings supplies both the page count and the titles; every page gets the
 * whole datas list.
 */
public class OrderStrationAdapter extends FragmentPagerAdapter {
    List<String> datas;
    List<String> strings;

    public OrderStrationAdapter(FragmentManager supportFragmentManager, List<String> strings,List<String> datas) {
        super(supportFragmentManager);
        this.datas=datas;
        this.strings=strings;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment yet for position; each page
        // gets its index plus the full datas list.
        return OrderFragment.newInstance(position,datas);
    }

    @Override
    public int getCount() {
        return strings.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return strings.get(position);
    }


}
