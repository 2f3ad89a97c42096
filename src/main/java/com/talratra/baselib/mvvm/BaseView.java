/*
 * Declares what a view offers its view model: a Context, a factory for a VM, and calls that show
 * or hide loading, error, empty and network-error states and a wait dialog.
 */
package com.talratra.baselib.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public interface BaseView<VM extends BaseViewModel> {
    Context getContext() ;

    VM newViewModel() ;

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, int messageId);

    /**
     * The showWaitDialog variants return the Dialog they show.
     */
    Dialog showWaitDialog();

    Dialog showWaitDialog(String message);

    Dialog showWaitDialog(int messageId);

    void showError(String error, View.OnClickListener onClickListener);

    void showEmpty(String emptyStr, View.OnClickListener onClickListener);

    void showEmpty(String emptyStr, View.OnClickListener onClickListener, int imageId);

    void showNetworkError(View.OnClickListener onClickListener);

    void hideWaitDialog();

    void hideVaryView();

}
