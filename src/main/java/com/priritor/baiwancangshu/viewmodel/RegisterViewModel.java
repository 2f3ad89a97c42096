/*
 * Drives the two registration screens against ApiService. isMobile lets only a number without an
 * account through and opens step 2 with it. messageCode sends a registration code to the number in
 * mobile, and register creates the account. The mobile field is set only through setMobile, so the
 * step-2 screen must call it before messageCode or register. Every request shows a wait dialog,
 * hides it on both success and failure, and hands its subscription to addSubscription. A new
 * account is logged in through LoginViewModel.saveLogin, the same path a normal login takes.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.IsMobile;
import com.priritor.baiwancangshu.bena.MessageCode;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.event.RegisterEvent;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

/**
 * Registration in two steps: step 1 checks that the number is new, step 2 sends a code and
 * creates the account with the code and a password, then logs the new user in.
 */
public class RegisterViewModel extends BaseViewModel {
    /**
     * messageCode type of a code sent for a registration.
     */
    private static final String CODE_TYPE_REGISTER = "1";
    /**
     * The number being registered, read by messageCode, register and getMobileStr.
     */
    String mobile;

    public RegisterViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        // Notifies all bindings so the text from getMobileStr shows the new number.
        notifyChange();
    }

    @Bindable
    public String getMobileStr() {
        // A null mobile shows as the text null.
        return "短信验证码已发送至" + mobile;
    }

    public void messageCode() {
        view.showWaitDialog("正在发送验证码");
        Subscription subscription = ApiService.getInstance().messageCode(mobile, CODE_TYPE_REGISTER, new AppSubscriber<MessageCode>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(MessageCode data) {
                view.hideWaitDialog();
                TUtils.show("验证码发送成功请注意查收");
                AppBus.getInstance().post(new SendCodeEvent());
            }
        });
        addSubscription(subscription);
    }

    /**
     * Step 1: only a number without an account goes on to step 2.
     */
    public void isMobile(final String mobile) {
        view.showWaitDialog();
        // The parameter shadows the field: the number goes to the next screen, and this instance's
        // mobile stays unchanged.
        Subscription subscription = ApiService.getInstance().mobile(mobile, new AppSubscriber<IsMobile>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(IsMobile data) {
                view.hideWaitDialog();
                // isRegister true means the number already has an account, so here it is the
                // blocking case, the reverse of the password-recovery check.
                if (data.isRegister()) {
                    TUtils.show("该手机号已注册");
                } else {
                    AppUtils.gotoRegisterActivity(view.getContext(), mobile);
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * Step 2: the screen passes both fields unchecked, so they are checked here.
     */
    public void register(String code, String credential) {
        // Checks stop at the first failure in this order: empty code, empty password, password
        // characters. Each shows its own message and sends nothing.
        if (TextUtils.isEmpty(code)) {
            TUtils.show("验证码不能为空");
        } else if (TextUtils.isEmpty(credential)) {
            TUtils.show("密码不能为空");
        } else if (!DataHelp.pswValidate(credential)) {
            TUtils.show("密码只能由字母、数字和下划线组成");
        } else {
            view.showWaitDialog("正在注册");
            // mobile comes from the field; the code and password come from the arguments.
            Subscription subscription = ApiService.getInstance().register(mobile, code, credential, new AppSubscriber<User>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(User user) {
                    view.hideWaitDialog();
                    // saveLogin marks the user logged in, stores it, remembers mobile for the
                    // login form and posts UserChangeEvent, all before RegisterEvent is posted.
                    LoginViewModel.saveLogin(user, mobile);
                    AppBus.getInstance().post(new RegisterEvent());
                }
            });
            addSubscription(subscription);
        }
    }
}
