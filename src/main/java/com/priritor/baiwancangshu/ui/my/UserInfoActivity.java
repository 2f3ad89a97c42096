/*
 * Shows and edits the user's profile: avatar, nickname, sex, phone, password, and links to QQ,
 * WeChat and Sina Weibo accounts. Clicks go through onClick, which opens another screen, shows the
 * sex dialog or starts a ShareSDK authorization. A successful authorization ends in bind, which
 * sends the platform's stored token and profile fields to the view model, tagged with the bindMode
 * set just before the authorization started. An avatar change runs as two activity results in
 * turn, picking and then cropping, before the upload. The Otto subscribers only ask the view model
 * to re-notify bound properties after another screen changes data.
 */
package com.priritor.baiwancangshu.ui.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.priritor.baiwancangshu.bena.ModifyNickNameEvent;
import com.priritor.baiwancangshu.databinding.ActivityUserInfoBinding;
import com.priritor.baiwancangshu.event.BindPhoneEvent;
import com.priritor.baiwancangshu.event.SetCredentialEvent;
import com.priritor.baiwancangshu.ui.dialog.SexDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.PermissionUtil;
import com.priritor.baiwancangshu.utlis.PicUtil;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.UserInfoViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.TUtils;

import java.util.HashMap;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoViewModel> implements View.OnClickListener, SexDialog.SelectSexListener {
    @Override
    public UserInfoViewModel newViewModel() {
        return new UserInfoViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_user_info;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("我的资料");
        // The layout's click handlers and bindings resolve through these two variables, so both
        // must be set before any button works.
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_head: {
                //修改头像
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Without storage permission the system prompt is shown with request code 2.
                    // With it, PermissionUtil.tryOperation gets the same code 2, which is also the
                    // PHOTO value that onActivityResult treats as the picked-image result.
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(this, perms, 2);
                } else {
                    PermissionUtil.tryOperation(this, 2, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
            break;
            case R.id.bt_nickname:
                UmengUtils.infoNickNameOnClick(context);
                AppUtils.gotoEditInfoActivity(context, 1);
                break;
            case R.id.bt_sex:
                // The dialog opens with the current sex preselected, and the choice comes back
                // through selectSex.
                new SexDialog(context, viewModel.getUser().getSex()).setSelectSexListener(this).show();
                break;
            case R.id.bt_mobile:
                //手机号
                String mobile = viewModel.getBindMobile();
                // TextUtils.isEmpty is true for both null and "", so either one opens the mobile
                // screen with mode 0, and any stored number opens it with mode 1.
                if (TextUtils.isEmpty(mobile)) {
                    AppUtils.gotoEditMobileActivity(context, 0, mobile);
                } else {
                    AppUtils.gotoEditMobileActivity(context, 1, mobile);
                }
                break;
            case R.id.bt_bind_qq:
                //绑定QQ
                showWaitDialog();
                // bindMode must be set before authorize, because bind reads it later, possibly
                // from the async callback; for example, QQ is sent as "3".
                bindMode = BIND_QQ;
                authorize(ShareSDK.getPlatform(QQ.NAME));
                break;
            case R.id.bt_bind_wechat:
                //绑定微信
                if (AppUtils.isWeixinAvilible(getContext())) {
                    showWaitDialog();
                    bindMode = BIND_WECHAT;
                    authorize(ShareSDK.getPlatform(Wechat.NAME));
                } else {
                    TUtils.show("您没有安装微信");
                }
                break;
            case R.id.bt_bind_sina:
                //绑定新浪微博
                showWaitDialog();
                bindMode = BIND_SINA;
                authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
            case R.id.bt_password:
                //修改或设置密码
                if (viewModel.isHavePassword()) {
                    AppUtils.gotoEditInfoActivity(context, 3);
                } else {
                    AppUtils.gotoEditInfoActivity(context, 2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request code for the album-pick result; it has the same value as the storage permission
     * request code used in onClick.
     */
    public static final int PHOTO = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancel, is ignored, so a cancelled pick or crop
        // leaves the avatar unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PHOTO:
                //获取相册中图片的路径
                Uri uri = data.getData();
                // The picked image URI is handed to PicUtil.headPhotoZoom for the next step.
                PicUtil.headPhotoZoom(this, uri);
                break;
            case 10086:
                // 显示裁剪后的头像并上传
                Glide.with(context).load(PicUtil.getImageTempFile()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate().into(dataBinding.ivHead);
                viewModel.modifyAvatar(PicUtil.getImageTempFile());
                break;
        }
    }


    /**
     * Records which platform the pending bind is for, and is sent as its decimal string; it
     * defaults to WeChat until a bind button sets it.
     */
    int bindMode = BIND_WECHAT;
    public static final int BIND_WECHAT = 2;
    public static final int BIND_QQ = 3;
    public static final int BIND_SINA = 4;


    /**
     * 授权第三方登录
     */
    private void authorize(final Platform plat) {
        // A still-valid stored authorization with a non-empty user id binds at once, without
        // showing a login screen; a valid session with no user id falls through to a fresh
        // authorization.
        if (plat.isAuthValid()) {
            String userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                bind(plat);
                return;
            }
        }
        // 设置监听器
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, final HashMap<String, Object> hashMap) {
                // Sex is copied into the platform's db because bind reads every field from the db,
                // not from this map.
                if (hashMap.get("sex") != null) {
                    platform.getDb().put("sex", hashMap.get("sex").toString());
                }
                // bind is posted to the main looper so that it and the view model call run on the
                // UI thread, whichever thread this callback arrives on.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        bind(plat);
                    }
                });

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Error and cancel only close the wait dialog; no bind is made and bindMode keeps
                // its value.
                hideWaitDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                hideWaitDialog();
            }
        });
        // SSO is turned off before showUser(null) starts the authorization, whose outcome reaches
        // the listener set above.
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    /**
     * 绑定ThirdUser
     */
    private void bind(Platform plat) {
        // A null platform is skipped. Fields the platform did not store, such as unionid, are
        // passed on as they are, and bindMode becomes text, for example BIND_SINA gives "4".
        if (plat != null) {
            String token = plat.getDb().getToken();//获取token
            String openid = plat.getDb().getUserId();
            String nickname = plat.getDb().getUserName();
            String headimgurl = plat.getDb().getUserIcon();
            String unionid = plat.getDb().get("unionid");//获取unionid
            String sex = plat.getDb().get("sex");
            viewModel.bind("" + bindMode, openid, token, nickname, headimgurl, sex, unionid);
        }
    }

    @Override
    public void selectSex(String sex) {
        // Forwards the dialog's choice to the view model, which performs the change.
        viewModel.modifySex(sex);
    }

    @Subscribe
    public void modifyNickNameEvent(ModifyNickNameEvent event) {
        //昵称
        viewModel.notifyPropertyChanged(BR.user);
    }

    @Subscribe
    public void bindPhoneEvent(BindPhoneEvent event) {
        viewModel.notifyPropertyChanged(BR.user);
        // Phone text comes from bindMobileStr as well as user, so both are re-notified.
        viewModel.notifyPropertyChanged(BR.bindMobileStr);
    }

    @Subscribe
    public void setCredentialEvent(SetCredentialEvent event) {
        // Re-notifies havePassword, which onClick also reads to choose between password mode 3 and
        // mode 2.
        viewModel.notifyPropertyChanged(BR.havePassword);
    }
}
