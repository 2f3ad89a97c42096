/*
 * Runs one step of a three-step password recovery flow, chosen by the "activity_type" int extra.
 * Step 1 takes a phone number, step 2 takes the SMS code for the "mobile" extra, and step 3 takes
 * a new password for the "mobile" and "code" extras. initView picks the step, toggles field
 * visibility and feeds the extras to FindPasswordViewModel. A tv_next click then validates the
 * input for the current step and calls the view model. Bus events drive the rest: SendCodeEvent
 * starts the resend countdown and SetPasswdEvent closes the screen.
 */
package com.priritor.baiwancangshu.ui.login;

import android.text.TextUtils;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityFindPasswordBinding;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.event.SetPasswdEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.viewmodel.FindPasswordViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.CountDown;
import com.talratra.baselib.utlis.TUtils;

public class FindPasswordActivity extends BaseActivity<ActivityFindPasswordBinding, FindPasswordViewModel> implements View.OnClickListener {

    //找回密码类型
    public static final int FIRST_TYPE = 1;
    public static final int SECOND_TYPE = 2;
    public static final int THIRD_TYPE = 3;
    /**
     * Set once in initView from the intent, and onClick uses it to decide what tv_next submits.
     * Any value other than 1, 2 or 3 leaves the layout's default visibility and makes tv_next do
     * nothing.
     */
    int type;

    /**
     * Created only in step 2, so it stays null in the other steps and sendCodeEvent has to check
     * it.
     */
    CountDown mCountDown;

    @Override
    public FindPasswordViewModel newViewModel() {
        return new FindPasswordViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_find_password;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("找回密码");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);

        // getExtras() must return non-null here, so the caller has to launch this screen with
        // extras or initView throws a NullPointerException.
        type = getIntent().getExtras().getInt("activity_type");
        switch (type) {
            case FIRST_TYPE:
                toFirst();
                break;
            case SECOND_TYPE:
                toSecond();
                viewModel.setMobile(getIntent().getExtras().getString("mobile"));

                // The button counts down 60 seconds using this text format. The listener only
                // switches its enabled state and text color at the start and the end.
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
                        // Guards against the binding or the button being gone by the time the
                        // countdown ends.
                        if (dataBinding != null && dataBinding.btGetCode != null) {
                            dataBinding.btGetCode.setEnabled(true);
                            dataBinding.btGetCode.setTextColor(0xFF894D00);
                        }
                    }
                });

                // Entering step 2 requests an SMS code right away. The countdown starts later,
                // when SendCodeEvent arrives, not here.
                viewModel.messageCode();
                break;
            case THIRD_TYPE:
                toThird();
                viewModel.setMobile(getIntent().getExtras().getString("mobile"));
                viewModel.setCode(getIntent().getExtras().getString("code"));
                break;
        }
    }

    private void toFirst() {
        dataBinding.etMobile.setVisibility(View.VISIBLE);
        dataBinding.layoutCode.setVisibility(View.GONE);
        dataBinding.tvMobile.setVisibility(View.GONE);
        dataBinding.layoutContactTip.setVisibility(View.GONE);
        dataBinding.etPw.setVisibility(View.GONE);
        dataBinding.etPw2.setVisibility(View.GONE);

        dataBinding.tvNext.setText("下一步");
    }

    private void toSecond() {
        dataBinding.etMobile.setVisibility(View.GONE);
        dataBinding.layoutCode.setVisibility(View.VISIBLE);
        dataBinding.tvMobile.setVisibility(View.VISIBLE);
        dataBinding.layoutContactTip.setVisibility(View.VISIBLE);
        dataBinding.etPw.setVisibility(View.GONE);
        dataBinding.etPw2.setVisibility(View.GONE);

        dataBinding.tvNext.setText("下一步");
    }

    private void toThird() {
        dataBinding.etMobile.setVisibility(View.GONE);
        dataBinding.layoutCode.setVisibility(View.GONE);
        dataBinding.tvMobile.setVisibility(View.VISIBLE);
        dataBinding.layoutContactTip.setVisibility(View.VISIBLE);
        dataBinding.etPw.setVisibility(View.VISIBLE);
        dataBinding.etPw2.setVisibility(View.VISIBLE);

        dataBinding.tvNext.setText("确认");
        viewModel.setVerify(true);
    }

    @Override
    public void onClick(final View v) {

        switch (v.getId()) {
            case R.id.bt_get_code:
                viewModel.messageCode();
                break;
            case R.id.tv_next:
                switch (type) {
                    case FIRST_TYPE:
                        String mobile = dataBinding.etMobile.getText().toString();
                        // Step 1 calls isMobile only after DataHelp.mobileValidate accepts the
                        // number; otherwise it shows a toast and sends nothing.
                        if (DataHelp.mobileValidate(mobile)) {
                            viewModel.isMobile(mobile);
                        } else {
                            TUtils.show("请输入正确的手机号码");
                        }

                        break;
                    case SECOND_TYPE:
                        String code = dataBinding.etCode.getText().toString();
                        // Step 2 passes the code on without any local check, even when it is
                        // empty.
                        viewModel.smsCode(code);
                        break;
                    case THIRD_TYPE:
                        String credential = dataBinding.etPw.getText().toString();
                        // Step 3 first rejects an empty password. It then requires both fields to
                        // match exactly before setPasswd is called, so "abc" and "abc " are
                        // refused as different.
                        if (TextUtils.isEmpty(credential)) {
                            TUtils.show("密码不能为空");
                        } else if (credential.equals(dataBinding.etPw2.getText().toString())) {
                            viewModel.setPasswd(credential);
                        } else {
                            TUtils.show("两次输入的密码不一致");
                        }
                        break;
                }
                break;

            case R.id.bt_contact_serve:
                AppUtils.callServiceTel(context);
                break;
        }
    }

    @Subscribe
    public void sendCodeEvent(SendCodeEvent event) {
        if (mCountDown != null) {
            mCountDown.start();
        }
    }

    @Subscribe
    public void setPasswdEvent(SetPasswdEvent event) {
        finish();
    }
}
