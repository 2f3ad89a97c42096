package com.priritor.baiwancangshu.widget.readview;

import android.view.View;

/**
 * A reader page view placed over the laid-out text: a paging widget or the scroll view.
 */
public interface BasePageView {

    /** Redraws the current page after its text, colours or status changed. */
    void refreshView();

    void setCenterOnClickListener(View.OnClickListener onClickListener);

    View getView();

    /** True while a page-turn animation runs. */
    boolean isStartScroll();

    void nextChapter();

    void preChapter();

    /** Reached the end of the book. */
    void readEnd();
}
