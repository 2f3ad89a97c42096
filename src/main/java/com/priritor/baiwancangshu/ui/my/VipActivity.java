/*
 * Lets the user buy VIP time by choosing one of four amount buttons and a payment row, Alipay or
 * WeChat, and then paying. checkedPay holds the chosen row: initView sets it first from the last
 * pay type stored in SPUtils, and setPayType changes it after that. bt_next reads checkedPay
 * together with the view model's selected Money to start the payment. The screen also opens the
 * redeem-code screen and an info page, shows an expiry tip, and reloads the user when a
 * UserInfoEvent arrives.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.Money;
import com.priritor.baiwancangshu.databinding.ActivityVipBinding;
import com.priritor.baiwancangshu.event.UserInfoEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.TipDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.alipay.AliPay;
import com.priritor.baiwancangshu.viewmodel.VipViewModel;
import com.priritor.baiwancangshu.wxapi.WxPay;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.SPUtils;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> implements View.OnClickListener {
    @Override
    public VipViewModel newViewModel() {
        return new VipViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_vip;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("我的超级VIP");
        setBarButton(R.id.bt_right, 0, "兑换码", this);
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        // Only the exact value "alipay" selects Alipay; the default "" or "wxpay" selects WeChat,
        // so checkedPay is never null once initView has run.
        if ("alipay".equals(SPUtils.get("last_pay_type", ""))) {
            setPayType(dataBinding.btAliPay);
        } else {
            setPayType(dataBinding.btWeichatPay);
        }
        // The expiry tip is shown once, when the screen is built.
        if (viewModel.getUser().isVipTimeOut()) {
            showTipDialog();
        }
    }


    /**
     * Holds the payment row that is currently checked; bt_next compares it by reference with the
     * two binding views.
     */
    private ViewGroup checkedPay;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ali_pay:
                // Clicking the row that is already selected does nothing.
                if (checkedPay != v) {
                    setPayType((ViewGroup) v);
                }
                break;
            case R.id.bt_weichat_pay:
                if (checkedPay != v) {
                    setPayType((ViewGroup) v);
                }
                break;
            case R.id.bt_next: {
                if (checkedPay == dataBinding.btAliPay) {
                    // The amount is getMoney() joined to an empty string, so a value of 30 is sent
                    // as "30". The pay type is saved after the call starts, so the next initView
                    // preselects this method.
                    AliPay.aliPay(this, viewModel.getSelectMoney().getMoney() + "", payType, 2);
                    SPUtils.put("last_pay_type", "alipay");
                } else if (checkedPay == dataBinding.btWeichatPay) {
                    WxPay.wxPay(this, viewModel.getSelectMoney().getMoney() + "", payType, 2);
                    SPUtils.put("last_pay_type", "wxpay");
                }
            }
            break;
            case R.id.bt_right:
                // Redeeming a code requires login; otherwise the login screen opens instead.
                if(!DbUtil.isLogin()){
                    AppUtils.gotoLoginActivity(context);
                }else {
                    //兑换vip
                    AppUtils.gotoExchangeVipActivity(context);
                }
                break;
            case R.id.bt_vip_tip:
                AppUtils.gotoWebActivity(context, "http://book.vendor.example/vip/AndroidVip.html");
                break;
            case R.id.bt_money_0:
            case R.id.bt_money_1:
            case R.id.bt_money_2:
            case R.id.bt_money_3:
                // Acts like a radio group: every amount is unchecked first, then the clicked
                // button's tag, which must be a Money, is checked.
                for (Money money : viewModel.getMoneys()) {
                    money.setChecked(false);
                    money.notifyChange();
                }
                Money money = (Money) v.getTag();
                money.setChecked(true);
                money.notifyChange();
                // selectMoney is re-notified so that views bound to the selected amount refresh.
                viewModel.notifyPropertyChanged(BR.selectMoney);
                break;
            default:
                break;
        }
    }

    private void setPayType(ViewGroup v) {
        // Each payment row's fourth child (index 3) must be a CheckBox. The old row is unchecked
        // first, so only one row shows as checked.
        if (checkedPay != null) {
            ((CheckBox) checkedPay.getChildAt(3)).setChecked(false);
        }
        ((CheckBox) v.getChildAt(3)).setChecked(true);
        checkedPay = v;
    }


    /**
     * Passed unchanged as the pay type to both the Alipay and WeChat calls.
     */
    String payType = "1";



    public void showTipDialog() {
        final TipDialog tipDialog = new TipDialog(context, "您的超级VIP已到期，是否与小猫再续前缘")
                .setDescTextGravity(Gravity.CENTER)
                .setRightTextColor(R.color.bt_orange)
                .setDescTextColor(R.color.font_black)
                .setShowTitle(false);
        // The only button, confirm, just dismisses the dialog.
        tipDialog.setRightBtnOnClickListener("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        }).show();
    }

    @Subscribe
    public void userInfoEvent(UserInfoEvent event) {

        // Reloads the user so that the bindings show the updated VIP state.
        viewModel.initUser();
    }
}
