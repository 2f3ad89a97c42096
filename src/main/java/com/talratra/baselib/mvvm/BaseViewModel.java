package com.talratra.baselib.mvvm;

import android.databinding.BaseObservable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A page's view model: observable by its binding, holding the page's view and the requests it
 * started, which end when the view detaches.
 */
public abstract class BaseViewModel<V extends BaseView> extends BaseObservable {

    protected V view;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    public BaseViewModel(V view) {
        this.view = view;
    }

    public abstract void start();

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void detachView() {
        subscriptions.clear();
        view = null;
    }
}
