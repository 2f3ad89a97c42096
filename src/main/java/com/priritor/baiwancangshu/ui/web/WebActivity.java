/*
 * Hosts a WebView set up for script-driven pages. The URL and mode come from the intent extras in
 * initView. A WebViewClient keeps http(s) links inside and sends other schemes out, and a
 * WebChromeClient drives the progress bar and the title. The invitation mode fixes the title and
 * shares the loaded URL. Back is taken by the page history first, and onDestroy tears the WebView
 * down.
 */
package com.priritor.baiwancangshu.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityWebBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.WebViewModel;

/**
 * Shows a web page in the app. Extras: "loadUrl" (the page) and "activity_type": DEFAULT, or
 * ME_INVITATION for the invite-friends page, which adds a share button to the title bar. Links
 * that are not http(s) go to the app that handles them; back steps back through the page history
 * before it closes the screen.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> implements View.OnClickListener {
    /**
     * Values of the "activity_type" extra. DEFAULT is also the result when that extra or all
     * extras are missing.
     */
    public static final int DEFAULT = 0;
    public static final int ME_INVITATION = 1;

    private String loadUrl;
    private int activityType;

    @Override
    public WebViewModel newViewModel() {
        return new WebViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_web;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        // Without extras, loadUrl stays null and activityType stays 0, so the page is blank and
        // behaves as DEFAULT.
        if (extras != null) {
            loadUrl = extras.getString("loadUrl");
            activityType = extras.getInt("activity_type", DEFAULT);
        }
        dataBinding.setViewModel(viewModel);
        if (activityType == ME_INVITATION) {
            setTitleTv("邀请好友");
            setBarButton(R.id.bt_right, 0, "分享", this);
        }

        WebView webView = dataBinding.webView;
        WebSettings settings = webView.getSettings();
        // Scripts, script-opened windows and DOM storage are on for pages that rely on them. Wide
        // viewport with overview mode fits the page width to the screen, and zoom is off.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                // A null scheme and any scheme starting with "http" (http and https) return false,
                // which lets the WebView load the page itself.
                if (scheme != null && !scheme.startsWith("http")) {
                    // tel:, mailto:, app links and the like are handed to the app that opens them.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                dataBinding.progressBar.setProgress(newProgress);
                // Example: at 40 the bar shows 40 and stays visible; at 100 it is hidden until the
                // next load reports less.
                dataBinding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The invitation page keeps its own title.
                if (activityType != ME_INVITATION && !TextUtils.isEmpty(title)) {
                    setTitleTv(title);
                }
            }
        });
        if (!TextUtils.isEmpty(loadUrl)) {
            webView.loadUrl(loadUrl);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_right:
                // The shared link is the page's own loadUrl, not any URL the WebView may have
                // navigated to since.
                AppUtils.showShare(context, "", loadUrl, "邀请好友", "邀请好友一起来读书，双方都有奖励");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and both clients are detached before destroy, so no late callback
        // touches the binding of a finished activity.
        dataBinding.webView.stopLoading();
        dataBinding.webView.setWebChromeClient(null);
        dataBinding.webView.setWebViewClient(null);
        dataBinding.webView.destroy();
        super.onDestroy();
    }
}
