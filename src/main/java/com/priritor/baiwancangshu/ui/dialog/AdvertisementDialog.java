/*
 * Shows a promotional gift dialog that routes logged-in users by newcomer status and sends
 * everyone else to login. Clicking next checks the DbUtil login state. A logged-in user is routed
 * by isNewcomer and the dialog closes. A logged-out user is sent to login and the dialog stays up,
 * since it cannot be cancelled. userChangeEvent repeats the logged-in routing when a user-change
 * event arrives and then closes the dialog. The class also serves as the BaseView for a
 * LoginViewModel: it forwards wait-dialog calls to the host activity and ignores the other view
 * callbacks.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.DialogAdvertisementBinding;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.LoginViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.util.HashMap;

public class AdvertisementDialog extends BaseDialog<DialogAdvertisementBinding>
    implements View.OnClickListener, BaseView {
  /**
   * Host activity, kept so that wait-dialog requests can be delegated to it.
   */
  BaseActivity activity;
  LoginViewModel viewModel;

  public AdvertisementDialog(BaseActivity activity) {
    super(activity);
    this.activity = activity;
    viewModel = new LoginViewModel(this);
  }

  @Override protected int getLayoutResID() {
    return R.layout.dialog_advertisement;
  }

  @Override protected void initView() {
    dataBinding.setOnClick(this);
    // Back presses and outside taps do not close it; within this class it closes from the close
    // button, a logged-in next click or a user-change event.
    setCancelable(false);
  }

  @Override protected void setWindow() {
    Window dialogWindow = getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.gravity = Gravity.CENTER;
    dialogWindow.setWindowAnimations(R.style.dialog_scale_anim);
    dialogWindow.setAttributes(lp);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.bt_next:
        if (DbUtil.isLogin()) {
          if (DbUtil.getUser().isNewcomer()) {
            AppUtils.gotoWelfareActivity(getContext());
          } else {
            TUtils.show("您已领取过该礼包");
          }
          dismiss();
        } else {
          AppUtils.gotoLoginActivity(getContext());
        }
        break;
      case R.id.iv_close:
        dismiss();
        break;
    }
  }

  private void authorize(Platform plat) {
    // A still-valid authorization with a stored user id skips the platform round trip and logs in
    // straight away.
    if (plat.isAuthValid()) {
      String userId = plat.getDb().getUserId();
      if (!TextUtils.isEmpty(userId)) {
        login(plat);
        return;
      }
    }
    plat.setPlatformActionListener(new PlatformActionListener() {
      @Override public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Copies the sex field from the returned profile into the platform store, because login
        // reads it from there rather than from this map.
        if (hashMap.get("sex") != null) {
          platform.getDb().put("sex", hashMap.get("sex").toString());
        }
        // Callback arrives off the main thread; log in on the main looper
        new Handler(getContext().getMainLooper()).post(new Runnable() {
          @Override public void run() {
            login(plat);
          }
        });
      }

      @Override public void onError(Platform platform, int i, Throwable throwable) {
        hideWaitDialog();
      }

      @Override public void onCancel(Platform platform, int i) {
        hideWaitDialog();
      }
    });
    plat.SSOSetting(false);
    plat.showUser(null);
  }

  int loginMode = 1;
  /**
   * Reads the credentials and profile fields stored by the platform and passes them to the view
   * model, with loginMode as a string ("1" by default); a null platform only clears the wait
   * dialog.
   */
  private void login(Platform plat) {
    if (plat == null) {
      hideWaitDialog();
      return;
    }
    String accessToken = plat.getDb().getToken();
    String openId = plat.getDb().getUserId();
    String nickname = plat.getDb().getUserName();

    String headimgurl = plat.getDb().getUserIcon();
    String unionid = plat.getDb().get("unionid");
    String sex = plat.getDb().get("sex");
    viewModel.login(loginMode + "", openId, accessToken, nickname, headimgurl, sex, unionid);
  }

  @Override public BaseViewModel newViewModel() {
    return null;
  }

  @Override public void showLoading(String msg) {

  }

  @Override public void showLoading() {

  }

  @Override public void showLoading(String msg, int marginTop) {

  }

  @Override public void showError(String msg, View.OnClickListener onClickListener) {

  }

  @Override public void showEmpty(String msg, View.OnClickListener onClickListener) {

  }

  @Override public void showEmpty(String msg, View.OnClickListener onClickListener, int imageId) {

  }

  @Override public void showNetworkError(View.OnClickListener onClickListener) {

  }

  @Override public void hideVaryView() {

  }

  @Override public void hideWaitDialog() {
    activity.hideWaitDialog();
  }

  @Override public Dialog showWaitDialog() {
    return activity.showWaitDialog();
  }

  @Override public Dialog showWaitDialog(int resid) {
    return activity.showWaitDialog(resid);
  }

  @Override public Dialog showWaitDialog(String text) {
    return activity.showWaitDialog(text);
  }

  /**
   * Unlike the next button, this handler closes the dialog even when no user is logged in.
   */
  @Subscribe public void userChangeEvent(UserChangeEvent event) {
    if (DbUtil.isLogin()) {
      if (DbUtil.getUser().isNewcomer()) {
        AppUtils.gotoWelfareActivity(getContext());
      } else {
        TUtils.show("您已领取过该礼包");
      }

    }
    dismiss();
  }
}
