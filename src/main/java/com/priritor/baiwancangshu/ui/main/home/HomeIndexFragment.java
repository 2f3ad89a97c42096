/*
 * Main home tab, with the shared list setup from HomeListFragment plus pull-up paging through a
 * 50dp end footer. It also reacts to two Otto bus events. A VIP event pushes new VIP info into the
 * HomeIndexViewModel and redraws the index data, and a coupon-list event toggles the badge dot on
 * the welfare icon. Unlike the other tabs, initView calls initData itself, so this tab starts
 * loading without waiting to become visible.
 */
package com.priritor.baiwancangshu.ui.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.event.CouponListEvent;
import com.priritor.baiwancangshu.event.VipEvent;
import com.priritor.baiwancangshu.viewmodel.HomeIndexViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.priritor.baiwancangshu.viewmodel.NextPageViewModel;
import com.priritor.baiwancangshu.widget.DotImageView;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.ScreenUtils;

public class HomeIndexFragment extends HomeListFragment implements PullRecyclerView.OnPullListener {

    View endView;

    @Override
    public HomeListViewModel newViewModel() {
        return new HomeIndexViewModel(this);
    }

    @Subscribe
    public void vipEvent(VipEvent vipEvent) {
        ((HomeIndexViewModel) getViewModel()).setVipInfo(vipEvent.getVipInfo());
        ((HomeIndexViewModel) getViewModel()).notifyChangeIndexData();
    }


    @Override
    protected void initView() {
        super.initView();
        endView = LayoutInflater.from(context).inflate(R.layout.home_view_footer_end, null, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxInt(50));
        endView.setLayoutParams(lp);
        dataBinding.recyclerView.setOnPullListener(this);
        // initData is guarded by isInitData, so once this call has run, the later call from
        // setUserVisibleHint does nothing.
        initData();
    }

    @Override
    public void onLoad() {
        dataBinding.recyclerView.getPullAdapter().setEndView(endView);
        // The cast assumes HomeIndexViewModel implements NextPageViewModel. When no page is left,
        // the end footer shows and loading is cleared so further pulls can be detected.
        if (((NextPageViewModel) viewModel).nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }

    @Subscribe
    public void couponListEvent(CouponListEvent couponListEvent) {
        View rootView = dataBinding.getRoot();
        // The icon is looked up from the root on each event and may not be in the view tree. A
        // null result simply drops the event.
        DotImageView dotImageView = (DotImageView) rootView.findViewById(R.id.iv_welfare);
        if (dotImageView != null) {
            dotImageView.setDotVisibility(couponListEvent.isHaveNew() ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public String getTabName() {
        return "首页";
    }
}
