/*
 * Shows the account screen and routes its buttons to recharge, coupons, membership, purchased
 * books and consumption history. The view model is bound to the layout for the balance figures.
 * When a BalanceChangeEvent arrives through the Otto subscription, the coin and coupon bindings
 * are told to refresh so the numbers update while the screen is open.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityAccountBinding;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.AccountViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;

public class AccountActivity extends BaseActivity<ActivityAccountBinding, AccountViewModel> implements View.OnClickListener {
    @Override
    public AccountViewModel newViewModel() {
        return new AccountViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        setTitleTv("账户");
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_recharge:
                // The analytics event is sent before opening the balance screen with argument "1".
                UmengUtils.rechargeOnClick(context);
                AppUtils.gotoBalanceActivity(context, "1");
                break;
            case R.id.bt_coupon:
                AppUtils.gotoCouponActivity(context);
                break;
            case R.id.bt_me_vip:
                // Both membership buttons send a logged-out user to login instead of the
                // membership screen.
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoMVipActivity(context);
                }
                // The analytics call comes after the branch, so it is sent whether or not the user
                // is logged in.
                UmengUtils.uMeng180(context);
                break;
            case R.id.bt_me_vip_pay:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoPayMVipActivity(context);
                }
                UmengUtils.uMeng179(context);
                break;
            case R.id.bt_pay_book_list:
                AppUtils.gotoPayBookListActivity(context);
                break;
            case R.id.bt_consumption_history:
                AppUtils.gotoConsumptionHistoryActivity(context);
                break;
        }
    }

    @Subscribe
    public void moneyChange(BalanceChangeEvent event) {
        // data binding property ids of the balance fields
        viewModel.notifyPropertyChanged(BR.bookCoin);
        viewModel.notifyPropertyChanged(BR.bookCoupon);
    }
}
