/*
 * Supplies one Monthlyfragment page per title, with titles also giving the page labels. Every page
 * receives the whole values list along with its own position.
 */
package com.quasafen.afagou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasafen.afagou.ui.Fragment.Monthlyfragment;

import java.util.List;

public class MonthlyAdapter extends FragmentPagerAdapter {


    List<String> titles;
    List<String> values;

    public MonthlyAdapter(FragmentManager supportFragmentManager,List<String> titles,List<String> values) {
        super(supportFragmentManager);
        this.titles = titles;
        this.values = values;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets its position and the same shared values list.
        return Monthlyfragment.newInstance(position,values);
    }

    @Override
    public int getCount() {
        // The page count comes only from titles, and values is never compared with it.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
