package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.text.SimpleDateFormat;

/**
 * Account hub: balances and membership of the stored user, read from the local store on every
 * call so that a BalanceChangeEvent only has to notify.
 */
public class AccountViewModel extends BaseViewModel {

    public AccountViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Bindable
    public User getUser() {
        return DbUtil.getUser();
    }

    @Bindable
    public String getBookCoin() {
        return "" + DbUtil.getBookCoin();
    }

    @Bindable
    public String getBookCoupon() {
        return "" + DbUtil.getBookCoupon();
    }

    @Bindable
    public String getIsMVipStr() {
        User user = getUser();
        if (user != null && user.isVip()) {
            return "超级VIP会员";
        } else if (user != null && user.isMVip()) {
            return "VIP会员";
        }
        return "未开通";
    }

    /**
     * Expiry date of the membership shown, as in the My tab, or "" when there is none.
     */
    @Bindable
    public String getExpireStr() {
        String expireStr = "";
        User user = getUser();
        if (!DbUtil.isLogin() || user == null) {
            return expireStr;
        } else if (user.isVip()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
            expireStr = simpleDateFormat.format(Long.valueOf(user.getExpire()) * 1000) + "到期";
        } else if (user.isMVip()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
            expireStr = simpleDateFormat.format(Long.valueOf(user.getExpireMVip()) * 1000) + "到期";
        }
        return expireStr;
    }
}
