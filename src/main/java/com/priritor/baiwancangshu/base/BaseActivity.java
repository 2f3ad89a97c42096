package com.priritor.baiwancangshu.base;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.talratra.baselib.mvvm.BaseViewModel;
import com.umeng.analytics.MobclickAgent;

/**
 * The app's activity base: the library's activity with page analytics, which a page that
 * reports itself turns off through isUmeng.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends com.talratra.baselib.base.BaseActivity<V, VM> {

    @Override
    public Context getContext() {
        return this;
    }

    protected boolean isUmeng() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isUmeng()) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isUmeng()) {
            MobclickAgent.onPause(this);
        }
    }
}
