/*
 * Shows the VIP screen: it binds MVipViewModel and this activity as click handler into the layout,
 * fills a RecyclerView through HomeAdapter with its multi-view typer, and routes taps to payment,
 * login, redemption, book-list, web-tip or book-detail screens. Several account actions first
 * check DbUtil.isLogin() and send the user to the login screen when it is false. A UserInfoEvent
 * delivered by Otto makes the view model reload the user, so the bound fields pick up user changes
 * announced on the bus.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.HomeAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityMvipBinding;
import com.priritor.baiwancangshu.event.UserInfoEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppConstants;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.MVipViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;

public class MVipActivity extends BaseActivity<ActivityMvipBinding, MVipViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {
    @Override
    public MVipViewModel newViewModel() {
        return new MVipViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mvip;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    /**
     * Row adapter created in initView with this activity as its presenter.
     */
    HomeAdapter adapter;

    @Override
    protected void initView() {
        setTitleTv("我的VIP");
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        adapter = new HomeAdapter(context);
        adapter.setPresenter(this);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The layout gets HomeAdapter's static multi-view typer, which picks the row type for each
        // item.
        dataBinding.setMultiViewTyper(HomeAdapter.multiViewTyper);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Buying needs an account: a logged-in user goes straight to the pay screen and anyone
            // else goes to login, with a different UmengUtils call on each branch.
            case R.id.bt_next:
                if (DbUtil.isLogin()) {
                    UmengUtils.uMeng166(context);
                    AppUtils.gotoPayMVipActivity(context);
                } else {
                    UmengUtils.uMeng165(context);
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            // Both login buttons do nothing once the user is already logged in.
            case R.id.bt_login_head:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_login:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_redeem:
                // This UmengUtils call runs before the login check, so it fires whether the redeem
                // screen or the login screen opens.
                UmengUtils.uMeng167(context);
                if (DbUtil.isLogin()) {
                    AppUtils.gotoExchangeVipActivity(context);
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_vip_book_list:
                UmengUtils.uMeng168(context);
                AppUtils.gotoVipBookListActivity(context);
                break;
            case R.id.bt_mvip_explain:
                UmengUtils.uMeng169(context);
                AppUtils.gotoWebActivity(context, AppConstants.URL_MVIP_TIP);
                break;
            case R.id.bt_vip_next:
                UmengUtils.uMeng170(context);
                if (DbUtil.isLogin()) {
                    AppUtils.gotoPayMVipActivity(context);

                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            // Book rows and buttons must carry the book id as a String tag; the cast throws
            // ClassCastException for any other tag type.
            case R.id.layout_book:
                UmengUtils.uMeng171(context);
                AppUtils.gotoBookDetailsActivity(context, ((String) v.getTag()));
                break;
            case R.id.bt_book:
                UmengUtils.uMeng171(context);
                AppUtils.gotoBookDetailsActivity(context, ((String) v.getTag()));

                break;
        }
    }

    @Override
    public void finish() {
        // The UmengUtils hook runs on every close that goes through finish(), before the base
        // class finishes the activity.
        UmengUtils.uMeng174(context);
        super.finish();
    }

    @Subscribe
    public void userInfoEvent(UserInfoEvent event) {
        // Reloading the user lets the bound VIP fields update when Otto posts UserInfoEvent.
        viewModel.initUser();
    }

    @Override
    protected View getTargetView() {
        // Unlike the list screens, the whole root view is returned as the target view.
        return dataBinding.getRoot();
    }

}
