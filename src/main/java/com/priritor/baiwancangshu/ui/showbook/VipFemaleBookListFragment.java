/*
 * Shows a paged list of monthly-subscription books under a filter header, and keeps a filter
 * control reachable once that header scrolls away. initView wires a MultiTypeAdapter that maps
 * filter models and book entries to two row layouts, then adds a scroll listener that compares the
 * summed offset dys with the header height mSuspensionHeight to slide the top bar in or out. All
 * slide animations share one listener that sets isRoll, which pauses those visibility switches
 * while an animation runs. Pull-to-load calls onLoad for the next page, and a TypeSearchEvent
 * resets the offset and reloads.
 */
package com.priritor.baiwancangshu.ui.showbook;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.databinding.FragmentVipBookListBinding;
import com.priritor.baiwancangshu.event.TypeSearchEvent;
import com.priritor.baiwancangshu.utlis.AnimatorHelp;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.FiltrateViewModel;
import com.priritor.baiwancangshu.viewmodel.VipFemaleBookListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.squareup.otto.Subscribe;

/**
 * 女生包月
 */
public class VipFemaleBookListFragment extends BaseFragment<FragmentVipBookListBinding, VipFemaleBookListViewModel> implements BaseViewAdapter.Presenter, View.OnClickListener, PullRecyclerView.OnPullListener {

    /**
     * Row type ids for the adapter; an item that is neither a filter model nor a book gets type 0,
     * for which no layout is registered here.
     */
    public static final int VIEW_HEAD = 1, VIEW_BOOK = 2;
    MultiTypeAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    @Override
    public VipFemaleBookListViewModel newViewModel() {
        return new VipFemaleBookListViewModel(this);
    }

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_vip_book_list;
    }

    /**
     * Picks the row layout from the item's class, so the header and the book rows can share one
     * list.
     */
    MultiTypeAdapter.MultiViewTyper multiViewTyper = new MultiTypeAdapter.MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            if (item instanceof FiltrateViewModel) {
                return VIEW_HEAD;
            } else if (item instanceof HomeEight) {
                return VIEW_BOOK;
            }
            return 0;
        }
    };

    @Override
    protected void initView() {
        adapter = new MultiTypeAdapter(context);
        linearLayoutManager = new LinearLayoutManager(context);
        adapter.addViewTypeToLayoutMap(VIEW_HEAD, R.layout.item_vip_book_filtrate);
        adapter.addViewTypeToLayoutMap(VIEW_BOOK, R.layout.item_home_book_mid);
        adapter.setPresenter(this);
        dataBinding.setViewModel(viewModel);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        dataBinding.setMultiViewTyper(multiViewTyper);
        dataBinding.setOnClick(this);
        dataBinding.recyclerView.setOnPullListener(this);
        dataBinding.layoutVipFiltrate.setItem(viewModel.getFiltrate2());

        // Lets the pool keep up to 8 detached book rows instead of RecyclerView's default of 5, so
        // long scrolls inflate fewer new rows.
        dataBinding.recyclerView.getRecycledViewPool().setMaxRecycledViews(VIEW_BOOK, 8);

        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Position 0 is the filter header; its height is recaptured on each scroll state
                // change while it is attached, and keeps its last value (0 before the first
                // capture) once it has scrolled off.
                View stickyInfoView = linearLayoutManager.findViewByPosition(0);
                if (stickyInfoView != null) {
                    mSuspensionHeight = stickyInfoView.getHeight();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is summed before the isRoll check so scrolling during an animation is
                // not lost. Example: with a 300 px header, scrolls of 120 and 200 give dys 320,
                // which passes the threshold and shows the top bar.
                dys += dy;
                if (isRoll) {
                    return;
                }
                // Past the header: show the top bar and the filter button once, and close the
                // dropped-down filter panel if it is open.
                if (dys > mSuspensionHeight) {
                    if (!isShow) {
                        isShow = true;
                        dataBinding.btFiltrate.setVisibility(View.VISIBLE);
                        dataBinding.layoutVipFiltrate.getRoot().setVisibility(View.GONE);
                        Animation topAction = AnimatorHelp.getTopAction(true, 200);
                        topAction.setAnimationListener(animationListener);
                        dataBinding.layoutTop.startAnimation(topAction);
                        dataBinding.layoutTop.setVisibility(View.VISIBLE);
                    }
                    // Handles a panel opened from bt_filtrate: any further scroll while past the
                    // header slides it back up.
                    if (dataBinding.layoutVipFiltrate.getRoot().getVisibility() == View.VISIBLE) {
                        Animation topAction = AnimatorHelp.getTopAction(false, 200);
                        topAction.setAnimationListener(animationListener);
                        dataBinding.layoutVipFiltrate.getRoot().startAnimation(topAction);
                        dataBinding.layoutVipFiltrate.getRoot().setVisibility(View.GONE);
                    }
                } else {
                    // Back within the header height: slide the top bar away, but only if it was
                    // showing.
                    if (isShow) {
                        isShow = false;
                        Animation topAction = AnimatorHelp.getTopAction(false, 200);
                        topAction.setAnimationListener(animationListener);
                        dataBinding.layoutTop.startAnimation(topAction);
                        dataBinding.layoutTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private boolean isRoll = false;
    private boolean isShow = false;

    /**
     * isRoll turns true when any slide using this listener starts or repeats and false when one
     * ends, suspending the show/hide logic in onScrolled meanwhile.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            isRoll = true;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            isRoll = false;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            isRoll = true;
        }
    };

    @Override
    public void showEmpty(String tips, View.OnClickListener onClickListener) {
        // Puts the screen in the scrolled-past state with top bar and filter panel both visible,
        // so filtering stays possible when the list is empty; a later scroll within the header
        // height can still slide the bar out because isShow is true.
        isShow = true;
        dataBinding.layoutTop.setVisibility(View.VISIBLE);
        dataBinding.layoutVipFiltrate.getRoot().setVisibility(View.VISIBLE);
        super.showEmpty(tips, onClickListener);
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_book:
                UmengUtils.bookDetailsOnClick(view.getContext());
                // The row's tag must be a String or the cast throws; it is passed as is to
                // gotoBookDetailsActivity.
                AppUtils.gotoBookDetailsActivity(context, (String) view.getTag());
                break;
            case R.id.bt_filtrate:
                // Cancel any ongoing scroll gesture before showing the filter bar
                dataBinding.recyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
                // Slides the filter panel down over the list; the shared listener keeps onScrolled
                // from hiding it until the slide ends.
                Animation topAction = AnimatorHelp.getTopAction(true, 200);
                topAction.setAnimationListener(animationListener);
                dataBinding.layoutVipFiltrate.getRoot().startAnimation(topAction);
                dataBinding.layoutVipFiltrate.getRoot().setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sum of dy since the last search, measured against mSuspensionHeight, the last captured
     * header height.
     */
    private int dys;
    private int mSuspensionHeight;

    /**
     * Runs for each TypeSearchEvent from the Otto bus: the offset restarts at zero and the view
     * model is asked for a fresh result through vipStack.
     */
    @Subscribe
    public void searchList(TypeSearchEvent event) {
        dys = 0;
        viewModel.vipStack("1", true);
    }

    /**
     * Pull-up callback: nextPage reports whether another page is requested; if not, the end footer
     * is shown and the loading flag is cleared.
     */
    @Override
    public void onLoad() {
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }

    /**
     * Besides the base dialog handling, ends the list's loading state and removes its bottom
     * footer after each request.
     */
    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        dataBinding.recyclerView.setLoading(false);
        dataBinding.recyclerView.hideBottomView();
    }
}
