/*
 * Passes each change in scroll offset to one optional listener after ScrollView has handled it.
 * Setting a new listener replaces the old one, and null stops the reports.
 */
package com.talratra.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll position to a listener.
 */
public class AbdeckschieberScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public AbdeckschieberScrollView(Context context) {
        super(context);
    }

    public AbdeckschieberScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The listener gets the new and previous offsets in pixels, for example y 120 and oldy 80
        // after scrolling down 40.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(x, y, oldx, oldy);
        }
    }
}
