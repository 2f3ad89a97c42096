package com.priritor.baiwancangshu.viewmodel;

import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.MessageCode;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

/**
 * Sign-in by password ("1"), SMS code ("5") or a third-party platform ("2" WeChat, "3" QQ, "4"
 * Weibo). The view may be any BaseView: the login screen or the newcomer dialog.
 */
public class LoginViewModel extends BaseViewModel {
    /**
     * messageCode type of a code sent for an SMS login.
     */
    static final String CODE_TYPE_LOGIN = "2";

    public LoginViewModel(BaseView view) {
        super(view);
    }

    /**
     * The login screen opens over a logged-in user only from the settings' logout button, so
     * opening it ends that session (the settings screen itself clears nothing). Screens then show
     * the logged-out state, and the login screen stays open for another account.
     */
    @Override
    public void start() {
        if (DbUtil.isLogin()) {
            DbUtil.userLogout();
            AppBus.getInstance().post(new UserChangeEvent());
        }
    }

    public void messageCode(String mobile) {
        view.showWaitDialog("正在发送验证码");
        Subscription subscription = ApiService.getInstance().messageCode(mobile, CODE_TYPE_LOGIN, new AppSubscriber<MessageCode>() {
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
     * Password or SMS login: identify is the account or mobile, credential the password or code.
     */
    public void login(String loginMode, String identify, String credential) {
        login(loginMode, identify, credential, "", "", "", "");
    }

    public void login(final String loginMode, final String identify, String credential, String nickName,
                      String avatarPic, String sex, String unionid) {
        view.showWaitDialog("正在登录");
        Subscription subscription = ApiService.getInstance().signIn(loginMode, identify, credential, nickName, avatarPic, sex, unionid, new AppSubscriber<User>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(User user) {
                view.hideWaitDialog();
                if (TextUtils.isEmpty(user.getLoginMode())) {
                    user.setLoginMode(loginMode);
                }
                // Only an account or a mobile typed by the user is offered again on the next
                // login; a platform's open id is not.
                saveLogin(user, "1".equals(loginMode) || "5".equals(loginMode) ? identify : null);
            }
        });
        addSubscription(subscription);
    }

    /**
     * Stores the signed-in user as the logged-in one, remembers the account for the login form
     * and tells the screens that the user changed.
     */
    static void saveLogin(User user, String account) {
        user.setLogin(true);
        DbUtil.setUser(user);
        if (!TextUtils.isEmpty(account)) {
            SPUtils.put("last_mobile", account);
        }
        TUtils.show("登录成功");
        AppBus.getInstance().post(new UserChangeEvent());
    }
}
