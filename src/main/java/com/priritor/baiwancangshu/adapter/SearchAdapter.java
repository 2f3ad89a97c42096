/*
 * Registers three search view types, numbered 1 to 3, with row layouts; the author and book types
 * share a single layout, so they differ only by view type.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;

import com.priritor.baiwancangshu.R;
import com.github.markzhai.recyclerview.MultiTypeAdapter;

public class SearchAdapter extends MultiTypeAdapter {

    public static final int SEARCH_CLASS = 1;
    public static final int SEARCH_AUTHOR = 2;
    public static final int SEARCH_BOOK = 3;

    public SearchAdapter(Context context) {
        super(context);
        addViewTypeToLayoutMap(SEARCH_CLASS, R.layout.item_home_banner);
        addViewTypeToLayoutMap(SEARCH_AUTHOR, R.layout.item_home_two);
        addViewTypeToLayoutMap(SEARCH_BOOK, R.layout.item_home_two);
    }


}
