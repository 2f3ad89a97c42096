/*
 * Bottom sheet for choosing how long the screen stays on while reading. initView reads the stored
 * timeout from ReadConfig and highlights the matching row. Each row click moves the highlight,
 * stores the new timeout in milliseconds and reports the choice through UmengUtils. For every
 * option except the system default, the click also asks for permission to write system settings.
 * checkedView is shared between setCheckedView and onClick so the previous row can be cleared
 * before the new one is marked.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogInformationBoardBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;

public class InformationBoardDialog extends BaseDialog<DialogInformationBoardBinding> implements View.OnClickListener {
  public InformationBoardDialog(@NonNull Context context) {
    super(context);
  }

  @Override protected int getLayoutResID() {
    return R.layout.dialog_information_board;
  }

  @Override protected void initView() {
    dataBinding.setOnClick(this);
    // Stored values are milliseconds: 0 keeps the system setting, 120000 is 2 minutes, 300000 is 5
    // and 600000 is 10; any other value leaves no row highlighted.
    switch (ReadConfig.getScreenOffTime()){
      case 0:
        setCheckedView(dataBinding.cb1,true);
        break;
      case 120000:
        setCheckedView(dataBinding.cb2,true);
        break;
      case 300000:
        setCheckedView(dataBinding.cb3,true);
        break;
      case 600000:
        setCheckedView(dataBinding.cb4,true);
        break;
      case Integer.MAX_VALUE:
        setCheckedView(dataBinding.cb5,true);
        break;
    }
  }

  @Override protected void setWindow() {
    Window dialogWindow = getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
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
        setCheckedView(checkedView,false);
        setCheckedView((ViewGroup) v, true);
        // Zero stands for the system default, so no settings permission is requested for this row.
        ReadConfig.setScreenOffTime(0);
        UmengUtils.informationBoardOnClick(v.getContext(),"系统");
        break;
      case R.id.cb_2:
        setCheckedView(checkedView,false);
        setCheckedView((ViewGroup) v, true);
        ReadConfig.setScreenOffTime(120000);
        applyPermission();
        UmengUtils.informationBoardOnClick(v.getContext(),"2分钟");
        break;
      case R.id.cb_3:
        setCheckedView(checkedView,false);
        setCheckedView((ViewGroup) v, true);
        ReadConfig.setScreenOffTime(300000);
        applyPermission();
        UmengUtils.informationBoardOnClick(v.getContext(),"5分钟");
        break;
      case R.id.cb_4:
        setCheckedView(checkedView,false);
        setCheckedView((ViewGroup) v, true);
        ReadConfig.setScreenOffTime(600000);
        applyPermission();
        UmengUtils.informationBoardOnClick(v.getContext(),"10分钟");
        break;
      case R.id.cb_5:
        setCheckedView(checkedView,false);
        setCheckedView((ViewGroup) v, true);
        // Integer.MAX_VALUE milliseconds is about 35791 minutes, which matches the label reported
        // below.
        ReadConfig.setScreenOffTime(Integer.MAX_VALUE);
        applyPermission();
        UmengUtils.informationBoardOnClick(v.getContext(),"35791分钟");
        break;
    }
  }

  /**
   * Each row is expected to hold a TextView at index 0 and a marker at index 1; INVISIBLE rather
   * than GONE keeps the row from shifting. Marking a row checked also records it as checkedView.
   */
  private void setCheckedView(ViewGroup v, boolean checked) {
    ((TextView) v.getChildAt(0)).setTextColor(checked ? 0xFFFDB32B : 0xFF333333);
    v.getChildAt(1).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    if(checked) checkedView = v;
  }

  /**
   * On API 23 and later, writing system settings needs an explicit grant from the user, so when
   * the grant is missing this opens the system page for this package. The new-task flag lets the
   * start work from a non-Activity context.
   */
  public void applyPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (!Settings.System.canWrite(getContext())) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
      }
    }
  }
}
