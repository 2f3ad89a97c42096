/*
 * Supplies two transformers to use with compose(). Both subscribe on a background scheduler and
 * deliver results on the Android main thread.
 */
package com.talratra.baselib.net;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request off the main thread and delivers its result on the main thread, always
 * asynchronously.
 */
public class SchedulersCompat {

    /**
     * A pool of three threads shared by every observable using applyExecutorSchedulers, so at most
     * three such requests run at once and the rest wait in the queue.
     */
    private static final Executor executor = Executors.newFixedThreadPool(3);

    public static <T> Observable.Transformer<T, T> applyIoSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // Schedulers.io adds threads as needed, unlike the fixed pool used below.
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Observable.Transformer<T, T> applyExecutorSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.from(executor)).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
