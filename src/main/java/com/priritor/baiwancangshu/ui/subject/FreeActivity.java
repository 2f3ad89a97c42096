/*
 * Shows the free-books list in a RecyclerView whose adapter, layout manager and row-type chooser
 * are all set through data binding. Swiping down to refresh calls FreeViewModel.getData, and
 * hiding the wait dialog also stops the refresh spinner. Taps inside rows come back through the
 * adapter's presenter to onClick. Book and category taps log analytics events and open a detail or
 * list screen, while the VIP tip opens the VIP screen directly.
 */
package com.priritor.baiwancangshu.ui.subject;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.HomeAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.ChannelListBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityFreeBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.FreeViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;

public class FreeActivity extends BaseActivity<ActivityFreeBinding, FreeViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {

    HomeAdapter homeAdapter;

    @Override
    public FreeViewModel newViewModel() {
        return new FreeViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_free;
    }

    @Override
    protected void initView() {
        // The adapter must exist before it is handed to the binding below and before setPresenter
        // is called on it.
        homeAdapter = new HomeAdapter(context);
        dataBinding.setViewModel(viewModel);
        dataBinding.setAdapter(homeAdapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        // HomeAdapter's shared typer picks a view type for each row, so mixed row kinds can share
        // one list.
        dataBinding.setMultiViewTyper(HomeAdapter.multiViewTyper);
        dataBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getData();
            }
        });

        // Without the presenter, click handlers bound inside rows would not reach onClick here.
        homeAdapter.setPresenter(this);
        // Keeps up to 10 off-screen rows cached before they go to the recycled pool, so scrolling
        // back does not rebind them.
        dataBinding.recyclerView.setItemViewCacheSize(10);
        setTitleTv("免费专区");
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Stops the pull-to-refresh spinner whenever the wait dialog is hidden, so a finished
        // getData call also ends the swipe animation.
        dataBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    protected View getTargetView() {
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.layout_book:
                UmengUtils.bookDetailsOnClick(v.getContext());
                UmengUtils.bookList3OnClick(v.getContext());
                // The row's tag must be the book id as a String; any other tag type throws
                // ClassCastException.
                AppUtils.gotoBookDetailsActivity(context, (String) v.getTag());
                break;
            case R.id.bt_classify:
                // The button's tag must be a ChannelListBean; a null tag throws
                // NullPointerException on the next line.
                ChannelListBean channelListBean = (ChannelListBean) v.getTag();
                UmengUtils.classifyOnClick(v.getContext(), channelListBean.getFirstTypeFullName());
                AppUtils.gotoBookListActivity(context, new TypeInfoBean(channelListBean.getFtypeId(), channelListBean.getFirstTypeFullName()));
                break;

            case R.id.layout_vip_tip:
                AppUtils.gotoVipActivity(context);
                break;
        }
    }
}
