package com.priritor.baiwancangshu.widget.cardswipelayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Turns the drag of the top card into OnSwipeListener calls and moves the cards beneath it up as
 * the top card leaves. It never removes items itself: the listener does in onSwiped.
 */
public class CardItemTouchHelperCallback {
    public static final int SWIPING_NONE = 1;
    public static final int SWIPING_LEFT = 4;
    public static final int SWIPING_RIGHT = 8;
    public static final int SWIPED_LEFT = 1;
    public static final int SWIPED_RIGHT = 4;

    /** Share of the list's width the card must travel to count as swiped. */
    static final float SWIPE_THRESHOLD = 0.5f;

    private final RecyclerView.Adapter adapter;
    private OnSwipeListener onSwipeListener;

    public CardItemTouchHelperCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void setOnSwipedListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /**
     * The card was dragged by dX pixels in a list threshold pixels wide for a full swipe.
     */
    void onChildDraw(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float threshold) {
        View itemView = viewHolder.itemView;
        float ratio = threshold <= 0 ? 0 : dX / threshold;
        if (ratio > 1f) {
            ratio = 1f;
        } else if (ratio < -1f) {
            ratio = -1f;
        }
        // The cards beneath grow towards the next level as the top card goes.
        int childCount = recyclerView.getChildCount();
        int topPosition = childCount - 1;
        int first = childCount > CardLayoutManager.MAX_SHOW_COUNT - 1 ? 1 : 0;
        for (int position = first; position < topPosition; position++) {
            int level = topPosition - position;
            View view = recyclerView.getChildAt(position);
            view.setScaleX(1 - CardLayoutManager.SCALE_GAP * level + CardLayoutManager.SCALE_GAP * Math.abs(ratio));
            view.setScaleY(1 - CardLayoutManager.SCALE_GAP * level + CardLayoutManager.SCALE_GAP * Math.abs(ratio));
            view.setTranslationY((level - Math.abs(ratio)) * itemView.getMeasuredHeight() / CardLayoutManager.TRANS_Y_GAP);
        }
        if (onSwipeListener != null) {
            if (ratio < 0) {
                onSwipeListener.onSwiping(viewHolder, ratio, SWIPING_LEFT);
            } else if (ratio > 0) {
                onSwipeListener.onSwiping(viewHolder, ratio, SWIPING_RIGHT);
            } else {
                onSwipeListener.onSwiping(viewHolder, ratio, SWIPING_NONE);
            }
        }
    }

    /**
     * The card flew off to the right (toRight) or the left.
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, boolean toRight) {
        viewHolder.itemView.setOnTouchListener(null);
        int layoutPosition = viewHolder.getLayoutPosition();
        if (onSwipeListener != null && layoutPosition >= 0) {
            onSwipeListener.onSwiped(viewHolder, layoutPosition, toRight ? SWIPED_RIGHT : SWIPED_LEFT);
        }
        if (onSwipeListener != null && adapter.getItemCount() == 0) {
            onSwipeListener.onSwipedClear();
        }
    }
}
