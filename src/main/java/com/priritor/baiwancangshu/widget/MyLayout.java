/*
 * Turns a downward drag that starts while the content view is at its top into a stretch. The
 * content view moves down by half the finger travel, capped, and the head view is scaled by the
 * same distance relative to its height; lifting the finger animates both back. The content and
 * head views must be passed in through the setters, because without a content view no drag is
 * taken. Interception decides when to take the gesture, onTouchEvent follows it, and setPull
 * applies every step, both from the finger and from the spring-back animation.
 */
package com.priritor.baiwancangshu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * The My tab's root: pulling down stretches the head view (the avatar grows) and moves the
 * content view down with the finger at half speed; on release both spring back.
 */
public class MyLayout extends LinearLayout {
    /**
     * Cap on finger travel in pixels before halving, so the pull never exceeds 200px.
     */
    private static final float MAX_PULL = 400f;
    private View contentView;
    private View headView;
    private float downY;
    private float pull;
    private boolean dragging;
    private final int touchSlop;

    public MyLayout(Context context) {
        this(context, null);
    }

    public MyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setHeadView(View headView) {
        this.headView = headView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture only for a downward move past the touch slop while nothing
                // between the content and this layout can scroll up. Resetting downY makes the
                // pull start from 0 at the point of capture instead of jumping by the slop.
                if (contentView != null && ev.getY() - downY > touchSlop && !contentScrolled()) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
        }
        return dragging;
    }

    /** True while the content is scrolled down: a downward drag then scrolls it back up. */
    private boolean contentScrolled() {
        // Walks up the parents from the content view, so a scrolled list nested inside it also
        // counts.
        for (View view = contentView; view != this; view = (View) view.getParent()) {
            if (view.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Claims the gesture only when there is a content view to move.
                return contentView != null;
            case MotionEvent.ACTION_MOVE:
                if (contentView == null) {
                    return false;
                }
                dragging = true;
                // A 300px downward move gives 150px. Moving above the start point clamps to 0, and
                // anything past 400px stays at 200px.
                setPull(Math.min(MAX_PULL, Math.max(0, ev.getY() - downY)) / 2f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                springBack();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void setPull(float distance) {
        pull = distance;
        if (contentView != null) {
            contentView.setTranslationY(distance);
        }
        if (headView != null && headView.getHeight() > 0) {
            // Grows the head view by the pulled distance: a 200px-tall head pulled 100px is scaled
            // to 1.5 in both axes.
            float scale = 1f + distance / headView.getHeight();
            headView.setScaleX(scale);
            headView.setScaleY(scale);
        }
    }

    private void springBack() {
        // Starts from the last applied pull, so a release at any point eases back to 0 over 200ms
        // through the same setPull path.
        ValueAnimator animator = ValueAnimator.ofFloat(pull, 0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setPull((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
