/*
 * Fetches the category list when the view starts and hands it to ClassifyActivity. The loading
 * view is shown first, and errors go to the status view. A status-view click retries only while
 * the network is connected.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.Classify;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.ClassifyActivity;
import com.talratra.baselib.net.NetUtils;

import java.util.List;

import rx.Subscription;

public class ClassifyViewModel extends BaseViewModel<ClassifyActivity> {
    public ClassifyViewModel(ClassifyActivity classifyActivity) {
        super(classifyActivity);
    }

    @Override
    public void start() {
        view.showLoading();
        classify();
    }

    public void classify() {
        Subscription subscription = ApiService.getInstance().classify(new AppSubscriber<List<Classify>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dealError4StatusView(e.getMsg(), e.getCode());
            }

            @Override
            public void onNext(List<Classify> classifyList) {
                view.hideVaryView();
                // The result goes straight to the activity and is not kept as bindable state here.
                view.setClassify(classifyList);
            }
        });
        addSubscription(subscription);
    }

    @Override
    protected void onStatusViewClick() {
        // When offline the click does nothing, and the status view stays as it was.
        if (NetUtils.isNetworkConnected()) {
            view.showLoading();
            classify();
            return;
        }
    }
}
