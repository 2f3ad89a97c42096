/*
 * Shows the about screen, titling it with the app name and binding the version name read from the
 * package manager as "V " plus that name. If the package lookup throws, the stack trace is printed
 * and no version is bound.
 */
package com.priritor.baiwancangshu.ui.my;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityAboutBinding;
import com.talratra.baselib.mvvm.BaseViewModel;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, BaseViewModel> {
    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_about;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("关于" + getResources().getString(R.string.app_name));
        PackageInfo pi;
        PackageManager pm = context.getPackageManager();
        try {
            // Looking up this app's own package with flags 0 is enough to get versionName.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            dataBinding.setVersion("V " + pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
