/*
 * A home row for one ad that is also its own click listener. A tap on any view it is set on opens
 * the inherited ad, using the tapped view's context.
 */
package com.priritor.baiwancangshu.bena.home;

import android.view.View;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.utlis.AppUtils;

/**
 * A one-ad row; a tap opens the ad.
 */
public class HomeSix extends HomeAdvertiseInfo implements View.OnClickListener {

    public HomeSix(AdvertiseInfoBean advertiseInfo) {
        super(advertiseInfo);
    }

    @Override
    public void onClick(View v) {
        AppUtils.gotoAdvertiseActivity(v.getContext(), advertiseInfo);
    }
}
