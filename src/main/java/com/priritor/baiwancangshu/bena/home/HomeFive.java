/*
 * Holds two ads for a two-ad home row and acts as the click listener for both. onClick reads the
 * ad from the tapped view's tag rather than from advertiseInfo1 or advertiseInfo2, so the layout
 * must tag each view with its ad. showPartition is exposed for the layout to decide whether to
 * show the partition.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.utlis.AppUtils;

/**
 * A row of two ads; a tap opens the ad tapped.
 */
public class HomeFive extends BaseObservable implements View.OnClickListener {
    Context context;
    AdvertiseInfoBean advertiseInfo1;
    AdvertiseInfoBean advertiseInfo2;
    boolean showPartition;

    public HomeFive(Context context, AdvertiseInfoBean advertiseInfo1, AdvertiseInfoBean advertiseInfo2, boolean showPartition) {
        this.context = context;
        this.advertiseInfo1 = advertiseInfo1;
        this.advertiseInfo2 = advertiseInfo2;
        this.showPartition = showPartition;
    }

    @Bindable
    public AdvertiseInfoBean getAdvertiseInfo1() {
        return advertiseInfo1;
    }

    @Bindable
    public AdvertiseInfoBean getAdvertiseInfo2() {
        return advertiseInfo2;
    }

    public boolean isShowPartition() {
        return showPartition;
    }

    /**
     * The tapped view's tag holds its ad.
     */
    @Override
    public void onClick(View v) {
        // A tapped view whose tag is not an AdvertiseInfoBean throws ClassCastException here, and
        // a null tag is passed on as null. The stored context, not v.getContext(), starts the ad
        // screen.
        AppUtils.gotoAdvertiseActivity(context, (AdvertiseInfoBean) v.getTag());
    }
}
