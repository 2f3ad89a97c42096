/*
 * Moves the top card with the finger through a RecyclerView item touch listener and animates it
 * away or back on release. On ACTION_DOWN the listener's intercept runs before the card's own
 * touch listener, which calls startSwipe, so selected is set only from the first move on. Once a
 * move passes the touch slop, intercept returns true and later events reach onTouchEvent, which
 * translates the card and reports each move to the callback. selected, dragging and animating are
 * shared by both paths: while a release animation runs, no card can be selected.
 */
package com.priritor.baiwancangshu.widget.cardswipelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drags the card the layout manager hands it (startSwipe) with the finger. Let go past the
 * swipe threshold, the card flies off that side and the callback reports the swipe; let go
 * short of it, the card springs back.
 */
public class ItemTouchHelper {
    /**
     * Durations in milliseconds of the fly-off and of the spring back.
     */
    private static final int FLY_DURATION = 250;
    private static final int BACK_DURATION = 200;

    private final CardItemTouchHelperCallback callback;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder selected;
    private boolean dragging;
    private boolean animating;
    private float downX;
    private float downY;
    private int touchSlop;

    public ItemTouchHelper(CardItemTouchHelperCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Read once here; a movement under this distance on both axes still counts as a tap, so
        // the card gets its click.
        touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each gesture measures from its own down point, so the card's translation
                        // is the finger's whole travel since the touch began.
                        downX = e.getX();
                        downY = e.getY();
                        dragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (selected != null && !animating) {
                            float dx = e.getX() - downX;
                            float dy = e.getY() - downY;
                            if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                                dragging = true;
                                // Keeps the RecyclerView's parent from taking over the gesture
                                // once the card is being dragged.
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A tap that never passed the slop drops the selection, so nothing stays
                        // selected for a later gesture.
                        if (!dragging) {
                            selected = null;
                        }
                        break;
                }
                // Returning true from the first move past the slop sends the rest of the gesture
                // to onTouchEvent.
                return dragging;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (selected == null) {
                    return;
                }
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        float dx = e.getX() - downX;
                        float dy = e.getY() - downY;
                        selected.itemView.setTranslationX(dx);
                        selected.itemView.setTranslationY(dy);
                        // Only the horizontal offset drives the callback's ratio; dy moves the
                        // card but does not count toward the swipe.
                        callback.onChildDraw(rv, selected, dx, threshold());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // release reads the card's current translation, so it has to run before
                        // selected is cleared.
                        release(selected);
                        selected = null;
                        dragging = false;
                        break;
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    /**
     * Makes the given card the one the current touch drags.
     */
    public void startSwipe(RecyclerView.ViewHolder viewHolder) {
        // Ignored while a fly-off or spring back plays, so a new touch cannot grab a card
        // mid-animation.
        if (!animating) {
            selected = viewHolder;
        }
    }

    /**
     * Half the RecyclerView's width: in a list 1080 px wide, a card must be let go at least 540 px
     * from its start.
     */
    private float threshold() {
        return recyclerView.getWidth() * CardItemTouchHelperCallback.SWIPE_THRESHOLD;
    }

    private void release(final RecyclerView.ViewHolder viewHolder) {
        final View view = viewHolder.itemView;
        final float startX = view.getTranslationX();
        final float startY = view.getTranslationY();
        final boolean swiped = Math.abs(startX) >= threshold();
        // Example: let go at -600 in a 1080 px list with a 900 px card, the card counts as swiped
        // and flies to -1980, past the left edge; let go short of 540 px, it returns to 0.
        final float endX = swiped ? Math.signum(startX) * (recyclerView.getWidth() + view.getWidth()) : 0;
        // A swiped card keeps its vertical offset during the flight; one that springs back also
        // returns to 0 vertically.
        final float endY = swiped ? startY : 0;
        animating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(swiped ? FLY_DURATION : BACK_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                float x = startX + (endX - startX) * f;
                view.setTranslationX(x);
                view.setTranslationY(startY + (endY - startY) * f);
                // Each frame reports the interpolated offset, so the cards beneath keep following;
                // past the threshold the callback caps the ratio at 1.
                callback.onChildDraw(recyclerView, viewHolder, x, threshold());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                // The translation is cleared before onSwiped, since the listener removes the item
                // and RecyclerView can reuse the view for another card.
                view.setTranslationX(0);
                view.setTranslationY(0);
                if (swiped) {
                    callback.onSwiped(viewHolder, startX > 0);
                } else {
                    // A card that sprang back reports offset 0, so the cards beneath return to
                    // their rest scale and position.
                    callback.onChildDraw(recyclerView, viewHolder, 0, threshold());
                }
            }
        });
        animator.start();
    }
}
