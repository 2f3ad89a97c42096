/*
 * Shared base for the home-screen tabs. It binds the view model, a HomeAdapter with multiple row
 * types and a linear layout manager to the fragment_home_list layout, and routes row clicks from
 * the adapter to onClick. Data loads lazily: when the tab becomes visible, firstRefresh shows a
 * loading indicator for view models without cache, and initData starts loading, guarded by
 * isInitData so it runs once. Pull-to-refresh calls getData again, and hideWaitDialog ends both
 * the swipe and the pull-up loading states. Subclasses supply the real view model and the tab
 * name, which is also sent with analytics events.
 */
package com.priritor.baiwancangshu.ui.main.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.HomeAdapter;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.ChannelListBean;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.home.HomeRank;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.databinding.FragmentHomeListBinding;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;

public abstract class HomeListFragment extends BaseFragment<FragmentHomeListBinding, HomeListViewModel> implements BaseViewAdapter.Presenter, View.OnClickListener {
    HomeAdapter homeAdapter;

    /**
     * Set once initData has called viewModel.initData and never reset here, so each fragment
     * instance loads its initial data only once.
     */
    boolean isInitData = false;

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initView() {
        homeAdapter = new HomeAdapter(context);
        dataBinding.setViewModel(viewModel);
        dataBinding.setAdapter(homeAdapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setMultiViewTyper(HomeAdapter.multiViewTyper);
        // Each pull-to-refresh logs the tab name and then reloads through getData. The spinner is
        // stopped later by hideWaitDialog.
        dataBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新时打点统计
                UmengUtils.uMeng147(context, getTabName());
                viewModel.getData();
            }
        });
        homeAdapter.setPresenter(this);
        // Lets the pool keep up to 7 recycled rows of view type 8 instead of RecyclerView's
        // default of 5, so more of those rows can be reused while scrolling.
        dataBinding.recyclerView.getRecycledViewPool().setMaxRecycledViews(8, 7);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view model exists, which is why firstRefresh and initData both
        // check it for null.
        if (isVisibleToUser) {
            firstRefresh();
            initData();
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        dataBinding.swipeRefresh.setRefreshing(false);
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public HomeListViewModel newViewModel() {
        // Fallback view model whose getData and start do nothing and which reports no cache. Every
        // tab shown here overrides newViewModel.
        return new HomeListViewModel(this) {
            @Override
            public void getData() {

            }

            @Override
            public boolean isCache() {
                return false;
            }

            @Override
            public void start() {

            }

        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_book:
                UmengUtils.bookDetailsOnClick(view.getContext());
                //推荐页中的书籍点击进入书籍详情的打点
                if (getTabName().equals("推荐")) {
                    UmengUtils.uMeng142(context);
                }  else {
                    UmengUtils.bookList3OnClick(view.getContext());
                }
                // The row's tag must be the book id as a String.
                AppUtils.gotoBookDetailsActivity(context, ((String) view.getTag()));
                break;
            case R.id.bt_classify:
                // The tag must be a ChannelListBean; its first-type id and full name build the
                // TypeInfoBean for the book list screen.
                ChannelListBean column = (ChannelListBean) view.getTag();
                UmengUtils.classifyOnClick(view.getContext(), column.getFirstTypeFullName());
                AppUtils.gotoBookListActivity(context, new TypeInfoBean(column.getFtypeId(), column.getFirstTypeFullName()));
                break;
            case R.id.bt_rank:
                //排行榜点击进入更多的点击事件
                UmengUtils.uMeng144(context);
                HomeRank homeRank = (HomeRank) view.getTag();
                ColumnInfoBean columnInfo = homeRank.getColumnInfo();
                AppUtils.gotoBookListActivity(view.getContext(), 1, columnInfo);
                break;
            case R.id.layout_vip_tip:
                // Nothing happens for logged-out users or for users who are neither VIP nor MVIP.
                // isVip is checked first, so a user flagged as both opens the VIP screen.
                if (DbUtil.isLogin()) {
                    if (DbUtil.getUser().isVip()) {
                        AppUtils.gotoVipActivity(context);
                    } else if (DbUtil.getUser().isMVip()){
                        AppUtils.gotoMVipActivity(context);
                    }
                }
                break;
        }
    }




    @Override
    protected View getTargetView() {
        return dataBinding.swipeRefresh;
    }


    public HomeListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Without cache this only shows the loading indicator, and the actual load comes from the
     * initData call that follows in setUserVisibleHint. With cache it loads straight away. Both
     * branches are skipped once data has been initialized.
     */
    public void firstRefresh() {
        if (viewModel != null && !isInitData) {
            if (!viewModel.isCache()) {
                showLoading("", 0);
            } else {
                initData();
            }
        }
    }

    public void initData() {
        if (viewModel != null && !isInitData) {
            viewModel.initData();
            isInitData = true;
        }
    }

    public abstract String getTabName();

}
