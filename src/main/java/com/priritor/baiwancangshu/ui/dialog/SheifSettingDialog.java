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
import com.priritor.baiwancangshu.databinding.DialogSheifSettingBinding;
import com.priritor.baiwancangshu.event.ShelfTypeEvent;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.mvvm.AppBus;

/**
 * Bottom sheet for the shelf mode: 1 shows the cover header above the books, 2 shows the books
 * alone. The choice is saved in ReadConfig and the shelf is told to redraw.
 */
public class SheifSettingDialog extends BaseDialog<DialogSheifSettingBinding> implements View.OnClickListener {
    ViewGroup checkedView;

    public SheifSettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_sheif_setting;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        if (ReadConfig.getSheifType() == 2) {
            setCheckedView(dataBinding.cb2, true);
        } else {
            setCheckedView(dataBinding.cb1, true);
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
        switch (v.getId()) {
            case R.id.cb_1:
                setSheifType((ViewGroup) v, 1);
                break;
            case R.id.cb_2:
                setSheifType((ViewGroup) v, 2);
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    private void setSheifType(ViewGroup v, int type) {
        setCheckedView(checkedView, false);
        setCheckedView(v, true);
        ReadConfig.setSheifType(type);
        AppBus.getInstance().post(new ShelfTypeEvent());
        UmengUtils.shelfTypeOnClick(v.getContext(), String.valueOf(type));
        dismiss();
    }

    /**
     * Child 0 is the label, child 1 the check mark.
     */
    private void setCheckedView(ViewGroup v, boolean checked) {
        if (v == null) {
            return;
        }
        ((TextView) v.getChildAt(0)).setTextColor(checked ? 0xFFFDB32B : 0xFF333333);
        v.getChildAt(1).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        if (checked) checkedView = v;
    }
}
