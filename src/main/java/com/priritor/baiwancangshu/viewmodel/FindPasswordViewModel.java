/*
 * Drives the three password-recovery screens against ApiService. isMobile checks that the number
 * has an account and opens the next screen with it. smsCode verifies the typed code for the number
 * held in mobile and reopens the screen with both number and code. setPasswd sends the new
 * password with that code, and messageCode sends a recovery code to the number in mobile. None of
 * these requests fills mobile or code: the screen must set them through setMobile and setCode
 * first. Every request shows a wait dialog, hides it on both success and failure, and hands its
 * subscription to addSubscription.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.IsMobile;
import com.priritor.baiwancangshu.bena.MessageCode;
import com.priritor.baiwancangshu.bena.SetPasswd;
import com.priritor.baiwancangshu.bena.SmsCode;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.event.SetPasswdEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

/**
 * Password recovery in three steps: a registered number (1), its SMS code (2), a new password
 * sent with the verified code (3).
 */
public class FindPasswordViewModel extends BaseViewModel {
    /**
     * messageCode type of a code sent for a password reset.
     */
    private static final String CODE_TYPE_FIND_PASSWORD = "3";
    /**
     * The number being recovered, read by messageCode, smsCode, setPasswd and getMobileStr.
     */
    String mobile;
    /**
     * The verified code from step 2, sent again with the new password in step 3; it drives no
     * bound text, so setCode does not notify.
     */
    String code;
    /**
     * True in step 3, when the code has been verified.
     */
    boolean verify;

    public FindPasswordViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        // Notifies all bindings, since the text from getMobileStr depends on this field.
        notifyChange();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
        notifyChange();
    }

    @Bindable
    public String getMobileStr() {
        // With verify true the text asks for a new password for this number; otherwise it says the
        // code was sent to it. A null mobile shows as the text null.
        return verify ? "请为账号" + mobile + "设置新密码" : "短信验证码已发送至" + mobile;
    }

    public void messageCode() {
        view.showWaitDialog("正在发送验证码");
        Subscription subscription = ApiService.getInstance().messageCode(mobile, CODE_TYPE_FIND_PASSWORD, new AppSubscriber<MessageCode>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(MessageCode data) {
                view.hideWaitDialog();
                TUtils.show("验证码发送成功请注意查收");
                // SendCodeEvent is posted only after the server accepted the request, never on
                // failure.
                AppBus.getInstance().post(new SendCodeEvent());
            }
        });
        addSubscription(subscription);
    }

    /**
     * Step 1: only a number with an account goes on to step 2.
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
                if (data.isRegister()) {
                    // The number is handed to the step-2 screen through the activity it opens.
                    AppUtils.gotoFindPasswordActivity(view.getContext(), mobile);
                } else {
                    TUtils.show("该手机号未注册");
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * Step 2: the screen sends the code as typed, so an empty one is stopped here.
     */
    public void smsCode(final String code) {
        // TextUtils.isEmpty treats null and an empty string alike, so neither reaches the server.
        if (TextUtils.isEmpty(code)) {
            TUtils.show("验证码不能为空");
            return;
        }
        view.showWaitDialog();
        // The number comes from the mobile field, not a parameter, so setMobile must have run
        // before this call.
        Subscription subscription = ApiService.getInstance().smsCode(mobile, code, CODE_TYPE_FIND_PASSWORD, new AppSubscriber<SmsCode>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(SmsCode data) {
                view.hideWaitDialog();
                // Passes the verified code on to the step-3 screen along with the number.
                AppUtils.gotoFindPasswordActivity(view.getContext(), mobile, code);
            }
        });
        addSubscription(subscription);
    }

    /**
     * Step 3: the screen has checked that both fields match.
     */
    public void setPasswd(String credential) {
        // A password that fails the character check never reaches the server, and no wait dialog
        // is shown.
        if (!DataHelp.pswValidate(credential)) {
            TUtils.show("密码只能由字母、数字和下划线组成");
            return;
        }
        view.showWaitDialog();
        // The code sent here is the field set by setCode, not a parameter.
        Subscription subscription = ApiService.getInstance().setPasswd(mobile, credential, code, CODE_TYPE_FIND_PASSWORD, new AppSubscriber<SetPasswd>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(SetPasswd data) {
                view.hideWaitDialog();
                TUtils.show("密码设置成功，请重新登录");
                // Writes the same last_mobile key that LoginViewModel.saveLogin writes, so the
                // login form can offer this number.
                SPUtils.put("last_mobile", mobile);
                // The event carries the number, so its receiver knows which account was reset.
                AppBus.getInstance().post(new SetPasswdEvent(mobile));
            }
        });
        addSubscription(subscription);
    }
}
