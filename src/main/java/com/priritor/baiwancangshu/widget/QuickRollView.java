package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talratra.baselib.utlis.ScreenUtils;

/**
 * Fast-scroll thumb beside a long list (the table of contents). The thumb follows the list's
 * scroll position; dragging it scrolls the list to the matching row.
 */
public class QuickRollView extends View {

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF thumbRect = new RectF();
    private final int thumbHeight = ScreenUtils.dpToPxInt(40);
    private RecyclerView recyclerView;
    private float thumbTop;
    private boolean dragging;

    public QuickRollView(Context context) {
        super(context);
        init();
    }

    public QuickRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        thumbPaint.setColor(0x99999999);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!dragging) {
                    followList();
                }
            }
        });
    }

    /**
     * Puts the thumb at the list's scroll fraction: offset / (range - extent).
     */
    private void followList() {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float fraction = range <= 0 ? 0 : recyclerView.computeVerticalScrollOffset() / (float) range;
        thumbTop = fraction * (getHeight() - thumbHeight);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recyclerView == null || recyclerView.computeVerticalScrollRange() <= recyclerView.computeVerticalScrollExtent()) {
            return;
        }
        float radius = getWidth() / 2f;
        thumbRect.set(0, thumbTop, getWidth(), thumbTop + thumbHeight);
        canvas.drawRoundRect(thumbRect, radius, radius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the thumb starts a drag.
                if (event.getY() < thumbTop || event.getY() > thumbTop + thumbHeight) {
                    return false;
                }
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                thumbTop = Math.max(0, Math.min(getHeight() - thumbHeight, event.getY() - thumbHeight / 2f));
                scrollListTo(thumbTop / Math.max(1, getHeight() - thumbHeight));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return false;
    }

    private void scrollListTo(float fraction) {
        int count = recyclerView.getAdapter().getItemCount();
        if (count == 0) return;
        int position = Math.min(count - 1, (int) (fraction * count));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
