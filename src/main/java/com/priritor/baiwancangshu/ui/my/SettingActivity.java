/*
 * Shows the settings screen. Its options open auto-pay settings, three setting dialogs, the about
 * screen or the login screen, and one clears the cache through the view model. Login state is read
 * from DbUtil at setup and on taps that need it. A UserChangeEvent that leaves a user logged in
 * closes the screen.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivitySettingBinding;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.ReadPageSettingDialog;
import com.priritor.baiwancangshu.ui.dialog.ReadTipSettingDialog;
import com.priritor.baiwancangshu.ui.dialog.SheifSettingDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.SettingViewModel;
import com.squareup.otto.Subscribe;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> implements View.OnClickListener {
    @Override
    public SettingViewModel newViewModel() {
        return new SettingViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("设置");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // The logout button is hidden only when nobody is logged in at creation; nothing here
        // shows it again later.
        if (!DbUtil.isLogin()) {
            dataBinding.btLogout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Auto-pay settings need a logged-in user; anyone else is sent to the login screen.
            case R.id.bt_auto_pay://自动支付
                if (DbUtil.isLogin()) {
                    AppUtils.gotoAutoPaySettingActivity(context);
                } else {
                    AppUtils.gotoLoginActivity(context);
                }


                break;
            case R.id.bt_read_tip:
                // Each dialog is created fresh on every tap.
                new ReadTipSettingDialog(context).show();
                break;
            case R.id.bt_read_page:
                new ReadPageSettingDialog(context).show();
                break;
            case R.id.bt_sheif_setting:
                new SheifSettingDialog(context).show();
                break;
            case R.id.bt_cache:
                viewModel.clearCache();
                break;
            case R.id.bt_about:
                AppUtils.gotoAboutActivity(context);
                break;
            case R.id.bt_logout:
                // Logout only makes the UmengUtils call and opens the login screen; this method
                // clears no session itself.
                UmengUtils.settingLoginOnClick(context);
                AppUtils.gotoLoginActivity(context);
                break;
        }
    }

    @Subscribe
    public void userChangeEvent(UserChangeEvent event) {
        // A change that ends with a logged-in user closes settings, while a change to logged out
        // keeps the screen open.
        if (DbUtil.isLogin()) {
            finish();
        }
    }
}
