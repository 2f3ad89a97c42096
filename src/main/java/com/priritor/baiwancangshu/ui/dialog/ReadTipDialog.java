/*
 * Shows the rest reminder, with the minutes taken from ReadConfig, and two buttons. Both buttons
 * report their label to UmengUtils and close the dialog. The rest button then also finishes the
 * activity the dialog was opened on.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogReadTipBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;

/**
 * The reading tip shown once the reader has been open for ReadConfig.getTipTime(): a reminder to
 * rest. 继续阅读 closes it, 休息一下 also leaves the reader.
 */
public class ReadTipDialog extends BaseDialog<DialogReadTipBinding> implements View.OnClickListener {

    /**
     * Kept so the rest button can finish the host; when the context is not an Activity, only the
     * dialog closes.
     */
    private Context context;

    public ReadTipDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_read_tip;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // Integer division turns the stored milliseconds into whole minutes, e.g. 3600000 / 60000
        // = 60.
        dataBinding.tvTip.setText("您已连续阅读" + ReadConfig.getTipTime() / 60000 + "分钟，休息一下眼睛吧");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_continue:
                UmengUtils.readTipOnClick(v.getContext(), "继续阅读");
                dismiss();
                break;
            case R.id.bt_rest:
                UmengUtils.readTipOnClick(v.getContext(), "休息一下");
                dismiss();
                // The dialog is dismissed before its host activity is finished.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
        }
    }
}
