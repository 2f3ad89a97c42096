/*
 * Handles phone binding: sending SMS codes, verifying a code for the held number, binding a
 * number, and replacing a bound number with a new one. setMobile and setCode store the old number
 * and its code. verifyBindPhone sends the stored number, and resetBindPhone sends the stored pair
 * together with the new number and code. After a bind or rebind, the stored user gets the new
 * number and a BindPhoneEvent is posted; a sent code posts a SendCodeEvent. Each request shows a
 * wait dialog that its subscriber closes on both success and error.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.priritor.baiwancangshu.bena.BindPhone;
import com.priritor.baiwancangshu.bena.MessageCode;
import com.priritor.baiwancangshu.bena.ResetBindPhone;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.VerifyBindPhone;
import com.priritor.baiwancangshu.event.BindPhoneEvent;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.my.EditMobileActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class EditMobileViewModel extends BaseViewModel<EditMobileActivity> {
    /**
     * Code for the old number, set by the screen and sent by resetBindPhone as the old code.
     */
    String code;
    /**
     * Prompt text with the number highlighted, exposed through getSpanndble.
     */
    SpannableString mobileStr;
    /**
     * The number being verified. It must be set through setMobile before verifyBindPhone or
     * resetBindPhone runs, because both send this field.
     */
    String mobile;

    public EditMobileViewModel(EditMobileActivity context) {
        super(context);
    }

    @Override
    public void start() {

    }

    /**
     * The type argument is passed to the server unchanged. An invalid number stops the request
     * before any dialog opens.
     */
    public void messageCode(final String mobile, String type) {
        if (!DataHelp.mobileValidate(mobile)) {
            TUtils.show("请输入正确的手机号码");
        } else {
            view.showWaitDialog("正在发送验证码");
            Subscription subscription = ApiService.getInstance().messageCode(mobile, type, new AppSubscriber<MessageCode>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(MessageCode data) {
                    super.onNext(data);
                    view.hideWaitDialog();
                    TUtils.show("验证码发送成功请注意查收");
                    // Posted only after the server accepts the request, so listeners never see a
                    // send that failed.
                    AppBus.getInstance().post(new SendCodeEvent());
                }
            });
            addSubscription(subscription);
        }
    }

    /**
     * The code must be non-empty and at least four characters long. For example, "123" is refused
     * locally without a request.
     */
    public void verifyBindPhone(final String code) {
        if (TextUtils.isEmpty(code)) {
            TUtils.show("验证码不能为空");
        } else if (code.length() < 4) {
            TUtils.show("验证码不少于4位字符");
        } else {
            view.showWaitDialog();
            Subscription subscription = ApiService.getInstance().verifyBindPhone(mobile, code, new AppSubscriber<VerifyBindPhone>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(VerifyBindPhone data) {
                    super.onNext(data);
                    view.hideWaitDialog();

                    // A non-empty phone in the reply counts as success. The screen is then
                    // reopened in mode 3 with the held number and this code, and the current
                    // screen closes. An empty phone shows an error and leaves the screen open.
                    if (!TextUtils.isEmpty(data.getPhone())) {
                        AppUtils.gotoEditMobileActivity(view, 3, mobile, code);
                        view.finish();
                    } else {
                        TUtils.show("验证码错误");
                    }
                }
            });
            addSubscription(subscription);
        }
    }

    public void bindPhone(final String mobile, final String code) {
        // The number is checked before the code, so a bad number is reported even when the code is
        // also empty.
        if (!DataHelp.mobileValidate(mobile)) {
            TUtils.show("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(code)) {
            TUtils.show("验证码不能为空");
        } else {
            view.showWaitDialog();
            Subscription subscription = ApiService.getInstance().bindPhone(mobile, code, new AppSubscriber<BindPhone>() {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(BindPhone data) {
                    view.hideWaitDialog();
                    // Updating the stored user lets later DbUtil reads see the new number without
                    // refetching.
                    User user = DbUtil.getUser();
                    user.setBindMobile(mobile);
                    DbUtil.setUser(user);
                    AppBus.getInstance().post(new BindPhoneEvent());
                }
            });
            addSubscription(subscription);
        }

    }

    public void resetBindPhone(final String mobile, final String code) {
        if (!DataHelp.mobileValidate(mobile)) {
            TUtils.show("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(code)) {
            TUtils.show("验证码不能为空");
        } else {
            view.showWaitDialog();
            // The fields supply the old number and code, and the parameters supply the new ones.
            Subscription subscription = ApiService.getInstance().resetBindPhone(this.mobile,this.code, mobile, code, new AppSubscriber<ResetBindPhone>() {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(ResetBindPhone data) {
                    view.hideWaitDialog();
                    User user = DbUtil.getUser();
                    user.setBindMobile(mobile);
                    DbUtil.setUser(user);
                    AppBus.getInstance().post(new BindPhoneEvent());

                }
            });
            addSubscription(subscription);
        }

    }

    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile=mobile;
        String str = "短信验证码已发送至"+mobile+"手机上";
        // The prefix before the number contains no digits, so indexOf finds the inserted number.
        // For an 11-digit number after the 9-character prefix, fstart is 9 and fend is 20. The
        // span colours exactly those characters.
        int fstart = str.indexOf(mobile);
        int fend = fstart + mobile.length();
        mobileStr = new SpannableString(str);
        // With EXCLUSIVE_INCLUSIVE, text inserted right after the number would also take the
        // colour.
        mobileStr.setSpan(new ForegroundColorSpan(0xFFD14B4B), fstart, fend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        notifyPropertyChanged(BR.spanndble);
    }
    @Bindable
    public SpannableString getSpanndble() {
        return mobileStr;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
