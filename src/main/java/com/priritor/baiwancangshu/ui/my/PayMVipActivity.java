/*
 * Lets the user pick a VIP price and a payment method, then starts an Alipay or WeChat payment for
 * the chosen amount. The view model supplies the Money options and the selected one. This activity
 * keeps the chosen method in checkedPay, saves it under last_pay_type in SPUtils, and preselects
 * it on the next visit. The price buttons and the payment rows each behave as a single-choice
 * group.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.Money;
import com.priritor.baiwancangshu.databinding.ActivityPayMvipBinding;
import com.priritor.baiwancangshu.event.UserInfoEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppConstants;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.utlis.alipay.AliPay;
import com.priritor.baiwancangshu.viewmodel.PayMVipViewModel;
import com.priritor.baiwancangshu.wxapi.WxPay;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.SPUtils;

public class PayMVipActivity extends BaseActivity<ActivityPayMvipBinding, PayMVipViewModel> implements View.OnClickListener {
    @Override
    public PayMVipViewModel newViewModel() {
        return new PayMVipViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pay_mvip;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    /**
     * The selected payment row; initView always sets it to the Alipay or WeChat row, so it is not
     * null after setup.
     */
    private ViewGroup checkedPay;
    /**
     * Passed unchanged to both payment calls.
     */
    String payType = "1";


    @Override
    protected void initView() {
        setTitleTv("开通VIP");
        setBarButton(R.id.bt_right, 0, "兑换码", this);
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        // Only a stored "alipay" preselects Alipay; a missing value or "wxpay" falls back to
        // WeChat.
        if ("alipay".equals(SPUtils.get("last_pay_type", ""))) {
            setPayType(dataBinding.btAliPay);
        } else {
            setPayType(dataBinding.btWeichatPay);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ali_pay:
                // Tapping the method that is already selected does nothing.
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
                // The amount goes out as a string, and the method is saved only once a payment has
                // been started.
                if (checkedPay == dataBinding.btAliPay) {
                    AliPay.aliPay(this, viewModel.getSelectMoney().getMoney() + "", payType, 3);
                    SPUtils.put("last_pay_type", "alipay");
                } else if (checkedPay == dataBinding.btWeichatPay) {
                    //微信支付
                    WxPay.wxPay(this, viewModel.getSelectMoney().getMoney() + "", payType, 3);
                    SPUtils.put("last_pay_type", "wxpay");
                }
                break;
            case R.id.bt_right://兑换码
                if (DbUtil.isLogin()) {
                    AppUtils.gotoExchangeVipActivity(context);
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_vip_tip:
                UmengUtils.uMeng177(context);
                AppUtils.gotoWebActivity(context, AppConstants.URL_MVIP_TIP);
                break;

            // Single choice: every option is unchecked and refreshed first, then the tapped
            // button's Money tag is checked and selectMoney is re-notified so bindings that read
            // it refresh.
            case R.id.bt_money_0:
            case R.id.bt_money_1:
            case R.id.bt_money_2:
            case R.id.bt_money_3:
                for (Money money : viewModel.getMoneys()) {
                    money.setChecked(false);
                    money.notifyChange();
                }
                Money money = (Money) v.getTag();
                money.setChecked(true);
                money.notifyChange();
                viewModel.notifyPropertyChanged(BR.selectMoney);
                break;
        }
    }

    @Override
    public void finish() {
        UmengUtils.uMeng176(context);
        super.finish();
    }

    /**
     * 选择支付方式
     */
    private void setPayType(ViewGroup v) {
        // Each payment row must hold its CheckBox as the child at index 3. For example, going from
        // Alipay to WeChat unchecks the Alipay box and then checks the WeChat box.
        if (checkedPay != null) {
            CheckBox oldCb = (CheckBox) checkedPay.getChildAt(3);
            oldCb.setChecked(false);
        }
        CheckBox cb = (CheckBox) v.getChildAt(3);
        cb.setChecked(true);
        checkedPay = v;
    }

    /**
     * Reloads the user held by the view model when Otto posts UserInfoEvent.
     */
    @Subscribe
    public void userInfoEvent(UserInfoEvent event) {
        viewModel.initUser();
    }
}
