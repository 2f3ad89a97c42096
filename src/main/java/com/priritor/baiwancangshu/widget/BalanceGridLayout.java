/*
 * Sets every child's width before GridLayout measures: the inner width divided by the column
 * count, less the child's own side margins.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grid of recharge amount cards: every card gets the same width, the grid width shared equally
 * by the columns, whatever its text.
 */
public class BalanceGridLayout extends GridLayout {

    public BalanceGridLayout(Context context) {
        super(context);
    }

    public BalanceGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BalanceGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A zero or unset column count is treated as one column, which avoids a division by zero.
        int columns = Math.max(1, getColumnCount());
        int width = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit the spec size means nothing, so children keep their widths.
        if (MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            // E.g. 1080px wide with 30px padding on each side and three columns gives 1020 / 3 =
            // 340px per cell; a card with 10px side margins gets 320px. Integer division can leave
            // up to columns - 1 pixels unused.
            int cell = width / columns;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                params.width = Math.max(0, cell - params.leftMargin - params.rightMargin);
            }
        }
        // Runs after the widths are set so that GridLayout measures with them.
        super.onMeasure(widthSpec, heightSpec);
    }
}
