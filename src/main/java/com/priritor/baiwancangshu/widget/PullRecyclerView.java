/*
 * A RecyclerView that asks its listener for more data when the user scrolls down near the end of
 * the list, and shows a footer row below the data. Any adapter set on it is wrapped in the nested
 * Adapter, which adds one footer item after the inner rows and forwards the inner adapter's calls
 * and notifications. The scroll listener compares the last visible position with the item count
 * and calls onLoad, which sets a loading flag and calls OnPullListener. The caller clears that
 * flag with setLoading(false) once its data arrives. The footer content is switched between a
 * loading view and an end view through showLoadView and showEndView.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.PullSingleTypeAdapter;

public class PullRecyclerView extends RecyclerView {
    /**
     * The wrapper actually given to RecyclerView; it is null until an adapter is set, which is why
     * each forwarding method below checks it.
     */
    private Adapter pullAdapter;
    /**
     * How close to the end, in items, the last visible position may be before a load is asked for;
     * setting a PullSingleTypeAdapter resets it to 3.
     */
    private int remainCount = 3;
    /**
     * Kept here so a listener set before the adapter still reaches each adapter set later.
     */
    private OnPullListener onPullListener;

    public PullRecyclerView(Context context) {
        super(context);
        init();
    }

    public PullRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // An Adapter subclass is used as is, any other adapter is wrapped, and null detaches.
        if (adapter instanceof Adapter) {
            pullAdapter = (Adapter) adapter;
            if (adapter instanceof PullSingleTypeAdapter) {
                remainCount = 3;
            }
        } else {
            pullAdapter = adapter == null ? null : new Adapter(adapter);
        }
        if (pullAdapter != null) {
            pullAdapter.setOnPullListener(onPullListener);
        }
        super.setAdapter(pullAdapter);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Returns the inner adapter rather than the wrapper, so callers get back the adapter they
        // set; for an Adapter subclass made with the no-argument constructor this is null.
        return pullAdapter == null ? null : pullAdapter.getRecyclerViewAdapter();
    }

    public Adapter getPullAdapter() {
        return pullAdapter;
    }

    private void init() {
        addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Requires a LinearLayoutManager or a subclass, since any other layout manager
                // makes this cast throw; the item count includes the footer row while it is shown.
                int lastVisibleItem = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = getLayoutManager().getItemCount();

                // 最后一个
                if ((totalItemCount - lastVisibleItem) <= remainCount && dy > 0 && pullAdapter != null
                    && !pullAdapter.isLoading()) {
                    // Example: with 20 items and the last visible at 17, 20 - 17 = 3 <= 3, so a
                    // downward scroll (dy > 0) loads; the isLoading check stops later scroll
                    // events from asking again until setLoading(false).
                    pullAdapter.onLoad();
                }
            }

        });
    }

    /**
     * Larger values start loading earlier; the new value is read on the next scroll event.
     */
    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public void showLoadView() {
        if (pullAdapter != null) {
            pullAdapter.showLoadView();
        }
    }

    public void showEndView() {
        if (pullAdapter != null) {
            pullAdapter.showEndView();
        }
    }

    public void hideBottomView() {
        if (pullAdapter != null) {
            pullAdapter.hideBottomView();
        }
    }

    public void setOnPullListener(OnPullListener onPullListener) {
        this.onPullListener = onPullListener;
        if (pullAdapter != null) {
            pullAdapter.setOnPullListener(onPullListener);
        }
    }

    /**
     * Must go back to false once a load finishes, or no further scroll-triggered load happens.
     */
    public void setLoading(boolean isLoading) {
        if (pullAdapter != null) {
            pullAdapter.setLoading(isLoading);
        }
    }

    public interface OnPullListener {
        void onLoad();
    }

    /**
     * Lays out the inner rows at positions 0 to getPullItemCount() - 1 and one footer at position
     * getPullItemCount() while showBottom is true. The getPull and onPull methods delegate to the
     * inner adapter and may be overridden by a subclass that has none.
     */
    public static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        /**
         * View type of the footer; it must differ from every view type the inner adapter returns,
         * or those rows would be built as footers.
         */
        public final static int BOTTOM_TYPE  = 10086;
        public final static int DEFAULT_TYPE = -10086;
        private RecyclerView.Adapter<VH> recyclerViewAdapter;
        /**
         * Footer layout of the most recently created footer holder, null until the first one is
         * created.
         */
        public  LinearLayout            bottomLayout;
        /**
         * -1 means no footer content, 0 the end view and 1 the loading view; kept so a footer
         * created later gets the content chosen earlier.
         */
        private int bottomType     = -1;
        /**
         * True from the start, so the footer row counts in getItemCount before any show call.
         */
        private boolean       showBottom = true;
        private OnPullListener onPullListener;
        private boolean isLoading;
        /**
         * Inflated once and moved between footer layouts rather than recreated.
         */
        private View loadingView;
        private View endView;

        public Adapter() {}

        public Adapter(RecyclerView.Adapter<VH> recyclerViewAdapter) {
            this.recyclerViewAdapter = recyclerViewAdapter;
            // The inner adapter's own notifications are passed on; the footer sits after its rows.
            recyclerViewAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        @Override
        public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH    viewHolder;
            if (viewType == BOTTOM_TYPE) {
                // A new footer layout is made each time a footer holder is created, and
                // bottomLayout points at the latest one. The old one gives up the shared end and
                // loading views first. With bottomType -1 the footer stays empty.
                if (bottomLayout != null) {
                    bottomLayout.removeAllViews();
                }
                bottomLayout = new LinearLayout(parent.getContext());
                bottomLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                if (bottomType == 0) {
                    bottomLayout.addView(getEndView());
                } else if (bottomType == 1) {
                    bottomLayout.addView(getLoadingView());
                }
                // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
                viewHolder = (VH) new ViewHolder(bottomLayout) {};
            } else {
                viewHolder = onPullCreateViewHolder(parent, viewType);
            }
            return viewHolder;
        }

        public VH onPullCreateViewHolder(ViewGroup parent, int viewType) {
            return recyclerViewAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public final void onBindViewHolder(VH holder, int position) {
            // The footer position is not bound here; its content is set directly by showEndView
            // and showLoadView.
            if (position < getPullItemCount()) {
                // bind normal view holder
                onPullBindViewHolder(holder, position);
            }
        }

        public void onPullBindViewHolder(VH holder, int position) {
            recyclerViewAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public final int getItemViewType(int position) {
            int viewType;
            // The position right after the last inner row is the footer.
            if (position == getPullItemCount()) {
                viewType = BOTTOM_TYPE;
            } else {
                viewType = getPullItemViewType(position);
            }
            return viewType;
        }

        public int getPullItemViewType(int position) {
            return recyclerViewAdapter.getItemViewType(position);
        }


        @Override
        public final int getItemCount() {
            // Example: 10 inner rows give 11 items with the footer shown, 10 when it is hidden.
            return showBottom ? getPullItemCount() + 1 : getPullItemCount();
        }


        public int getPullItemCount() {
            return recyclerViewAdapter.getItemCount();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            recyclerView.getLayoutManager();
            final RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
            // While fewer than 10 holders of view type 0 sit in the shared pool, the pool's cap
            // for that type is set to 10.
            if (recycledViewPool.getRecycledViewCount(0) < 10) {
                recycledViewPool.setMaxRecycledViews(0, 10);
            }
        }


        public void setOnPullListener(OnPullListener onPullListener) {
            this.onPullListener = onPullListener;
        }

        public RecyclerView.Adapter<VH> getRecyclerViewAdapter() {
            return recyclerViewAdapter;
        }

        public boolean isLoading() {
            return isLoading;
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        public void showEndView() {
            // Swaps content only when a layout exists and the end view is not already shown;
            // removeAllViews first detaches the loading view, and a view can have only one parent.
            if (bottomLayout != null && bottomType != 0) {
                bottomLayout.removeAllViews();
                bottomLayout.addView(getEndView());
            }
            // Recorded even with no layout yet, so onCreateViewHolder adds the end view later;
            // showBottomView then reinserts the footer if it was hidden.
            bottomType = 0;
            showBottomView();
        }

        /**
         * Same steps as showEndView, with the loading view and bottomType 1.
         */
        public void showLoadView() {
            if (bottomLayout != null && bottomType != 1) {
                bottomLayout.removeAllViews();
                bottomLayout.addView(getLoadingView());
            }
            bottomType = 1;
            showBottomView();
        }

        protected View getEndView() {
            if (endView == null) {
                // Inflated with the current footer layout's context, so bottomLayout must exist on
                // the first call; without a parent the layout params are set by hand below.
                endView = LayoutInflater.from(bottomLayout.getContext()).inflate(R.layout.view_footer_end, null, false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                endView.setLayoutParams(lp);
                endView.setPadding(30, 30, 30, 30);
            }
            return endView;
        }

        protected View getLoadingView() {
            if (loadingView == null) {
                loadingView = LayoutInflater.from(bottomLayout.getContext()).inflate(R.layout.view_footer_loading, null, false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                loadingView.setLayoutParams(lp);
                loadingView.setPadding(30, 30, 30, 30);
            }
            return loadingView;
        }

        public void hideBottomView() {
            if (showBottom) {
                showBottom = false;
                // With showBottom now false, getPullItemCount() is the index the footer had, which
                // RecyclerView needs to remove it.
                notifyItemRemoved(getPullItemCount());
            }
        }


        public void showBottomView() {
            if (!showBottom) {
                showBottom = true;
                // The footer goes back in at the position just past the inner rows.
                notifyItemInserted(getPullItemCount());
            }
        }

        public void onLoad() {
            // Set before the listener runs, so a listener that finishes at once can call
            // setLoading(false) and have it stick.
            isLoading = true;
            if (onPullListener != null) {
                onPullListener.onLoad();
            }
        }

        /**
         * A view given here is returned as is by getEndView, which sets layout params and padding
         * only when endView is null.
         */
        public void setEndView(View endView) {
            this.endView = endView;
        }
    }
}
