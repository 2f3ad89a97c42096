/*
 * Shows the contact screen and turns each button into an outside action: calling the service
 * phone, composing mail to the service or cooperation address, opening Weibo, or opening QQ. The
 * addresses and QQ number come from string resources.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityContactBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.talratra.baselib.mvvm.BaseViewModel;

public class ContactActivity extends BaseActivity<ActivityContactBinding, BaseViewModel> implements View.OnClickListener {
    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initView() {
        setTitleTv("联系我们");
        dataBinding.setOnClick(this);
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_tel:
                AppUtils.callServiceTel(context);
                break;
            case R.id.bt_sevrice_email:
                // The two email buttons differ only in which string resource supplies the
                // recipient.
                AppUtils.mailTo(context, getResources().getString(R.string.sevrice_email));
                break;
            case R.id.bt_weibo:
                AppUtils.gotoWeibo(context);
                break;
            case R.id.bt_cooperation_email:
                AppUtils.mailTo(context, getResources().getString(R.string.cooperation_email));
                break;
            case R.id.bt_qq:
                // If QQ cannot be opened, the service QQ number is copied to the clipboard
                // instead.
                if (!AppUtils.gotoQQ(context)){
                    AppUtils.copyString(context,getResources().getString(R.string.sevrice_qq));
                }
                break;
        }
    }
}
