package com.priritor.baiwancangshu.adapter;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.widget.SlideRecyclerView.SlideRecyclerView;

/**
 * Bookmark rows of one book (item_book_mark): bt_book_mark opens the bookmark, the slid-in
 * more_view (tag = position) deletes it.
 */
public class BookMarkAdapter extends SlideRecyclerView.SlideAdapter<BookMark.ListBean> {

    public BookMarkAdapter() {
        super(R.layout.item_book_mark);
    }
}
