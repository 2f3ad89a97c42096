package com.priritor.baiwancangshu.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A window one child tall over a vertical strip of children: scroll() rolls the strip up to the
 * next child. The strips it shows end with a copy of their first child, so on reaching the last
 * child it jumps back to the first without a visible change and keeps looping.
 */
public class TurnCardView extends LinearLayout {
    private static final int DURATION = 400;
    /** Pause between rolls when the view rolls by itself (setViews). */
    private static final int AUTO_INTERVAL = 3000;

    private int position;
    private boolean rolling;
    private boolean autoRoll;
    private ValueAnimator animator;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            scroll();
            if (autoRoll) {
                postDelayed(this, AUTO_INTERVAL);
            }
        }
    };

    public TurnCardView(Context context) {
        super(context);
        init();
    }

    public TurnCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    /** Index of the child now shown. */
    public int getPosition() {
        return position;
    }

    /**
     * Replaces the children with the given views and rolls through them by itself every few
     * seconds while there is more than one.
     */
    public void setViews(List<View> views) {
        removeCallbacks(autoScroll);
        removeAllViews();
        if (views != null) {
            for (View view : views) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view);
            }
        }
        autoRoll = getChildCount() > 1;
        if (autoRoll) {
            postDelayed(autoScroll, AUTO_INTERVAL);
        }
    }

    @Override
    public void removeAllViews() {
        // A roll under way ends on the children it rolls, before they go.
        if (animator != null) {
            animator.cancel();
        }
        super.removeAllViews();
        position = 0;
        scrollTo(0, 0);
    }

    /** Rolls to the next child. */
    public void scroll() {
        if (rolling || getChildCount() < 2) {
            return;
        }
        final int next = position + 1 >= getChildCount() ? 0 : position + 1;
        final int from = getScrollY();
        final int to = getChildAt(next).getTop() - getPaddingTop();
        rolling = true;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rolling = false;
                position = next;
                // The last child repeats the first: jump back to the first one unseen.
                if (position == getChildCount() - 1) {
                    position = 0;
                }
                scrollTo(0, getChildAt(position).getTop() - getPaddingTop());
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured at their own height; the view itself is one child tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = 0;
            if (getChildCount() > 0) {
                View first = getChildAt(0);
                LayoutParams lp = (LayoutParams) first.getLayoutParams();
                height = first.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom();
            }
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!rolling && position < getChildCount()) {
            scrollTo(0, getChildAt(position).getTop() - getPaddingTop());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoRoll) {
            removeCallbacks(autoScroll);
            postDelayed(autoScroll, AUTO_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }
}
