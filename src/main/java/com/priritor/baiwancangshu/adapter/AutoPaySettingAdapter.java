package com.priritor.baiwancangshu.adapter;

import android.content.Context;

import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.priritor.baiwancangshu.bena.SubscribesList;

/**
 * Rows of the auto-purchase list. The adapter keeps its own copy of the rows (set copies them),
 * so the screen removes a cancelled row from this list and from the view model's list alike.
 */
public class AutoPaySettingAdapter extends SingleTypeAdapter<SubscribesList.ListBean> {

    public AutoPaySettingAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }
}
