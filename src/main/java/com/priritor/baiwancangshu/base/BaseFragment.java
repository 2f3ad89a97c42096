package com.priritor.baiwancangshu.base;

import android.databinding.ViewDataBinding;

import com.talratra.baselib.mvvm.BaseViewModel;
import com.umeng.analytics.MobclickAgent;

/**
 * The app's fragment base: the library's fragment with page analytics, which a page that
 * reports itself turns off through isUmeng.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends com.talratra.baselib.base.BaseFragment<V, VM> {

    protected boolean isUmeng() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUmeng()) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isUmeng()) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }
}
