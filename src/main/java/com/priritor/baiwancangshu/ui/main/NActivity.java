/*
 * Plain activity that builds a full-screen WebView in code and shows one of two fixed pages,
 * chosen by the integer "flg" intent extra. A value of 1 or 2 loads a page, and any other value
 * leaves the view blank. The WebViewClient keeps http and https links inside the view and hands
 * other schemes to external apps through ACTION_VIEW. onDestroy clears cookies and releases the
 * WebView. The back key steps back through page history before leaving the activity.
 */
package com.priritor.baiwancangshu.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class NActivity extends Activity implements View.OnClickListener {
    /**
     * Copied from the "flg" extra in onCreate. It defaults to 0, which loads nothing.
     */
    private int flag = 0;
    private WebView webView;

    @Override
    public void onClick(View view) {
        // Finishes the activity for a click on any view.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flag = getIntent().getIntExtra("flg", 0);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(0xffffffff);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(linearLayout);

        webView = new WebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout.addView(webView, params);
        WebSettings settings = webView.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        settings.setJavaScriptEnabled(true);                    // 支持JS脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        // The later NARROW_COLUMNS call replaces this value, so NARROW_COLUMNS is the layout
        // algorithm in effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);


        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);


        // 按屏幕密度设置默认缩放方式
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // High, extra-high and TV densities get FAR, low gets CLOSE and medium gets MEDIUM. Any
        // density not listed, such as 480 dpi, falls through to the default MEDIUM.
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;

            case DisplayMetrics.DENSITY_MEDIUM:
                settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                break;

            case DisplayMetrics.DENSITY_LOW:
                settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
                break;

            case DisplayMetrics.DENSITY_XHIGH:
            case DisplayMetrics.DENSITY_TV:
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;
            default:
                settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                break;
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);

        if (flag == 1) {
            webView.loadUrl("http://cdn.reader.example/resourcelabel/word/Jx3vIlZwq7yyGj9REez.html");
        }
        if (flag == 2) {
            webView.loadUrl("http://cdn.reader.example/resourcelabel/word/0d1M0Uu04hMXR9IozXP.html");
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // contains("http") matches both http and https. Returning true stops the
                    // WebView's own navigation, so http links are loaded explicitly through
                    // loadUrl. A URL without a scheme gives a null scheme, and a link no app can
                    // handle makes startActivity throw. Both cases land in the catch, which closes
                    // the activity.
                    Uri mUri = Uri.parse(url);
                    String scheme = mUri.getScheme();
                    // 非 http 链接交给外部应用打开
                    if (!scheme.contains("http")) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {

                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                    return false;
                }

            }
        });
    }

    @Override
    protected void onDestroy() {

        // CookieSyncManager must be created before getInstance is called. Cookies are removed
        // through the process-wide CookieManager, so this clears them for every WebView in the
        // app, not only this one.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();

        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            // The WebView is detached from its parent before destroy and the field is then set to
            // null.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // webView is assigned in onCreate, so it is non-null here. With history, the key goes
            // back one page and is consumed. Without history, onBackPressed runs and the event is
            // still passed on to super.onKeyDown.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

}
