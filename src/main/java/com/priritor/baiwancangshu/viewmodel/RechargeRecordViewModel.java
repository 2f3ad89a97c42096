/*
 * Loads the user's full recharge history in one unpaged request. A wait dialog shows while the
 * request is in flight. The response replaces the bound list and switches between the empty state
 * and the normal view.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.Recharge;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class RechargeRecordViewModel extends BaseViewModel {
    List<Recharge> list=new ArrayList<>();
    public RechargeRecordViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        // Every start reloads the list from scratch.
        recharge();
    }

    public void recharge(){
        view.showWaitDialog();
        Subscription subscription= ApiService.getInstance().recharge(new AppSubscriber<List<Recharge>>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(List<Recharge> data) {
                super.onNext(data);
                view.hideWaitDialog();
                // Clearing before addAll means a repeated call shows only the latest response.
                list.clear();
                list.addAll(data);
                // The empty check runs after the replacement, so an empty response shows "暂无充值记录".
                if(list.isEmpty())
                    view.showEmpty("暂无充值记录",null);
                else
                    view.hideVaryView();
                notifyPropertyChanged(BR.list);
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public List<Recharge> getList() {
        return list;
    }
}
