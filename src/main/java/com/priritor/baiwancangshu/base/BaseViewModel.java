/*
 * Adds to the library view model a shared way to map a failed request onto a network-error status
 * view, and routes taps on that view to an overridable hook.
 */
package com.priritor.baiwancangshu.base;

import android.view.View;

import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.net.NetUtils;

public abstract class BaseViewModel<V extends BaseView> extends com.talratra.baselib.mvvm.BaseViewModel<V> {

    public BaseViewModel(V bv) {
        super(bv);
    }

    protected void dealError4StatusView(String error, int code) {
        if (view != null) {
            // When offline, the error view is shown whatever the code is; when online, it is shown
            // only for codes whose decimal text begins with 4 or 5, such as 404 or 503.
            if (!NetUtils.isNetworkConnected()) {
                view.showNetworkError(new StatusViewOnclickListener());
            } else {
                if (("" + code).startsWith("4") || ("" + code).startsWith("5")) {
                    view.showNetworkError(new StatusViewOnclickListener());
                }
            }
        }
    }

    /**
     * Empty by default; subclasses override it to react when the error view is tapped.
     */
    protected void onStatusViewClick() {

    }

    private class StatusViewOnclickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            onStatusViewClick();
        }
    }
}
