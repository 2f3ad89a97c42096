/*
 * Fetches the user's automatic-purchase subscriptions into a bindable list and cancels one on
 * request. subscribesList refills the same list in place and notifies both the list and the count
 * text. cancelSubscribe does not touch the list: it posts a CancelSubscribeEvent carrying the id,
 * leaves removing the row to the receiver, then re-notifies the count. Both requests show the wait
 * dialog and hide it on success or failure.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.CancelSubscribe;
import com.priritor.baiwancangshu.bena.SubscribesList;
import com.priritor.baiwancangshu.event.CancelSubscribeEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The books bought automatically chapter by chapter, and cancelling one of them. The screen
 * removes a cancelled row from this list and from its adapter's own copy.
 */
public class AutoPaySettingViewModel extends BaseViewModel {
    /**
     * One instance for the view model's whole life; reloads clear and refill it, so anything
     * holding the reference sees the new rows.
     */
    List<SubscribesList.ListBean> list = new ArrayList<>();

    public AutoPaySettingViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        subscribesList();
    }

    public void subscribesList() {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().subscribesList(new AppSubscriber<SubscribesList>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(SubscribesList data) {
                view.hideWaitDialog();
                // Cleared before refilling so a reload replaces the rows instead of appending; a
                // null list from the server leaves it empty.
                list.clear();
                if (data.getList() != null) {
                    list.addAll(data.getList());
                }
                notifyPropertyChanged(BR.list);
                // totalStr is built from list.size(), so it has to be re-notified whenever the
                // list's contents change.
                notifyPropertyChanged(BR.totalStr);
            }
        });
        addSubscription(subscription);
    }

    public void cancelSubscribe(final String subscribeId) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().cancelSubscribe(subscribeId, new AppSubscriber<CancelSubscribe>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(CancelSubscribe data) {
                view.hideWaitDialog();
                // The screen removes the row while the event is delivered, so the count is
                // re-read afterwards.
                AppBus.getInstance().post(new CancelSubscribeEvent(subscribeId));
                notifyPropertyChanged(BR.totalStr);
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public List<SubscribesList.ListBean> getList() {
        return list;
    }

    @Bindable
    public String getTotalStr() {
        // Counts whatever the list holds at the moment of binding, e.g. three rows put the number
        // 3 into the text.
        return "已开启自动购买的书籍：" + list.size() + "本";
    }
}
