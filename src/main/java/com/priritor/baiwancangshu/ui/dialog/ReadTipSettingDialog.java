/*
 * Lists four rows that match TIP_TIMES by index and marks the row whose time equals the stored
 * one. A tap moves the mark and saves that row's time. rows() and TIP_TIMES must keep the same
 * order and length, because initView and onClick use a position in one array to index the other.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogReadTipSettingBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.talratra.baselib.base.BaseDialog;

/**
 * Bottom sheet for the reading tip: off, or a rest reminder after 30, 60 or 120 minutes in the
 * reader. Saved in ReadConfig in milliseconds (0 = off) at once.
 */
public class ReadTipSettingDialog extends BaseDialog<DialogReadTipSettingBinding> implements View.OnClickListener {

    /**
     * Entry i is the time for row i; for example, 30 * 60000 = 1800000 ms is 30 minutes.
     */
    static final int[] TIP_TIMES = {0, 30 * 60000, 60 * 60000, 120 * 60000};

    /**
     * The row now marked, kept so the next tap can unmark it. It stays null when the stored time
     * matches no entry.
     */
    ViewGroup checkedView;

    public ReadTipSettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_read_tip_setting;
    }

    private ViewGroup[] rows() {
        return new ViewGroup[]{dataBinding.cb1, dataBinding.cb2, dataBinding.cb3, dataBinding.cb4};
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        ViewGroup[] rows = rows();
        // A stored time that is not in TIP_TIMES marks no row.
        for (int i = 0; i < TIP_TIMES.length; i++) {
            if (ReadConfig.getTipTime() == TIP_TIMES[i]) {
                setCheckedView(rows[i], true);
            }
        }
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_anim);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the sheet without touching the setting. It is handled first because it is
        // not one of the rows.
        if (v.getId() == R.id.bt_cancel) {
            dismiss();
            return;
        }
        ViewGroup[] rows = rows();
        for (int i = 0; i < rows.length; i++) {
            // Rows are matched to the tapped view by identity; a view that is not a row changes
            // nothing.
            if (rows[i] == v) {
                if (checkedView != null) {
                    setCheckedView(checkedView, false);
                }
                setCheckedView(rows[i], true);
                ReadConfig.setTipTime(TIP_TIMES[i]);
            }
        }
    }

    /**
     * Child 0 is the TextView, child 1 the marker.
     */
    private void setCheckedView(ViewGroup v, boolean checked) {
        ((TextView) v.getChildAt(0)).setTextColor(checked ? 0xFFFDB32B : 0xFF333333);
        v.getChildAt(1).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        if (checked) checkedView = v;
    }
}
