/*
 * Runs a two-step phone registration screen chosen by the "activity_type" intent extra. In step
 * one the user enters a mobile number, which must pass DataHelp.mobileValidate before it goes to
 * viewModel.isMobile. Step two receives that number in the "mobile" extra, shows the code and
 * password fields, and submits them through viewModel.register. Only step two builds a 60-second
 * CountDown on the get-code button, and that countdown starts only when a SendCodeEvent arrives on
 * the Otto bus. A RegisterEvent closes the screen.
 */
package com.priritor.baiwancangshu.ui.login;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityRegisterBinding;
import com.priritor.baiwancangshu.event.RegisterEvent;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.viewmodel.RegisterViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.CountDown;
import com.talratra.baselib.utlis.TUtils;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> implements View.OnClickListener {

    /**
     * Values of the "activity_type" extra; initView compares against SECOND_TYPE, onClick against
     * FIRST_TYPE.
     */
    public static final int FIRST_TYPE = 1;
    public static final int SECOND_TYPE = 2;
    /**
     * Stays null in step one, which is why sendCodeEvent checks it before starting.
     */
    CountDown mCountDown;

    /**
     * Read once in initView; onClick uses it to decide what the tv_next button does.
     */
    int type;

    @Override
    public RegisterViewModel newViewModel() {
        return new RegisterViewModel(this);
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        setTitleTv("手机快速注册");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // The launching intent must carry extras, because getExtras() is dereferenced without a
        // check.
        type = getIntent().getExtras().getInt("activity_type");
        if (type == SECOND_TYPE) {
            toSecond();
            // Stores the number from step one on the view model before messageCode() runs;
            // messageCode takes no argument.
            viewModel.setMobile(getIntent().getExtras().getString("mobile"));
            // The button text shows the remaining seconds through the "%s" placeholder, counting
            // down from 60.
            mCountDown = new CountDown(dataBinding.btGetCode, "%ss 后重新获取", 60);
            mCountDown.setCountDownListener(new CountDown.OnCountDownListener() {
                @Override
                public void onStart() {
                    // Disables and greys the button while counting, so the user cannot request
                    // another code until onStop.
                    dataBinding.btGetCode.setEnabled(false);
                    dataBinding.btGetCode.setTextColor(0xffb3b3b3);
                }

                @Override
                public void onUpdate(int remindSecond) {

                }

                @Override
                public void onStop() {
                    // Guarded because the stop callback can arrive when the binding or button is
                    // already null.
                    if (dataBinding == null || dataBinding.btGetCode == null)
                        return;
                    dataBinding.btGetCode.setEnabled(true);
                    dataBinding.btGetCode.setTextColor(0xff894d00);
                }
            });
            // Requests the first code as soon as step two opens; the countdown waits for the
            // SendCodeEvent that follows.
            viewModel.messageCode();
        } else {
            toFirst();
        }


    }

    /**
     * toFirst and toSecond mirror each other: each shows one group of views, hides the other and
     * relabels tv_next.
     */
    private void toFirst() {
        dataBinding.etMobile.setVisibility(View.VISIBLE);
        dataBinding.layoutRegisterTip.setVisibility(View.VISIBLE);
        dataBinding.tvNext.setText("下一步");
        dataBinding.tvMobile.setVisibility(View.GONE);
        dataBinding.layoutCode.setVisibility(View.GONE);
        dataBinding.etPw.setVisibility(View.GONE);
    }

    private void toSecond() {
        dataBinding.etMobile.setVisibility(View.GONE);
        dataBinding.layoutRegisterTip.setVisibility(View.GONE);
        dataBinding.tvNext.setText("注册");
        dataBinding.tvMobile.setVisibility(View.VISIBLE);
        dataBinding.layoutCode.setVisibility(View.VISIBLE);
        dataBinding.etPw.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_get_code:
                viewModel.messageCode();
                break;
            case R.id.tv_next:
                if (type == FIRST_TYPE) {
                    String mobile = dataBinding.etMobile.getText().toString();
                    // Only the mobile step is validated here; an invalid number shows a toast and
                    // nothing is sent.
                    if (DataHelp.mobileValidate(mobile)) {
                        viewModel.isMobile(mobile);
                    } else {
                        TUtils.show("请输入正确的手机号码");
                    }
                } else {
                    // Code and password go to the view model unchecked; this screen does no
                    // validation of them.
                    String code = dataBinding.etCode.getText().toString();
                    String pw = dataBinding.etPw.getText().toString();
                    viewModel.register(code, pw);
                }
                break;
            case R.id.bt_agreement:
                AppUtils.gotoWebActivity(context, "http://m.bookapp.example/agreement.html");
                break;
        }
    }

    /**
     * Otto subscriber; the event's contents are not read, only its arrival starts the countdown.
     */
    @Subscribe
    public void sendCodeEvent(SendCodeEvent event) {
        if (mCountDown != null) {
            mCountDown.start();
        }
    }

    /**
     * A successful registration closes this screen.
     */
    @Subscribe
    public void registerEvent(RegisterEvent event){
        finish();
    }
}
