/*
 * Builds a single Retrofit instance lazily, decoding JSON with Gson and returning RxJava
 * observables, and hands out service implementations from it.
 */
package com.talratra.baselib.net;

import com.talratra.baselib.BaseApp;
import com.talratra.baselib.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client. Its base URL is the app's setting R.string.base_url.
 */
public class RetrofitClient {

    private static RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseApp.getInstance().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads making the first call together do not build two clients.
     * BaseApp must already exist, because the constructor reads its string resource.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * Each call creates a new service proxy that shares this client's converter and call adapter.
     */
    public <T> T createApi(Class<T> service) {
        return retrofit.create(service);
    }
}
