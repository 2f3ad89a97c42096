/*
 * Signs the user in with an account and password, with a phone number and SMS code, or through QQ,
 * WeChat or Sina Weibo authorization via ShareSDK. The type field records which in-app form is
 * shown and is sent with tv_next. loginMode records the chosen third-party platform and is sent
 * with that platform's token and profile. authorize obtains the platform data and login(Platform)
 * forwards it to LoginViewModel. Bus events close the screen after registration or once a user is
 * logged in, start the code countdown, and refill the phone field on SetPasswdEvent.
 */
package com.priritor.baiwancangshu.ui.login;

import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityLoginBinding;
import com.priritor.baiwancangshu.event.RegisterEvent;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.event.SetPasswdEvent;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.viewmodel.LoginViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.CountDown;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements View.OnClickListener {

    /**
     * These values are sent to the view model as strings: 1 and 5 go through type, and 2 to 4 go
     * through loginMode.
     */
    public final static int PASSWORD_LOGIN = 1;
    public final static int WECHAT_LOGIN = 2;
    public final static int QQ_LOGIN = 3;
    public final static int SINA_LOGIN = 4;
    public final static int SMS_LOGIN = 5;//验证码登入

    /**
     * The form mode sent with tv_next. Only toPasswordLoing and toMobileLoing set it, so after
     * initView it is PASSWORD_LOGIN or SMS_LOGIN.
     */
    int type;
    CountDown mCountDown;
    /**
     * Only the social login buttons change it, so it stays PASSWORD_LOGIN until one of them is
     * tapped.
     */
    int loginMode = PASSWORD_LOGIN;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {

        // ShareSDK is initialized here, before onClick requests any platform.
        ShareSDK.initSDK(context);

        // Prefills the last stored phone number, or an empty string when none is saved.
        String lastPhoneNum = (String) SPUtils.get("last_mobile", "");
        dataBinding.etMobile.setText(lastPhoneNum);

        dataBinding.setOnClick(this);
        // Password login is the starting form, and this call also sets type.
        toPasswordLoing();

        // The resend button counts down 60 seconds, and only SendCodeEvent starts it.
        mCountDown = new CountDown(dataBinding.btGetCode, "%ss 后重新获取", 60);
        mCountDown.setCountDownListener(new CountDown.OnCountDownListener() {
            @Override
            public void onStart() {
                dataBinding.btGetCode.setEnabled(false);
                dataBinding.btGetCode.setTextColor(0xFFB3B3B3);
            }

            @Override
            public void onUpdate(int remindSecond) {

            }

            @Override
            public void onStop() {
                if (dataBinding != null && dataBinding.btGetCode != null) {
                    dataBinding.btGetCode.setEnabled(true);
                    dataBinding.btGetCode.setTextColor(0xFF894D00);
                }
            }
        });

    }

    private void toMobileLoing() {
        setTitleTv("手机验证码登录");
        dataBinding.etMobile.setHint("请输入手机号码");
        // In SMS mode the account field is limited to 11 characters and the code to 4 digits.
        // Password mode allows 16 and 18.
        dataBinding.etMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        dataBinding.etPw.setHint("验证码");
        dataBinding.btForgetPw.setVisibility(View.INVISIBLE);
        dataBinding.layoutBottom.setVisibility(View.GONE);

        dataBinding.btPwLogin.setVisibility(View.VISIBLE);
        dataBinding.btGetCode.setVisibility(View.VISIBLE);
        dataBinding.lineGetCode.setVisibility(View.VISIBLE);
        dataBinding.etPw.setInputType(InputType.TYPE_CLASS_NUMBER);
        dataBinding.etPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        // Clearing matters because new filters only limit later edits. Without it, text from the
        // other mode would stay, e.g. a 10-character password in the 4-digit code field.
        dataBinding.etPw.setText("");
        type = SMS_LOGIN;
    }

    private void toPasswordLoing() {
        setTitleTv("账号密码登录");
        dataBinding.etMobile.setHint("手机号/小猫账号");
        dataBinding.etMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        dataBinding.etPw.setHint("密码");
        dataBinding.btForgetPw.setVisibility(View.VISIBLE);
        dataBinding.layoutBottom.setVisibility(View.VISIBLE);
        dataBinding.btPwLogin.setVisibility(View.INVISIBLE);
        dataBinding.btGetCode.setVisibility(View.GONE);
        dataBinding.lineGetCode.setVisibility(View.GONE);
        dataBinding.etPw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        dataBinding.etPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        dataBinding.etPw.setText("");
        type = PASSWORD_LOGIN;
    }

    @Override
    public LoginViewModel newViewModel() {
        return new LoginViewModel(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.bt_get_code:
                // A code is requested only for a number that DataHelp.mobileValidate accepts.
                String mobile = dataBinding.etMobile.getText().toString();
                if (DataHelp.mobileValidate(mobile)) {
                    viewModel.messageCode(mobile);
                } else {
                    TUtils.show("请输入正确的手机号码");
                }
                break;

            case R.id.tv_next:
                String userAccount = dataBinding.etMobile.getText().toString();
                String identify = dataBinding.etPw.getText().toString();
                // If either field is empty the tap does nothing. The mode is sent as text: "5"
                // with the phone and code in SMS mode, and "1" with the account and password.
                if (!TextUtils.isEmpty(userAccount) && !TextUtils.isEmpty(identify)) {
                    viewModel.login(type + "", userAccount, identify);
                }
                break;

            case R.id.bt_forget_pw:
                AppUtils.gotoFindPasswordActivity(context);
                break;

            case R.id.bt_register:
                AppUtils.gotoRegisterActivity(context);
                break;

            case R.id.bt_pw_login:
                toPasswordLoing();
                break;

            case R.id.bt_mobile_login:
                toMobileLoing();
                break;

            case R.id.bt_qq_login:
                loginMode = QQ_LOGIN;
                showWaitDialog();
                authorize(ShareSDK.getPlatform(QQ.NAME));
                break;

            case R.id.bt_wechat_login:
                // WeChat login needs the app installed; otherwise it shows only a toast and
                // loginMode stays unchanged.
                if (AppUtils.isWeixinAvilible(getContext())) {
                    showWaitDialog();
                    loginMode = WECHAT_LOGIN;
                    authorize(ShareSDK.getPlatform(Wechat.NAME));
                } else {
                    TUtils.show("您没有安装微信");
                }
                break;

            case R.id.bt_sina_login:
                showWaitDialog();
                loginMode = SINA_LOGIN;
                authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
        }
    }

    private void authorize(Platform plat) {
        // If an earlier authorization is still valid and has a stored user id, the login goes
        // ahead at once without asking for authorization again.
        if (plat.isAuthValid()) {
            String userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                login(plat);
                return;
            }
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // The sex value from the user info is copied into the platform database so that
                // login(Platform) can read it with the other fields.
                if (res.get("sex") != null) {
                    platform.getDb().put("sex", res.get("sex").toString());
                }
                // login is posted to the main looper so that the view model call runs on the UI
                // thread, whatever thread delivers this callback.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        login(plat);
                    }
                });

            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                // An error or a cancellation only hides the wait dialog, and no login request is
                // made.
                hideWaitDialog();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                hideWaitDialog();
            }
        });
        plat.SSOSetting(false);
        // Asks the platform for the authorized user's profile. The result arrives in the listener
        // set above.
        plat.showUser(null);
    }

    @Subscribe
    public void sendCodeEvent(SendCodeEvent event) {
        if (mCountDown != null) {
            mCountDown.start();
        }
    }

    private void login(Platform plat) {
        if (plat == null) {
            hideWaitDialog();
        } else {
            // The token, user id, name and icon come from the platform's local database. unionid
            // is read for WeChat.
            String accessToken = plat.getDb().getToken();
            String openId = plat.getDb().getUserId();
            String nickname = plat.getDb().getUserName();
            String headimgurl = plat.getDb().getUserIcon();
            String unionid = plat.getDb().get("unionid");//微信
            String sex = plat.getDb().get("sex");
            if (viewModel != null) {
                // openId comes before accessToken in this call. loginMode goes as text, e.g. "3"
                // for QQ.
                viewModel.login("" + loginMode, openId, accessToken, nickname, headimgurl, sex, unionid);
            }
        }
    }

    @Subscribe
    public void registerEvent(RegisterEvent event) {
        finish();
    }

    @Subscribe
    public void userChangeEvent(UserChangeEvent event) {
        // Closes the screen only if a user is logged in after the change, so a logout keeps it
        // open.
        if (DbUtil.isLogin()) {
            finish();
        }
    }

    @Subscribe
    public void setPasswdEvent(SetPasswdEvent event) {
        // Fills the phone field with the number carried by the event, ready for the next sign-in.
        dataBinding.etMobile.setText(event.getMobile());
    }
}
