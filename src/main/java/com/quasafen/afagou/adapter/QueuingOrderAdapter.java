/*
 * Tab pager for queued orders, with one page per title; each page is a QueuingOrderFragment given
 * its index and the whole values list.
 */
package com.quasafen.afagou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasafen.afagou.ui.Fragment.QueuingOrderFragment;

import java.util.List;

public class QueuingOrderAdapter extends FragmentPagerAdapter {
    List<String> titles;
    List<String> values;

    public QueuingOrderAdapter(FragmentManager supportFragmentManager, List<String> titles,List<String> values) {
        super(supportFragmentManager);
        this.titles=titles;
        this.values=values;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for this position yet.
        return QueuingOrderFragment.newInstance(position,values);
    }

    @Override
    public int getCount() {
        return titles.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside titles throws IndexOutOfBoundsException.
        return titles.get(position);
    }






}
