/*
 * Shows a full-width sheet at the bottom of the screen that shares one prepared ShareSDK parameter
 * set to WeChat, WeChat Moments, Sina Weibo or QQ. The constructor is private, so the static
 * show() is the entry point: it initialises ShareSDK, builds the share params, records type and
 * title, then shows the dialog. onCreate then inflates the layout and wires each direct child of
 * the grid to onClick. A click creates the callback on first use, logs an analytics event when
 * type is BOOK_DETAILS, hands the same params to the chosen platform and dismisses.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.UmengUtils;

import java.util.HashMap;

/**
 * 分享dialog
 *
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    /**
     * Type value that makes every platform click also report a share event through UmengUtils.
     */
    public static final int BOOK_DETAILS = 1;

    View view;
    ViewGroup viewGroup;

    /**
     * Built once by createShareParams before the dialog is shown; every platform branch in onClick
     * reads or changes this same object.
     */
    Platform.ShareParams sp;
    /**
     * Created on the first click only; its callbacks are empty, so share results are not handled
     * here.
     */
    PlatformActionListener platformActionListener;

    int type;
    String title;


    /**
     * Private so instances come only from show(), which guarantees sp exists before any click can
     * reach onClick.
     */
    private ShareDialog(Context context) {
        super(context, R.style.dialogOptions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    /**
     * Runs from onCreate; requestWindowFeature has to come before setContentView, or Android
     * rejects the feature request.
     */
    public void init() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        viewGroup = (ViewGroup) view.findViewById(R.id.grid_layout);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        // Only direct children of the grid get the listener; a child whose id matches no case
        // falls to default and just closes the dialog.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setOnClickListener(this);
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕分辨率
        // Stretches the window to the full screen width in pixels, e.g. 1080 on a 1080-pixel-wide
        // display.
        lp.width = (int) (d.widthPixels);
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_anim);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (platformActionListener == null) {
            createPlatformActionListener();
        }
        switch (v.getId()) {
            case R.id.bt_share_wechat:
                if (type == BOOK_DETAILS) {
                    UmengUtils.bookShareOnClick(getContext(), "Wechat");
                }
                // The WeChat branches mark the params as a web page share; the QQ branch sends sp
                // without setting a share type.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                wechat.share(sp);
                break;

            case R.id.bt_share_wechatmoments:
                if (type == BOOK_DETAILS) {
                    UmengUtils.bookShareOnClick(getContext(), "Wechatmoments");
                }
                sp.setShareType(Platform.SHARE_WEBPAGE);
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMoments.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                wechatMoments.share(sp);
                break;

            case R.id.bt_share_sina:
                if (type == BOOK_DETAILS) {
                    UmengUtils.bookShareOnClick(getContext(), "Sina");
                }
                // Appends the link to the body on a new line, so text "abc" with url "u" becomes
                // "abc\nu"; the change stays in sp.
                sp.setText(sp.getText() + "\n" + sp.getUrl());
                Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                sinaWeibo.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                sinaWeibo.share(sp);
                break;

            case R.id.bt_share_qq:
                if (type == BOOK_DETAILS) {
                    UmengUtils.bookShareOnClick(getContext(), "QQ");
                }
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                qq.share(sp);
                break;
            default:
                break;
        }
        // Closes after every click, including ids that matched no platform.
        dismiss();
    }

    /**
     * 显示分享对话框
     *
     * @param context
     * @param iconUrl
     * @param url
     * @param title
     * @param text
     */
    public static void show(Context context, String iconUrl, String url, String title, String text, int type) {
        ShareDialog shareDialog = new ShareDialog(context);
        // Initialises the SDK on each call, before the dialog can call ShareSDK.getPlatform.
        ShareSDK.initSDK(context);

        // createShareParams needs getContext() for the app name, which is available as soon as the
        // constructor has run.
        shareDialog.createShareParams(iconUrl, url, title, text);
        shareDialog.type = type;
        shareDialog.title = title;

        shareDialog.show();
    }

    private void createShareParams(String iconUrl, String url, String title, String text) {
        sp = new Platform.ShareParams();
        sp.setTitle(title);  //分享标题
        sp.setTitleUrl(url);  // 标题的超链接
        sp.setText(text);   //分享文本
        sp.setImageUrl(iconUrl);//网络图片url

        sp.setUrl(url);//网友点进链接后，可以看到分享的详情
        sp.setComment("不错呦！");  //我对这条分享的评论
        // The site name is the app's own name string resource.
        sp.setSite(getContext().getResources().getString(R.string.app_name));  //分享此内容的网站名称
        sp.setSiteUrl(url);  //分享此内容的网站地址
    }

    private void createPlatformActionListener() {
        // All three callbacks are empty, so completion, errors and cancels are ignored.
        platformActionListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        };
    }
}
