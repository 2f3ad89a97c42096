/*
 * Lets the user pick a recharge amount and a payment method, then starts an Alipay or WeChat Pay
 * payment. checkedPay holds the selected method button; setPayType moves the selected state
 * between the two buttons. The method first selected is restored from the "last_pay_type"
 * preference, and the amount items in the view model carry their own checked flags, which the
 * reward button keeps to one at a time. Balance-change events refresh the bound coin and coupon
 * text, and a payment-success event closes the screen and reports the amount paid.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.priritor.baiwancangshu.databinding.ActivityBalanceBinding;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.event.PaySuccessEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.utlis.alipay.AliPay;
import com.priritor.baiwancangshu.viewmodel.BalanceViewModel;
import com.priritor.baiwancangshu.wxapi.WxPay;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.SPUtils;

public class BalanceActivity extends BaseActivity<ActivityBalanceBinding, BalanceViewModel> implements View.OnClickListener {
    /**
     * The currently selected payment button; null until setPayType first runs in initView.
     */
    private ViewGroup checkedPay;
    /**
     * Passed through to both payment calls; initView replaces the default with the "pay_type"
     * string from the intent extras.
     */
    private String payType = "1";

    @Override
    public BalanceViewModel newViewModel() {
        return new BalanceViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_balance;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("我的余额");
        setBarButton(R.id.bt_right, 0, "充值记录", this);

        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // A stored "alipay" preselects Alipay; any other value, or none, preselects WeChat Pay.
        if ("alipay".equals(SPUtils.get("last_pay_type", ""))) {
            setPayType(dataBinding.btAliPay);
        } else {
            setPayType(dataBinding.btWeichatPay);
        }
        // The intent must carry extras, or getExtras returns null and this call throws.
        payType = getIntent().getExtras().getString("pay_type");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ali_pay:
                // Tapping the already selected method does nothing.
                if (checkedPay != v) {
                    setPayType((ViewGroup) v);
                }
                break;
            case R.id.bt_weichat_pay:
                if (checkedPay != v) {
                    setPayType((ViewGroup) v);
                }
                break;
            case R.id.bt_next:
                // A payment is started for each checked amount; the reward button keeps at most
                // one checked, so normally one payment starts, and none if nothing is checked.
                for (MoneyInfo info : viewModel.getMoneyInfoList()) {
                    if (info.isChecked()) {
                        if (checkedPay == dataBinding.btAliPay) {
                            // The amount string is converted by DataHelp.floatStr2IntStr before
                            // being passed on, and the final argument is 1 for both providers.
                            AliPay.aliPay(this, DataHelp.floatStr2IntStr(info.getMoney()), payType, 1);
                        } else if (checkedPay == dataBinding.btWeichatPay) {
                            WxPay.wxPay(this, DataHelp.floatStr2IntStr(info.getMoney()), payType, 1);
                        }
                    }
                }
                break;
            case R.id.bt_reward:

                MoneyInfo moneyInfo = (MoneyInfo) v.getTag();
                // Unchecking every checked item first and notifying its binding keeps the amount
                // choice single.
                for (MoneyInfo info : viewModel.getMoneyInfoList()) {
                    if (info.isChecked()) {
                        info.setChecked(false);
                        info.notifyPropertyChanged(BR.checked);
                    }
                }
                moneyInfo.setChecked(true);
                moneyInfo.notifyPropertyChanged(BR.checked);
                UmengUtils.rechargeChildOnClick(context, moneyInfo.getMoney());
                break;
            case R.id.bt_right:
                AppUtils.gotoRechargeRecordActivity(context);
                break;
        }
    }

    private void setPayType(ViewGroup v) {
        // Deselect the old button before selecting the new one so only one looks selected.
        if (checkedPay != null) {
            checkedPay.setSelected(false);
        }
        v.setSelected(true);
        checkedPay = v;
    }

    @Override
    protected View getTargetView() {
        return dataBinding.getRoot();
    }

    @Subscribe
    public void moneyChange(BalanceChangeEvent event) {
        // data binding property ids of the balance fields
        viewModel.notifyPropertyChanged(BR.bookCoin);
        viewModel.notifyPropertyChanged(BR.bookCouponStr);
    }

    @Subscribe
    public void paySuccessEvent(PaySuccessEvent event) {
        // The screen is closed first, then the still-checked amount is reported as a successful
        // recharge.
        finish();
        for (MoneyInfo info : viewModel.getMoneyInfoList()) {
            if (info.isChecked()) {
                UmengUtils.rechargeChildSucceed(context, info.getMoney());
            }
        }
    }
}
