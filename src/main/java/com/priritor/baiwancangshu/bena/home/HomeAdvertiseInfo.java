/*
 * Wraps one ad for a home row. The field is protected so subclasses such as HomeSix can read it
 * directly, and the getter is bindable for layouts.
 */
package com.priritor.baiwancangshu.bena.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;

/**
 * Base of the home rows built from one ad.
 */
public class HomeAdvertiseInfo extends BaseObservable {
    protected AdvertiseInfoBean advertiseInfo;

    public HomeAdvertiseInfo(AdvertiseInfoBean advertiseInfo) {
        this.advertiseInfo = advertiseInfo;
    }

    @Bindable
    public AdvertiseInfoBean getAdvertiseInfo() {
        return advertiseInfo;
    }
}
