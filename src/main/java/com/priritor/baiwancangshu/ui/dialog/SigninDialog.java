/*
 * Daily sign-in popup, bound to a SigninViewModel through data binding and shown at the top centre
 * with a width of 260dp. The constructor passes the given SignInfo to the view model. initView
 * binds the layout and, when that info already marks the user as signed, switches straight to the
 * signed-in views. Tapping the sign-in icon checks login, spins the background and asks the view
 * model to sign. The signed-in views are shown again when a SigninSuccwsEvent reaches the Otto
 * @Subscribe handler. The BaseView loading and error methods do nothing here, so no waiting
 * indicator is shown.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.SignInfo;
import com.priritor.baiwancangshu.databinding.DialogSigninBinding;
import com.priritor.baiwancangshu.event.SigninSuccwsEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AnimatorHelp;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.SigninViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.utlis.TUtils;

public class SigninDialog extends BaseDialog<DialogSigninBinding> implements View.OnClickListener, BaseView<SigninViewModel> {

    /**
     * Created at field initialisation with this dialog as its view, before the constructor body
     * stores the sign info.
     */
    SigninViewModel viewModel = new SigninViewModel(this);
    /**
     * A single 0 to 360 rotation with a length argument of 1000, reused for every sign-in tap.
     */
    Animation animation = AnimatorHelp.getRotateAction(0, 360, 1000);

    public SigninDialog(@NonNull Context context, SignInfo signInfo) {
        super(context);
        viewModel.setSignInfo(signInfo);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_signin;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);

        // Guards against a null SignInfo; the literal-first equals also copes with a null isSign,
        // and only "1" counts as already signed.
        if (viewModel.getSignInfo() != null && "1".equals(viewModel.getSignInfo().getIsSign())) {
            signinSuccws();
        }

        // All listener callbacks are empty, so the rotation end triggers nothing.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        // 260dp is converted to pixels, so the width stays the same physical size on any screen
        // density.
        lp.width = ScreenUtils.dpToPxInt(260);
        dialogWindow.setWindowAnimations(R.style.dialog_top_anim);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.view_signin_tip:
                viewModel.signTip();
                break;
            case R.id.view_coupon:
                UmengUtils.signCouponOnClick(getContext());
                AppUtils.gotoCouponActivity(getContext());
                dismiss();
                break;
            // Each book button must carry a String book id in its tag, or the cast fails; the
            // dialog closes before navigating.
            case R.id.bt_book_1:
            case R.id.bt_book_2:
            case R.id.bt_book_3:
                dismiss();
                UmengUtils.signBookOnClick(getContext());
                AppUtils.gotoBookDetailsActivity(getContext(), (String) v.getTag());
                break;

            case R.id.iv_signin:
                // A signed-out user gets a toast and the login screen, and the dialog closes
                // without animating or sending a request.
                if (!DbUtil.isLogin()) {
                    TUtils.show("请先登录！");
                    AppUtils.gotoLoginActivity(getContext());
                    dismiss();
                    break;
                }

                // The spin starts before the request; the switch to the signed-in views comes
                // later through signinSuccwsEvent.
                dataBinding.bgSignin.startAnimation(animation);
                viewModel.sign();
                break;
        }
    }

    /**
     * Hides the sign-in controls and shows the post-sign views; calling it again leaves the same
     * state.
     */
    private void signinSuccws() {
        dataBinding.ivSignin.setVisibility(View.GONE);

        dataBinding.viewDate.setVisibility(View.GONE);
        dataBinding.viewPresentTip.setVisibility(View.GONE);
        dataBinding.viewWeichat.setVisibility(View.GONE);

        dataBinding.viewPresent.setVisibility(View.VISIBLE);
        dataBinding.viewSigninTip.setVisibility(View.VISIBLE);
        dataBinding.viewSigninSucces.setVisibility(View.VISIBLE);
        dataBinding.viewRecommend.setVisibility(View.VISIBLE);
        dataBinding.viewCoupon.setVisibility(View.VISIBLE);
    }

    /**
     * Otto calls this when a SigninSuccwsEvent is posted to a bus this dialog is registered on.
     */
    @Subscribe
    public void signinSuccwsEvent(SigninSuccwsEvent event) {
        signinSuccws();
    }

    @Override
    public SigninViewModel newViewModel() {
        return viewModel;
    }

    /**
     * All three wait-dialog variants return null, so callers must cope with no dialog.
     */
    @Override
    public Dialog showWaitDialog() {
        return null;
    }

    @Override
    public Dialog showWaitDialog(int resid) {
        return null;
    }

    @Override
    public Dialog showWaitDialog(String text) {
        return null;
    }

    @Override
    public void hideWaitDialog() {

    }

    @Override
    public void hideVaryView() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String msg, int marginTop) {

    }

    @Override
    public void showError(String msg, View.OnClickListener click) {

    }

    @Override
    public void showEmpty(String msg, View.OnClickListener click) {

    }

    @Override
    public void showEmpty(String msg, View.OnClickListener click, int imageId) {

    }

    @Override
    public void showNetworkError(View.OnClickListener click) {

    }
}
