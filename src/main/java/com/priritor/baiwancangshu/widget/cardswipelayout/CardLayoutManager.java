package com.priritor.baiwancangshu.widget.cardswipelayout;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the first cards of the adapter out as a stack: item 0 on top (added last, so it is the
 * last child), each card beneath a little smaller and lower. Touching the top card lets the
 * ItemTouchHelper drag it.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    /** Cards laid out at once; the bottom one hides behind the one above it. */
    static final int MAX_SHOW_COUNT = 3;
    static final float SCALE_GAP = 0.1f;
    static final float TRANS_Y_GAP = 14.0f;

    private final RecyclerView recyclerView;
    private final ItemTouchHelper touchHelper;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper touchHelper) {
        this.recyclerView = recyclerView;
        this.touchHelper = touchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        int showCount = Math.min(itemCount, MAX_SHOW_COUNT);
        for (int position = showCount - 1; position >= 0; position--) {
            final View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));
            view.setRotation(0f);
            view.setTranslationX(0f);
            int level = position;
            if (level == MAX_SHOW_COUNT - 1) {
                level = MAX_SHOW_COUNT - 2;
            }
            if (level > 0) {
                view.setScaleX(1 - SCALE_GAP * level);
                view.setScaleY(1 - SCALE_GAP * level);
                view.setTranslationY(level * view.getMeasuredHeight() / TRANS_Y_GAP);
                view.setOnTouchListener(null);
            } else {
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setTranslationY(0f);
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            touchHelper.startSwipe(recyclerView.getChildViewHolder(v));
                        }
                        // The touch goes on to the card, so a tap still opens the book.
                        return false;
                    }
                });
            }
        }
    }
}
