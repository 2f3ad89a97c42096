package com.talratra.baselib.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;

import com.talratra.baselib.mvvm.AppBus;

/**
 * Dialog base with a data-bound layout. The view is built on the first show (onCreate), after
 * the subclass constructor has run, and the dialog is on the event bus while it is attached.
 */
public abstract class BaseDialog<V extends ViewDataBinding> extends Dialog {

    protected V dataBinding;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getLayoutResID();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
    }

    protected void init() {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResID(), null, false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dataBinding.getRoot());
        setWindow();
    }

    protected void setWindow() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppBus.getInstance().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        AppBus.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }
}
