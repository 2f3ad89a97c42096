/*
 * Redeems a code entered by the user and reports the prize. It also provides a bound label naming
 * the account that receives the prize. A successful redemption posts a GetGiftEvent for other
 * screens to react to.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.VerifyCdkey;
import com.priritor.baiwancangshu.event.GetGiftEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class ExchangeVipViewModel extends BaseViewModel {
    public ExchangeVipViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    /**
     * Empty input is refused locally without a request. Otherwise the wait dialog closes on both
     * outcomes, and only success shows the prize text and posts the event.
     */
    public void verifyCdkey(final String code) {
        if (TextUtils.isEmpty(code)) {
            TUtils.show("邀请码不能为空");
        } else {
            view.showWaitDialog();
            Subscription subscription = ApiService.getInstance().verifyCdkey(code, new AppSubscriber<VerifyCdkey>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(VerifyCdkey data) {
                    view.hideWaitDialog();
                    TUtils.show("已成功领取 " +data.getPrize());
                        AppBus.getInstance().post(new GetGiftEvent());
                }
            });
            addSubscription(subscription);
        }
    }

    @Bindable
    public String getName() {
        // The stored user is read only when logged in, so a logged-out state gives the prompt to
        // log in instead of reading an absent user. The label reads local storage each time it is
        // bound.
        User user = null;
        if (DbUtil.isLogin()) {
            user = DbUtil.getUser();
        }
        return user == null ? "请在登录后兑换" : "兑换账户：" + user.getNickName();
    }
}
