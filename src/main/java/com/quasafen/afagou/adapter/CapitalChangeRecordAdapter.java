/*
 * Serves caller-supplied fragments to a ViewPager and names them from a fixed two-entry title
 * array.
 */
package com.quasafen.afagou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The two record tabs of CapitalChangeRecordActivity: balance changes, then commission changes.
 */
public class CapitalChangeRecordAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"余额变动记录", "佣金变动记录"};
    private List<Fragment> fragments;

    public CapitalChangeRecordAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from TITLES, not from the fragment list, so the list must hold at most two
        // fragments, in this order.
        return TITLES[position];
    }
}
