/*
 * Submits the feedback form. addFeedback reads the app's version name and shows the wait dialog,
 * then sends the content, type and phone together with that version and the Android release. On
 * success a thank-you toast appears and the activity finishes; on failure only the dialog is
 * hidden, so the form stays open for another try.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.content.pm.PackageManager;
import android.os.Build;

import com.priritor.baiwancangshu.bena.AddFeedback;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.my.FeedbackActivity;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

/**
 * Sends the feedback form with the app's version and the Android version; the screen closes once
 * it is stored.
 */
public class FeedbackViewModel extends BaseViewModel<FeedbackActivity> {

    public FeedbackViewModel(FeedbackActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }

    public void addFeedback(String content, String type, String phone) {
        String appVersion = "";
        // If the package lookup fails, the version is sent as an empty string and the submission
        // still goes ahead.
        try {
            appVersion = view.getPackageManager().getPackageInfo(view.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().addFeedback(content, type, phone, appVersion, Build.VERSION.RELEASE, new AppSubscriber<AddFeedback>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(AddFeedback data) {
                view.hideWaitDialog();
                TUtils.show("提交成功，感谢您的反馈");
                // The screen closes only after the server has accepted the feedback.
                view.finish();
            }
        });
        addSubscription(subscription);
    }
}
