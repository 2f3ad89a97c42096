package com.talratra.baselib;

import android.app.Application;

/**
 * Application base: the context source for the library's context-free helpers.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    public BaseApp() {
        instance = this;
    }

    public static BaseApp getInstance() {
        return instance;
    }
}
