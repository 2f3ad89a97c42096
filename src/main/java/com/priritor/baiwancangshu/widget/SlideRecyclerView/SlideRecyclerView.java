/*
 * Adds the slide gesture on top of the list's own touch handling. Interception records the touched
 * row and the width of its more_view, and takes over once a move past the touch slop is mostly
 * horizontal. onTouchEvent then scrolls that row's content sideways and, on release, snaps it open
 * or shut. Snaps use one shared Scroller driven from computeScroll, with animatingItem naming the
 * row it moves, so a new snap first jumps the previous row to its target. openItem remembers the
 * one open row, and SlideAdapter binds rows through data binding and resets each row's slide on
 * bind.
 */
package com.priritor.baiwancangshu.widget.SlideRecyclerView;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A PullRecyclerView whose rows slide left to uncover a button with id more_view (e.g. delete)
 * that sits right of the row's content. A row opens when dragged past half the button's width
 * and closes again when another row is touched.
 */
public class SlideRecyclerView extends PullRecyclerView {

    private final int touchSlop;
    private final Scroller scroller;
    private View touchedItem;
    private View openItem;
    /**
     * Width of the touched row's more_view, read on each down; it is 0 when the row has none,
     * which turns sliding off.
     */
    private int menuWidth;
    /**
     * downX and downY fix the gesture's start for the slop test, and lastX is the previous move's
     * x for step-by-step scrolling.
     */
    private float downX, downY, lastX;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                // An unfinished snap is ended at its target so no row is left half open.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    if (animatingItem != null) animatingItem.scrollTo(scroller.getFinalX(), 0);
                }
                // Null when the touch lands between rows or below the last one.
                touchedItem = findChildViewUnder(e.getX(), e.getY());
                // Touching anywhere but the open row closes that row.
                if (openItem != null && openItem != touchedItem) {
                    smoothTo(openItem, 0);
                    openItem = null;
                }
                View more = touchedItem == null ? null : touchedItem.findViewById(R.id.more_view);
                // Read at touch time, so a more_view not yet laid out gives 0.
                menuWidth = more == null ? 0 : more.getWidth();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                // Horizontal in either direction: a right swipe on a closed row is taken too, but
                // it clamps at 0.
                if (menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    // The row keeps the drag: a horizontal pager around the list must not take it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        // Any other move keeps the list's normal scroll and pull behaviour.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (sliding && touchedItem != null) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // The scroll offset grows as the finger moves left: moving from x 300 to 280
                    // adds 20 to scrollX.
                    int x = (int) (touchedItem.getScrollX() + lastX - e.getX());
                    // Clamped between closed (0) and fully open (menuWidth).
                    touchedItem.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                    lastX = e.getX();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    sliding = false;
                    // Snaps by the halfway point: with a 200px button, a release at scrollX 120
                    // opens fully, and at 100 or less it closes.
                    if (touchedItem.getScrollX() > menuWidth / 2) {
                        smoothTo(touchedItem, menuWidth);
                        openItem = touchedItem;
                    } else {
                        smoothTo(touchedItem, 0);
                        openItem = null;
                    }
                    return true;
            }
            // Other actions during a slide are consumed so the list does not scroll.
            return true;
        }
        return super.onTouchEvent(e);
    }

    /**
     * The row the Scroller is moving now; smoothTo sets it and computeScroll reads it.
     */
    private View animatingItem;

    private void smoothTo(View item, int targetX) {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            if (animatingItem != null) animatingItem.scrollTo(scroller.getFinalX(), 0);
        }
        animatingItem = item;
        // Runs for 200ms from the current offset. invalidate leads to computeScroll, which steps
        // the row each frame until the Scroller finishes.
        scroller.startScroll(item.getScrollX(), 0, targetX - item.getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (animatingItem != null && scroller.computeScrollOffset()) {
            animatingItem.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * Closes the open row at once, e.g. before its data changes.
     */
    public void closeMenu() {
        if (openItem != null) {
            // Jumps shut with no animation.
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    /**
     * Adapter for slide rows: each row binds its item (BR item 58) and the presenter (BR presenter
     * 80), and the row's more_view carries the row position as its tag.
     */
    public static class SlideAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

        /**
         * Row layout inflated for every view type.
         */
        private final int layoutRes;
        /**
         * The adapter's own list: set refills it in place and getList hands it out directly, so
         * changes made through getList also need the caller to notify.
         */
        protected List<T> mCollection = new ArrayList<>();
        private BaseViewAdapter.Presenter presenter;

        public SlideAdapter(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder holder, int position) {
            // A recycled row may still be slid open.
            holder.itemView.scrollTo(0, 0);
            ViewDataBinding binding = holder.getBinding();
            binding.setVariable(58, mCollection.get(position));
            binding.setVariable(80, presenter);
            // Applies the values now, so the row is correct before it is measured and drawn.
            binding.executePendingBindings();
            View more = holder.itemView.findViewById(R.id.more_view);
            if (more != null) {
                // The position as of this bind.
                more.setTag(position);
            }
        }

        @Override
        public int getItemCount() {
            return mCollection.size();
        }

        /**
         * Replaces the rows with a copy of the given items; the caller notifies.
         */
        public void set(List<T> list) {
            // Clearing first means a null list leaves the adapter empty.
            mCollection.clear();
            if (list != null) {
                mCollection.addAll(list);
            }
        }

        public List<T> getList() {
            return mCollection;
        }

        public void setPresenter(BaseViewAdapter.Presenter presenter) {
            this.presenter = presenter;
        }
    }
}
