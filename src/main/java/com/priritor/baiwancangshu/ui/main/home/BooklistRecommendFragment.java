/*
 * Book-list recommendation tab of the home screen. It takes the shared list setup from
 * HomeListFragment, supplies a HomeBooklistRecommendViewModel and adds paging when the list is
 * pulled up. initView builds a footer once, and onLoad attaches it and asks the view model for the
 * next page, switching the footer between loading and end states. Tapping a recommended book list
 * logs an analytics event and opens that list's details page.
 */
package com.priritor.baiwancangshu.ui.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeBooklistRecommend;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.HomeBooklistRecommendViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.priritor.baiwancangshu.viewmodel.NextPageViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.utlis.ScreenUtils;

public class BooklistRecommendFragment extends HomeListFragment implements PullRecyclerView.OnPullListener {

    View endView;

    @Override
    public HomeListViewModel newViewModel() {
        return new HomeBooklistRecommendViewModel(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The footer is inflated with a null parent, so it stays detached until onLoad hands it to
        // the pull adapter. Its layout params are set explicitly because no parent supplies any,
        // giving a full-width footer 50dp tall.
        endView = LayoutInflater.from(context).inflate(R.layout.home_view_footer_end, null, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxInt(50));
        endView.setLayoutParams(lp);
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void onLoad() {
        // The footer is reattached on every pull-up, so it is in place before either showLoadView
        // or showEndView runs.
        dataBinding.recyclerView.getPullAdapter().setEndView(endView);
        // The cast assumes the view model from newViewModel also implements NextPageViewModel. A
        // false result means there is no further page, so the end footer shows and the loading
        // flag is cleared.
        if (((NextPageViewModel) viewModel).nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_user_booklist:
                //点击推荐的书单
                UmengUtils.uMeng143(context);
                // The button's tag must hold the HomeBooklistRecommend item, whose id and name are
                // passed to the details screen.
                HomeBooklistRecommend booklistRecommend = (HomeBooklistRecommend) v.getTag();
                AppUtils.gotoBooklistDetailsActivity(context, booklistRecommend.getListId(), booklistRecommend.getListName());
                break;
        }
    }


    @Override
    public String getTabName() {
        return "书单";
    }
}
