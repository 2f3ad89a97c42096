/*
 * Shows five rows, one for each page-turn mode, and marks the row of the stored mode. A tap moves
 * the mark to that row, saves its mode and reports the row's label to UmengUtils. The layout order
 * of the rows does not follow the type numbers: the second row (cb_2) stands for type 2 and the
 * third row (cb_3) for type 1. initView and onClick must therefore map rows and types the same
 * way. checkedView holds the one marked row and is shared by both paths.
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
import com.priritor.baiwancangshu.databinding.DialogReadPageSettingBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;

/**
 * Bottom sheet for the default page-turn mode, the same choices as the reading settings screen:
 * 无 0, 仿真翻页 2, 左右拖动 1, 上下拖动 3, 滚屏 4, saved in ReadConfig at once.
 */
public class ReadPageSettingDialog extends BaseDialog<DialogReadPageSettingBinding> implements View.OnClickListener {

    /**
     * The row now marked. It is null until initView finds a known type or the user taps a row.
     */
    ViewGroup checkedView;

    public ReadPageSettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_read_page_setting;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // A stored type outside 0..4 matches no case, so no row is marked and checkedView stays
        // null until the first tap.
        switch (ReadConfig.getPageType()) {
            case 0:
                setCheckedView(dataBinding.cb1, true);
                break;
            case 2:
                setCheckedView(dataBinding.cb2, true);
                break;
            case 1:
                setCheckedView(dataBinding.cb3, true);
                break;
            case 3:
                setCheckedView(dataBinding.cb4, true);
                break;
            case 4:
                setCheckedView(dataBinding.cb5, true);
                break;
        }
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Docks the sheet at the bottom of the screen and sets it to the full display width in
        // pixels.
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
                choose((ViewGroup) v, 0, "无");
                break;
            case R.id.cb_2:
                choose((ViewGroup) v, 2, "仿真翻页");
                break;
            case R.id.cb_3:
                choose((ViewGroup) v, 1, "左右拖动");
                break;
            case R.id.cb_4:
                choose((ViewGroup) v, 3, "上下拖动");
                break;
            case R.id.cb_5:
                choose((ViewGroup) v, 4, "滚屏");
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    /**
     * The previous row is unmarked before the new one is marked, so only one row shows as chosen.
     * The mode is saved at once, with no confirm step.
     */
    private void choose(ViewGroup v, int pageType, String name) {
        if (checkedView != null) {
            setCheckedView(checkedView, false);
        }
        setCheckedView(v, true);
        ReadConfig.setPageType(pageType);
        UmengUtils.pageTypeOnClick(v.getContext(), name);
    }

    /**
     * Child 0 is the TextView, child 1 the marker.
     */
    private void setCheckedView(ViewGroup v, boolean checked) {
        ((TextView) v.getChildAt(0)).setTextColor(checked ? 0xFFFDB32B : 0xFF333333);
        // INVISIBLE rather than GONE keeps the marker's space, so the row's layout does not shift
        // when the mark moves.
        v.getChildAt(1).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        if (checked) checkedView = v;
    }
}
