package com.priritor.baiwancangshu.adapter;

import android.content.Context;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

/**
 * The shelf grid: one item_book_shelf cell per shelf book.
 */
public class BookShelfAdapter extends SingleTypeAdapter<ShelfInfoBean> {

    public BookShelfAdapter(Context context) {
        super(context, R.layout.item_book_shelf);
    }
}
