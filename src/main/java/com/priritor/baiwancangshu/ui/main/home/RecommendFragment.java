/*
 * Recommend tab of the home screen with pull-up paging. The end footer comes from
 * AppUtils.createEndView, and onLoad asks the NextPageViewModel for another page or shows that
 * footer when none is left. Its tab name "推荐" also selects a separate analytics event for book
 * clicks in HomeListFragment.
 */
package com.priritor.baiwancangshu.ui.main.home;

import android.view.View;

import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeRecommendViewModel;
import com.priritor.baiwancangshu.viewmodel.NextPageViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;

public class RecommendFragment extends HomeListFragment implements PullRecyclerView.OnPullListener {

    View endView;

    @Override
    public HomeListViewModel newViewModel() {
        return new HomeRecommendViewModel(this);
    }

    @Override
    protected void initView() {
        super.initView();
        endView = AppUtils.createEndView(context);
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void onLoad() {
        dataBinding.recyclerView.getPullAdapter().setEndView(endView);
        // A false result means no further page, so the end footer shows and the loading flag is
        // cleared so later pulls can trigger onLoad again.
        if (((NextPageViewModel) viewModel).nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        dataBinding.recyclerView.setLoading(false);
    }


    @Override
    public String getTabName() {
        return "推荐";
    }
}
