/*
 * Links to a RecyclerView through setRecyclerView, which must be called before the bar draws or
 * reacts to touch. A scroll listener turns the list's scroll offset into a 0 to 1 fraction, and
 * onDraw places a 40dp thumb at that fraction of the free track. Touches run the other way: the
 * finger's y becomes a fraction, then an adapter position the list scrolls to. Both directions
 * share the fraction field, so the thumb follows the finger at once during a drag.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talratra.baselib.utlis.ScreenUtils;

/**
 * A fast-scroll bar beside a long list: the thumb follows the list's scroll position, and
 * dragging the thumb (or tapping the bar) jumps the list to the same fraction of its length.
 */
public class QuickRollView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF thumb = new RectF();
    private RecyclerView recyclerView;
    /** Scroll position of the list as a fraction, 0 at the top and 1 at the bottom. */
    private float fraction;

    public QuickRollView(Context context) {
        super(context);
    }

    public QuickRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickRollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Scrollable distance is the total content height minus the visible part; zero or
                // less means the list fits, and the fraction stays 0.
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                fraction = range <= 0 ? 0 : (float) rv.computeVerticalScrollOffset() / range;
                invalidate();
            }
        });
    }

    private float thumbHeight() {
        return ScreenUtils.dpToPx(40);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Hidden when there is no list, or when the list cannot scroll in either direction.
        if (recyclerView == null || !recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
            return;
        }
        float h = thumbHeight();
        // The thumb's top runs from 0 to the height minus the thumb height, so fraction 1 puts its
        // bottom at the view's bottom.
        float top = fraction * (getHeight() - h);
        thumb.set(0, top, getWidth(), top + h);
        paint.setColor(Color.parseColor("#99999999"));
        float r = getWidth() / 2f;
        canvas.drawRoundRect(thumb, r, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float h = thumbHeight();
                // Centres the thumb on the finger, and Math.max keeps the divisor at least 1 when
                // the view is no taller than the thumb. With height 1000px and a 120px thumb, a
                // touch at y=500 gives (500-60)/880 = 0.5.
                float f = (event.getY() - h / 2) / Math.max(1, getHeight() - h);
                f = Math.max(0, Math.min(1, f));
                int count = recyclerView.getAdapter().getItemCount();
                // Fraction to item: 0.5 of 200 items is position 100, and f of 1 would give 200,
                // clamped to the last item, 199. An empty adapter yields -1 and skips the scroll.
                int position = Math.min(count - 1, (int) (f * count));
                if (position >= 0) {
                    // With a LinearLayoutManager the chosen item is placed at the top edge rather
                    // than just scrolled into view.
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        recyclerView.scrollToPosition(position);
                    }
                }
                fraction = f;
                invalidate();
                // Keeps parents from intercepting the rest of the drag; the block is lifted on up
                // or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
