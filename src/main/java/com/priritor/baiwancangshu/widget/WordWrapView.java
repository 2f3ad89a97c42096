/*
 * Places children in rows that wrap at the available width and gives one shared click listener to
 * every child. Measurement and layout walk the children in the same order, skip GONE children and
 * apply the same break rule with the same spacing, so the rows laid out match the height measured.
 * setChildOnClick covers the children already present and onViewAdded covers each child added
 * afterwards, both reading the childOnClick field.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.talratra.baselib.utlis.ScreenUtils;

/**
 * Lays its children out left to right and wraps to a new line when the next child does not fit,
 * like words in a paragraph. Every child gets the click listener set by setChildOnClick, also
 * children added later (the labels are rebuilt on each data change).
 */
public class WordWrapView extends ViewGroup {

    /**
     * Gap in pixels used both between children on a row and between rows.
     */
    private int spacing = ScreenUtils.dpToPxInt(10);
    private OnClickListener childOnClick;

    public WordWrapView(Context context) {
        super(context);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordWrapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Passing null clears the listener of the present children, but children added later keep
     * whatever listener they already had, since onViewAdded skips a null one.
     */
    public void setChildOnClick(OnClickListener onClick) {
        this.childOnClick = onClick;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(onClick);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (childOnClick != null) {
            child.setOnClickListener(childOnClick);
        }
    }

    /**
     * Children added without their own params get wrap_content on both axes.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width the limit is Integer.MAX_VALUE, which no int sum can pass, so
        // every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // A child may be as wide as the whole width spec, padding included; the height spec is
            // passed on unchanged.
            measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth == Integer.MAX_VALUE ? 0 : widthSize),
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST), heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A line break comes before a child that would pass the right edge, unless the line
            // is still empty.
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight + spacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last line is never closed inside the loop, so its width and height are added here,
        // with no spacing after it.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // EXACTLY takes the spec width; otherwise it is the widest line plus padding, capped at
        // the spec under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already holds the spacing after the previous child, so x minus the left padding
            // equals measurement's lineWidth plus spacing, and this test breaks before the same
            // children.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
