/*
 * Runs the phone-binding steps chosen by the activity_type extra: binding a first number, checking
 * the bound number, or binding a new one after that check. initView sets the title and which
 * number field shows, and gives EditMobileViewModel the number, plus the checked code for the
 * reset step. onClick asks the view model for a code or sends the step's submit call. Results come
 * back as bus events: SendCodeEvent starts the 60-second resend countdown on the code button, and
 * BindPhoneEvent closes the screen.
 */
package com.priritor.baiwancangshu.ui.my;

import android.text.TextUtils;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityEditMobileBinding;
import com.priritor.baiwancangshu.event.BindPhoneEvent;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.viewmodel.EditMobileViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.CountDown;
import com.talratra.baselib.utlis.TUtils;

/**
 * Phone binding. activity_type 0 binds a first number; 1 verifies the bound number with a code;
 * 3 (opened by step 1 with the old number and its code) binds the new number.
 */
public class EditMobileActivity extends BaseActivity<ActivityEditMobileBinding, EditMobileViewModel> implements View.OnClickListener {
    /**
     * There is no type 2; any value but 1 or 3, including a missing extra read as 0, runs the
     * first-binding step.
     */
    public static final int BIND_TYPE = 0;
    public static final int VERIFY_TYPE = 1;
    public static final int RESET_TYPE = 3;
    /**
     * messageCode type of a code sent for phone binding.
     */
    private static final String CODE_TYPE_BIND = "4";

    int type;
    /**
     * Counts down on btGetCode; only sendCodeEvent starts it.
     */
    CountDown mCountDown;

    @Override
    public EditMobileViewModel newViewModel() {
        return new EditMobileViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_mobile;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // Built before the type switch, because the check step asks for a code at once and the
        // countdown must exist when that reply's event arrives.
        mCountDown = new CountDown(dataBinding.btGetCode, "%ss 后重新获取", 60);
        mCountDown.setCountDownListener(new CountDown.OnCountDownListener() {
            @Override
            public void onStart() {
                // Disabled and greyed while counting, so no new code can be asked for until the
                // count ends.
                dataBinding.btGetCode.setEnabled(false);
                dataBinding.btGetCode.setTextColor(0xFFB3B3B3);
            }

            @Override
            public void onUpdate(int remindSecond) {

            }

            @Override
            public void onStop() {
                // The binding is checked before use in case the count ends after the screen is
                // torn down.
                if (dataBinding != null && dataBinding.btGetCode != null) {
                    dataBinding.btGetCode.setEnabled(true);
                    dataBinding.btGetCode.setTextColor(0xFF894D00);
                }
            }
        });

        // getExtras() must be non-null here; mobile may be null for the first-binding step.
        type = getIntent().getExtras().getInt("activity_type");
        String mobile = getIntent().getExtras().getString("mobile");
        switch (type) {
            case VERIFY_TYPE:
                setTitleTv("验证原手机号");
                // The code goes to the bound number, which is shown instead of typed.
                dataBinding.etMobile.setVisibility(View.GONE);
                dataBinding.tvMobile.setVisibility(View.VISIBLE);
                viewModel.setMobile(mobile);
                // The check step sends a code to the bound number as soon as the screen opens.
                viewModel.messageCode(mobile, CODE_TYPE_BIND);
                break;
            case RESET_TYPE:
                setTitleTv("绑定新手机号");
                dataBinding.etMobile.setVisibility(View.VISIBLE);
                dataBinding.tvMobile.setVisibility(View.GONE);
                // The old number and its verified code go with the new pair.
                viewModel.setMobile(mobile);
                // A missing code extra passes null to the view model.
                viewModel.setCode(getIntent().getExtras().getString("code"));
                break;
            default:
                setTitleTv("绑定手机号");
                dataBinding.etMobile.setVisibility(View.VISIBLE);
                dataBinding.tvMobile.setVisibility(View.GONE);
                // No number is bound yet, so there is none to keep.
                if (!TextUtils.isEmpty(mobile)) {
                    viewModel.setMobile(mobile);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Both fields are read on every click; in the check step etMobile is hidden and its text
        // is not used.
        String code = dataBinding.etCode.getText().toString();
        String mobile = dataBinding.etMobile.getText().toString();
        switch (v.getId()) {
            case R.id.bt_get_code:
                // The check step always sends to the stored number; the other steps send to the
                // typed one, so in the reset step the code goes to the new number.
                viewModel.messageCode(type == VERIFY_TYPE ? viewModel.getMobile() : mobile, CODE_TYPE_BIND);
                break;
            case R.id.tv_next:
                switch (type) {
                    case VERIFY_TYPE:
                        // Only the code is passed, since the view model already holds the bound
                        // number.
                        viewModel.verifyBindPhone(code);
                        break;
                    case RESET_TYPE:
                        viewModel.resetBindPhone(mobile, code);
                        break;
                    default:
                        viewModel.bindPhone(mobile, code);
                        break;
                }
                break;
        }
    }

    @Subscribe
    public void sendCodeEvent(SendCodeEvent event) {
        // The null check covers an event that arrives before initView has built the countdown.
        if (mCountDown != null) {
            mCountDown.start();
        }
    }

    @Subscribe
    public void bindPhoneEvent(BindPhoneEvent event) {
        TUtils.show("绑定成功");
        finish();
    }
}
