/*
 * Wraps a subclass's data-bound layout inside a shared loading-dialog container and lets the
 * subclass show or hide an animated loading overlay. init inflates the subclass layout through
 * data binding, inserts it as the container's first child and makes the container the dialog
 * content. showLoading and hideLoading look up the loading image on first use, cache it, and
 * toggle the visibility of its parent. The frame animation is started in showLoading and again on
 * each window focus change.
 */
package com.priritor.baiwancangshu.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.base.BaseDialog;

public abstract class LoadingDialog<V extends ViewDataBinding> extends BaseDialog<V> {

    protected ViewGroup rootView;

    protected ImageView loadingView;
    protected View loadingLayout;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        dataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutResID(), null, false);
        // Must run before setContentView below, because a dialog throws if a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        rootView = (ViewGroup) layoutInflater.inflate(R.layout.layout_loading_dialog, null, false);
        // Index 0 places the subclass layout before the container's existing children in child
        // order.
        rootView.addView(dataBinding.getRoot(), 0);

        setContentView(rootView);
        setWindow();
    }

    protected void showLoading() {
        // The image and its parent are looked up once and then cached; the parent is what gets
        // shown or hidden, so the whole overlay toggles, not only the image.
        if (loadingView == null) {
            loadingView = (ImageView) findViewById(R.id.iv_loading);
            loadingLayout = (View) loadingView.getParent();
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (loadingView != null) {
            // The cast assumes loading_pageturning is a frame-animation drawable; any other
            // drawable type would throw ClassCastException here.
            loadingView.setBackgroundResource(R.drawable.loading_pageturning);
            AnimationDrawable anim = (AnimationDrawable) loadingView.getBackground();
            anim.start();
        }
    }

    /**
     * Only hides the overlay; the animation itself is not stopped here.
     */
    protected void hideLoading() {
        if (loadingView == null) {
            loadingView = (ImageView) findViewById(R.id.iv_loading);
            loadingLayout = (View) loadingView.getParent();
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Restarts the animation on every focus change, whether focus is gained or lost, once the
        // image has been cached; it does not check whether the overlay is visible.
        if (loadingView != null) {
            loadingView.setBackgroundResource(R.drawable.loading_pageturning);
            AnimationDrawable anim = (AnimationDrawable) loadingView.getBackground();
            anim.start();
        }
    }
}
