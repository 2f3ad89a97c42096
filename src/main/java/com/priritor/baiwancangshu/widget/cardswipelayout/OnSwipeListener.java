package com.priritor.baiwancangshu.widget.cardswipelayout;

import android.support.v7.widget.RecyclerView;

/**
 * Hears a card being dragged and swiped away. Direction codes are those of
 * CardItemTouchHelperCallback: while swiping SWIPING_LEFT (4), SWIPING_RIGHT (8) or SWIPING_NONE
 * (1); once swiped SWIPED_LEFT (1) or SWIPED_RIGHT (4).
 */
public interface OnSwipeListener<T> {

    /**
     * The top card is being dragged; ratio is the drag's share of the swipe distance, from -1
     * (all the way left) to 1 (all the way right).
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /**
     * The card left the screen. The listener removes its item from the adapter.
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, int layoutPosition, int direction);

    /**
     * The last card was swiped away.
     */
    void onSwipedClear();
}
