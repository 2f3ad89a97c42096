/*
 * Tip dialog with two buttons: "next" posts a GoToMyStrollEvent on the app bus, opens the
 * my-stroll screen and closes, while "close" only dismisses.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogStrollTipBinding;
import com.priritor.baiwancangshu.event.GoToMyStrollEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.mvvm.AppBus;

public class StrollTipDialog extends BaseDialog<DialogStrollTipBinding> implements View.OnClickListener {

    public StrollTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_stroll_tip;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // Otto delivers posts synchronously, so subscribers handle the event before the
                // new activity is started.
                AppBus.getInstance().post(new GoToMyStrollEvent());
                AppUtils.gotoMyStrollActivity(v.getContext());
                dismiss();
                break;
            case R.id.bt_close:
                dismiss();
                break;
        }
    }
}
