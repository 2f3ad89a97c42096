/*
 * Hands out pages from a fixed list of views, and each page object is the view itself, so
 * isViewFromObject compares by identity. Titles come from an optional list set through the
 * chainable setTitleList.
 */
package com.priritor.baiwancangshu.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of ready-made views, with optional titles for a tab strip.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<View> viewList;
    private List<String> titleList;

    public ViewPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    public ViewPagerAdapter setTitleList(List<String> titleList) {
        this.titleList = titleList;
        return this;
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        // A view still attached to an earlier parent is detached first, because addView throws for
        // a view that already has a parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only removed from the container; it stays in viewList and is added again
        // when its page returns.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list, or a position beyond it, the page gets no title.
        if (titleList == null || position >= titleList.size()) {
            return null;
        }
        return titleList.get(position);
    }
}
