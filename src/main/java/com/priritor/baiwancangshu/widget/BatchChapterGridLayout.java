package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;

/**
 * Grid of the purchase options in the download dialog. The cells are added by
 * BindingAdapters.setViewList, which places them by getColumnCount(); three columns unless the
 * layout says otherwise.
 */
public class BatchChapterGridLayout extends GridLayout {

    public BatchChapterGridLayout(Context context) {
        super(context);
        init(null);
    }

    public BatchChapterGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BatchChapterGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // GridLayout's own columnCount attribute is in the app namespace; without it the grid has
        // no column count, and the binding adapter would divide by zero.
        if (getColumnCount() <= 0 || getColumnCount() == UNDEFINED) {
            setColumnCount(3);
        }
    }
}
