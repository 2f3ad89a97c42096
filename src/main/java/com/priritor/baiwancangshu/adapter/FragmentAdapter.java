/*
 * Serves the fragments from the list the caller passes, so getCount follows that list's current
 * size. Titles come from an optional second list, set through the chainable setTitleList.
 */
package com.priritor.baiwancangshu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments. It keeps the caller's own list, so pages the caller appends show after
 * notifyDataSetChanged.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titleList;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentAdapter setTitleList(List<String> titleList) {
        this.titleList = titleList;
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list, or a position past its end, the page gets no title, so there may be
        // fewer titles than pages.
        if (titleList == null || position >= titleList.size()) {
            return null;
        }
        return titleList.get(position);
    }
}
