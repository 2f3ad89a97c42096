/*
 * Profile tab that sends taps on its buttons to other screens and keeps its data-bound user view
 * up to date from bus events. Most entries in onClick check DbUtil.isLogin and send logged-out
 * users to the login screen, some after logging an analytics event. A few entries do nothing when
 * the user is logged out. Some Otto subscribers ask MyViewModel to reload data through calls such
 * as userInfo and signInfo. Others only fire notifyPropertyChanged, so the binding re-reads the
 * user or newPush value the view model already holds.
 */
package com.priritor.baiwancangshu.ui.main;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.ModifyNickNameEvent;
import com.priritor.baiwancangshu.databinding.FragmentMyBinding;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.event.CouponListEvent;
import com.priritor.baiwancangshu.event.GetGiftEvent;
import com.priritor.baiwancangshu.event.ModifyAvatarEvent;
import com.priritor.baiwancangshu.event.NewPushEvent;
import com.priritor.baiwancangshu.event.PaySuccessEvent;
import com.priritor.baiwancangshu.event.PushChangeEvent;
import com.priritor.baiwancangshu.event.SigninSuccwsEvent;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.SigninDialog;
import com.priritor.baiwancangshu.ui.web.WebActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.MyViewModel;
import com.priritor.baiwancangshu.widget.DotImageView;
import com.priritor.baiwancangshu.widget.MyLayout;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.ScreenUtils;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> implements View.OnClickListener {
    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_my;
    }

    @Override
    public MyViewModel newViewModel() {
        return new MyViewModel(this);
    }

    @Override
    protected void initView() {
        // Adds the status bar height on top of each layout's own top padding. Each call adds it
        // again, so this relies on initView running once per view. The root must be a MyLayout for
        // the casts below to succeed.
        dataBinding.layoutHead.setPadding(dataBinding.layoutHead.getPaddingLeft(), dataBinding.layoutHead.getPaddingTop() + ScreenUtils.getStatusBarHeight(context), dataBinding.layoutHead.getPaddingRight(), dataBinding.layoutHead.getPaddingBottom());
        dataBinding.layoutInfo.setPadding(dataBinding.layoutInfo.getPaddingLeft(), dataBinding.layoutInfo.getPaddingTop() + ScreenUtils.getStatusBarHeight(context), dataBinding.layoutInfo.getPaddingRight(), dataBinding.layoutInfo.getPaddingBottom());

        ((MyLayout) dataBinding.getRoot()).setContentView(dataBinding.layoutInfo);
        ((MyLayout) dataBinding.getRoot()).setHeadView(dataBinding.layoutIvHead);
        // Sets the click handler and view model on the binding, which is how bound buttons reach
        // onClick below.
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bt_recharge:
                // Logged-in and logged-out taps log different analytics events.
                if (DbUtil.isLogin()) {
                    UmengUtils.rechargeOnClick(context);
                    AppUtils.gotoBalanceActivity(context, "1");
                } else {
                    UmengUtils.notLoginRechargeOnClick(context);
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_coupon:
                // There is no else branch, so a logged-out tap on coupon does nothing, unlike
                // recharge, which opens login. bt_balance behaves the same way.
                if (DbUtil.isLogin()) {
                    AppUtils.gotoCouponActivity(context);
                }
                break;
            // 会员精选的交互事件
            case R.id.bt_me_vip:
                AppUtils.gotoMVipActivity(context);
                UmengUtils.uMeng162(context);
                break;
            case R.id.bt_me_vip_pay:
                // The analytics call after the if/else runs whether or not the user is logged in.
                // bt_gift follows the same pattern.
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoPayMVipActivity(context);
                }
                UmengUtils.uMeng178(context);
                break;
            case R.id.bt_contact_serve:
                AppUtils.gotoContactActivity(context);
                break;
            case R.id.iv_head:
                if (DbUtil.isLogin()) {
                    AppUtils.gotoUserInfoActivity(context);
                } else {
                    UmengUtils.myLoginOnClick(context);
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_history:
                if (DbUtil.isLogin()) {
                    AppUtils.gotoHistoryActivity(context);
                } else {
                    UmengUtils.notLoginHistoryOnClick(context);
                    AppUtils.gotoLoginActivity(context);
                }

                break;
            case R.id.bt_sign_in:
                if (DbUtil.isLogin()) {
                    //签到
                    UmengUtils.signOnClick(context);
                    new SigninDialog(context, viewModel.getSignInfo()).show();
                } else {
                    UmengUtils.notLoginSignOnClick(context);
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.iv_right:// 打开消息提醒页面
                UmengUtils.uMeng163(context);
                AppUtils.gotoNotificationActivity(context);
                break;
            case R.id.iv_left:// 打开设置页面
                AppUtils.gotoSettingActivity(context);
                break;
            case R.id.bt_balance:
                if (DbUtil.isLogin()) {
                    AppUtils.gotoBalanceActivity(context, "1");
                }
                break;
            case R.id.bt_account:
                // The break inside the if skips gotoAccountActivity for logged-out users. bt_vip
                // and bt_feedback use the same early break.
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    break;
                }
                AppUtils.gotoAccountActivity(context);
                break;
            case R.id.bt_vip:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    break;
                }
                AppUtils.gotoVipActivity(context);
                break;
            case R.id.bt_gift:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoWelfareActivity(context);
                }
                UmengUtils.uMeng164(context);
                break;
            case R.id.bt_me_invitation:
                // Stays empty when logged out, so the invitation page then opens with an empty
                // userId parameter.
                String userId = "";
                if (DbUtil.isLogin()) {
                    userId = DbUtil.getUser().getUserId();
                }
                UmengUtils.uMeng161(context);
                AppUtils.gotoWebActivity(context, "http://m.reader.example/invitation?userId=" + userId, WebActivity.ME_INVITATION);
                break;
            case R.id.bt_feedback:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    break;
                }
                AppUtils.gotoFeedbackListActivity(context);
                break;
        }
    }

    // 103: 用户信息的绑定字段
    @Subscribe
    public void moneyChange(BalanceChangeEvent event) {
        // Only tells the binding to re-read the user property. No new data is fetched, so the view
        // shows whatever user data the view model already holds.
        viewModel.notifyPropertyChanged(BR.user);
    }

    @Subscribe
    public void userChange(UserChangeEvent event) {
        // The event also follows a logout, when there is no user to ask about.
        if (DbUtil.isLogin()) {
            viewModel.signInfo();
            viewModel.userInfo();
            viewModel.accessIndex();
        }
        // Runs whether or not the user is logged in, so the bound user view also refreshes after a
        // logout.
        viewModel.notifyPropertyChanged(BR.user);
    }

    @Subscribe
    public void signinSuccwsEvent(SigninSuccwsEvent event) {
        // Reloads only the sign-in info. User info is not refreshed here.
        viewModel.signInfo();
    }

    @Subscribe
    public void modifyAvatarEvent(ModifyAvatarEvent event) {
        viewModel.notifyPropertyChanged(BR.user);
    }

    @Subscribe
    public void modifyNickNameEvent(ModifyNickNameEvent event) {
        viewModel.notifyPropertyChanged(BR.user);
    }

    @Subscribe
    public void paySuccessEvent(PaySuccessEvent event) {
        // Fetches user info again instead of only re-binding, so the view reflects account data
        // changed by the payment.
        viewModel.userInfo();
    }

    @Subscribe
    public void getGiftEvent(GetGiftEvent event) {
        viewModel.userInfo();
        // Re-queries isGetNewUserPrize as well as user info after a gift event.
        viewModel.isGetNewUserPrize();
    }

    // 72: 新消息提醒的绑定字段
    @Subscribe
    public void newPushEvent(NewPushEvent event) {
        // The flag is stored before the notification because the binding reads newPush from the
        // view model when it is notified.
        viewModel.setNewPush(event.isNewPush());
        viewModel.notifyPropertyChanged(BR.newPush);
    }

    @Subscribe
    public void pushChangeEvent(PushChangeEvent event) {
        viewModel.notificationPush();
    }

    @Subscribe
    public void couponListEvent(CouponListEvent event) {
        // The view is looked up at call time. If the layout has no iv_welfare view the result is
        // null and the event is ignored. Otherwise the dot is VISIBLE when the event reports new
        // coupons and GONE when it does not.
        DotImageView dotImageView = (DotImageView)dataBinding.getRoot().findViewById(R.id.iv_welfare);
        if(dotImageView != null) {
            dotImageView.setDotVisibility(event.isHaveNew() ? View.VISIBLE : View.GONE);
        }
    }

}
