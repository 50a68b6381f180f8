/*
 * Creates each withdrawal-record page on demand as a RecordFragment and passes it the page
 * position and the full title list. The number of titles sets the number of pages, and
 * FragmentPagerAdapter reuses a page once it has been built.
 */
package com.quasafen.afagou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasafen.afagou.ui.Fragment.RecordFragment;

import java.util.List;

/**
 * Withdrawal-record tabs: page i is RecordFragment for withdraw_to i (0 全部, 1 余额, 2 支付宝, 3 微信).
 */
public class RecordAdapter extends FragmentPagerAdapter {
    private List<String> title;

    public RecordAdapter(FragmentManager fm, List<String> title) {
        super(fm);
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        return RecordFragment.newInstance(position, title);
    }

    @Override
    public int getCount() {
        return title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }
}
