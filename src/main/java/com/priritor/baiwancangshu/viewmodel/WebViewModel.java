/*
 * Adds nothing to the base view model: it keeps no state, makes no request, and start does
 * nothing.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.ui.web.WebActivity;
import com.talratra.baselib.mvvm.BaseViewModel;

public class WebViewModel extends BaseViewModel<WebActivity> {


    public WebViewModel(WebActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }
}
