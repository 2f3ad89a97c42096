/*
 * Lays out two children: a header container made in the constructor, and the first other child,
 * the target, which fills the padded area. One offset field places both: onLayout puts the
 * header's bottom offset pixels below the top, and when targetScrollWithLayout is set it pushes
 * the target down by the same amount. During a pull, touches set the offset directly, while
 * release and setRefreshing go through animateOffsetTo; every change requests a new layout instead
 * of translating views. Gestures are taken only while enabled, not refreshing and with the target
 * at its top. The listener hears the pull distance, whether a release would refresh, and the
 * refresh itself.
 */
package com.priritor.baiwancangshu.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Pull-to-refresh around one scrolling child, with a header view of the caller's own that is
 * pulled down above it. Pulling the child past the header's height and letting go refreshes; the
 * header then stays in view until setRefreshing(false).
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    /** Finger travel counts half towards the pull. */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Milliseconds for each snap of the offset.
     */
    private static final int ANIMATE_DURATION = 250;

    private final int touchSlop;
    /**
     * Created and added before any inflated children, so the header view can be swapped without
     * touching the target.
     */
    private RelativeLayout headerContainer;
    private View target;
    /**
     * Optional; every callback is skipped while it is null.
     */
    private OnPullRefreshListener listener;
    private boolean targetScrollWithLayout = true;
    private boolean horizontalOffset;
    private boolean refreshing;
    private boolean beingDragged;
    /**
     * The last value sent through onPullEnable, so that callback fires only when the pull crosses
     * the header's height.
     */
    private boolean pullEnable;
    private float downX;
    private float downY;
    /**
     * Current pull in pixels: 0 hides the header fully above the top edge, and headerHeight shows
     * it whole.
     */
    private int offset;
    /**
     * The running snap, cancelled when a new one starts so two animators never drive offset at
     * once.
     */
    private ValueAnimator animator;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerContainer = new RelativeLayout(context);
        addView(headerContainer);
    }

    public void setHeaderView(View headerView) {
        headerContainer.removeAllViews();
        if (headerView != null) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Bottom-aligned so a pull shorter than the header shows its lower part first.
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            headerContainer.addView(headerView, lp);
        }
    }

    public void setHeaderViewBackgroundColor(int color) {
        headerContainer.setBackgroundColor(color);
    }

    /** Whether the child moves down with the header (true) or the header slides over it. */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    /** When true, a drag more sideways than downwards is left to the child (e.g. a banner). */
    public void setHorizontalOffset(boolean horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        // Repeated calls are ignored, so no animation restarts.
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        // Before the first measure headerHeight is 0, so refreshing at that point shows no header.
        animateOffsetTo(refreshing ? headerHeight() : 0);
    }

    private int headerHeight() {
        // The measured height, so it is 0 until onMeasure has run.
        return headerContainer.getMeasuredHeight();
    }

    private View getTarget() {
        // Found once and then kept: the first child other than the header, even if the children
        // change later.
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerContainer) {
                    target = child;
                    break;
                }
            }
        }
        return target;
    }

    private boolean canChildScrollUp() {
        View child = getTarget();
        // True while the target can still scroll towards its top, which leaves the whole gesture
        // to it.
        return child != null && ViewCompat.canScrollVertically(child, -1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets this layout's own size from the specs; the children are measured by hand below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View child = getTarget();
        if (child != null) {
            // The target fills the padded area exactly, whatever its own params.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // Unbounded: the header's own height (bounded, its bottom-aligned view stretches it to the
        // whole layout, and no pull could reach it).
        headerContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The second pass pins the header to exactly the height just found, for example 120px, so
        // its layout matches its measure.
        headerContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerContainer.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        View child = getTarget();
        if (child != null) {
            // With scroll-with-layout off, the target stays put and the header slides down over
            // it.
            int childTop = top + (targetScrollWithLayout ? offset : 0);
            child.layout(left, childTop, left + width, childTop + child.getMeasuredHeight());
        }
        // With a 120px header and an offset of 60, the header's top is at -60, so its lower half
        // shows.
        int headerTop = top + offset - headerContainer.getMeasuredHeight();
        headerContainer.layout(left, headerTop, left + width, headerTop + headerContainer.getMeasuredHeight());
        // Drawn after the target so it stays on top where the two overlap.
        headerContainer.bringToFront();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting hands the gesture to the target. This check also covers the down event,
        // so an ongoing refresh or a scrolled list never starts a pull.
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // Only a downward move past the slop starts a pull; with horizontalOffset set, a
                // more sideways move stays with the child.
                if (dy > touchSlop && !(horizontalOffset && Math.abs(dx) > Math.abs(dy))) {
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half the finger travel from the down point, never negative: a 300px drag gives
                // an offset of 150.
                int distance = (int) Math.max(0, (ev.getY() - downY) * DRAG_RATE);
                setOffset(distance);
                if (listener != null) {
                    listener.onPullDistance(distance);
                    // A release would refresh once the pull reaches the header: with a 120px
                    // header that takes 240px of finger travel.
                    boolean enable = distance >= headerHeight();
                    if (enable != pullEnable) {
                        pullEnable = enable;
                        listener.onPullEnable(enable);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                // A header of height 0 never refreshes, even at offset 0.
                if (offset >= headerHeight() && headerHeight() > 0) {
                    // Set before the callback, so isRefreshing is already true inside onRefresh
                    // and new gestures are refused until setRefreshing(false).
                    refreshing = true;
                    animateOffsetTo(headerHeight());
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    animateOffsetTo(0);
                }
                // Reset so the next pull reports the crossing again.
                pullEnable = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void setOffset(int offset) {
        this.offset = offset;
        // onLayout reads offset, so each step lays out both children again.
        requestLayout();
    }

    private void animateOffsetTo(int to) {
        if (animator != null) {
            // Cancelling also runs the old animator's end listener, with offset wherever it
            // stopped.
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, to);
        animator.setDuration(ANIMATE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reports the end of a pull only once the header is fully hidden and no refresh is
                // running.
                if (!refreshing && listener != null && offset == 0) {
                    listener.onPullEnable(false);
                }
            }
        });
        animator.start();
    }

    /**
     * onPullDistance gets the offset in pixels on every move, onPullEnable reports each crossing
     * of the header height, and onRefresh follows a release past it.
     */
    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
