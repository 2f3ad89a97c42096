/*
 * Loads the announcement list from the server when the screen starts and exposes it as a bindable
 * property. start shows the wait dialog and calls noticeInfo, and either callback hides the dialog
 * again. On success setList swaps in the server's list and notifies the binding.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The announcement list (Index/noticeInfo), loaded once when the screen starts.
 */
public class AdvertiseListViewModel extends BaseViewModel {
    /**
     * Starts as an empty list, so a binding that reads it before the first response gets no rows
     * rather than null.
     */
    List<AdvertiseInfoBean> list = new ArrayList<>();

    public AdvertiseListViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        view.showWaitDialog();
        noticeInfo();
    }

    public void noticeInfo() {
        Subscription subscription = ApiService.getInstance().noticeInfo(new AppSubscriber<List<AdvertiseInfoBean>>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(List<AdvertiseInfoBean> data) {
                view.hideWaitDialog();
                setList(data);
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public List<AdvertiseInfoBean> getList() {
        return list;
    }

    public void setList(List<AdvertiseInfoBean> list) {
        // The reference is replaced, not refilled, so after a load the field is whatever list
        // object the request delivered.
        this.list = list;
        notifyPropertyChanged(BR.list);
    }
}
