/*
 * Bottom sheet for picking the reading font. initView highlights the row that matches the font
 * path stored in ReadConfig. Each row click clears the previous highlight held in checkedView,
 * marks the new row, saves the font asset path and reports the choice through UmengUtils. Choosing
 * a font leaves the sheet open; the return button closes it.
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
import com.priritor.baiwancangshu.databinding.DialogReadFontSettingBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;

public class ReadFontSettingDialog extends BaseDialog<DialogReadFontSettingBinding>
    implements View.OnClickListener {
  public ReadFontSettingDialog(@NonNull Context context) {
    super(context);
  }

  @Override protected int getLayoutResID() {
    return R.layout.dialog_read_font_setting;
  }

  @Override protected void initView() {
    dataBinding.setOnClick(this);
    switch (ReadConfig.getFontType()){
      // An empty path means the system font; a stored path not listed here leaves no row
      // highlighted.
      case "":
        setCheckedView(dataBinding.cb1,true);
        break;
      case "fonts/fangzhengheiti.ttf":
        setCheckedView(dataBinding.cb3,true);
        break;
      case "fonts/fangzhengshusong.ttf":
        setCheckedView(dataBinding.cb4,true);
        break;
    }
  }

  @Override protected void setWindow() {
    Window dialogWindow = getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    // Anchored to the bottom at full display width, sliding in with the bottom animation.
    lp.gravity = Gravity.BOTTOM;
    DisplayMetrics d = getContext().getResources().getDisplayMetrics();
    lp.width = d.widthPixels;
    dialogWindow.setWindowAnimations(R.style.dialog_bottom_anim);
    dialogWindow.setAttributes(lp);
  }

  ViewGroup checkedView;
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.cb_1:
        setCheckedView(checkedView, false);
        setCheckedView((ViewGroup) v, true);
        ReadConfig.setFontType("");
        UmengUtils.fontTypeOnClick(v.getContext(),"系统字体");
        break;
      case R.id.cb_3:
        setCheckedView(checkedView, false);
        setCheckedView((ViewGroup) v, true);
        ReadConfig.setFontType("fonts/fangzhengheiti.ttf");
        UmengUtils.fontTypeOnClick(v.getContext(),"方正黑体");
        break;
      case R.id.cb_4:
        setCheckedView(checkedView, false);
        setCheckedView((ViewGroup) v, true);
        ReadConfig.setFontType("fonts/fangzhengshusong.ttf");
        UmengUtils.fontTypeOnClick(v.getContext(),"方正书宋");
        break;
      case R.id.bt_return:
        dismiss();
        break;
    }
  }

  /**
   * Rows have the same layout as in the screen-timeout sheet: a TextView at index 0 whose colour
   * shows the selection, and a marker at index 1 hidden with INVISIBLE so the row keeps its size.
   */
  private void setCheckedView(ViewGroup v, boolean checked) {
    ((TextView) v.getChildAt(0)).setTextColor(checked ? 0xFFFDB32B : 0xFFFFFFFF);
    v.getChildAt(1).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    if(checked) checkedView = v;
  }
}
