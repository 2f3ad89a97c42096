/*
 * Draws one dot per page, sized in onMeasure and centred in onDraw from the same 6dp dot and gap,
 * and redraws when the pager reports a newly selected page. setCount sets how many dots there are
 * and onPageSelected moves the highlight. Scrolling part way between pages changes nothing until a
 * page is selected.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.talratra.baselib.utlis.ScreenUtils;

/**
 * A row of page dots that follows a pager as its page change listener: the current page's dot is
 * drawn in the theme orange, the others grey.
 */
public class IndicatorView extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        this.count = count;
        // Keeps the highlight on an existing dot when the count shrinks: current 4 with a new
        // count of 3 falls back to the first dot.
        if (current >= count) {
            current = 0;
        }
        // The width depends on count, so the view needs a new measure as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dot = ScreenUtils.dpToPx(6);
        float gap = ScreenUtils.dpToPx(6);
        // Dots plus the gaps between them: five 18px dots with 18px gaps give 5*18+4*18 = 162px
        // before padding, and a count of 0 adds no negative gap.
        int width = (int) (count * dot + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) dot + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zero or one page draws nothing, though a single dot still takes its measured width.
        if (count <= 1) {
            return;
        }
        float dot = ScreenUtils.dpToPx(6);
        float gap = ScreenUtils.dpToPx(6);
        float total = count * dot + (count - 1) * gap;
        // Centres the row in the actual width, which can be wider than measured, then steps to the
        // first dot's centre.
        float x = (getWidth() - total) / 2f + dot / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#FDB32B") : Color.parseColor("#DDDDDD"));
            canvas.drawCircle(x, y, dot / 2f, paint);
            x += dot + gap;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Not checked against count, so a position at or past count highlights no dot.
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
