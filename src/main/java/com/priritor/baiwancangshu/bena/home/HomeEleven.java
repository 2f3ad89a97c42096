package com.priritor.baiwancangshu.bena.home;

import android.databinding.BaseObservable;

/**
 * A fixed home row with no data.
 */
public class HomeEleven extends BaseObservable {
}
