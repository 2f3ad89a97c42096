/*
 * Handles taps on the home navigation buttons. Each branch makes a UmengUtils call and then opens
 * the matching screen through AppUtils. It holds no state, and extending BaseObservable only lets
 * a layout bind it as a variable.
 */
package com.priritor.baiwancangshu.bena.home;

import android.databinding.BaseObservable;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;

/**
 * Describe:主页导航栏
 */
public class HomeNavigation extends BaseObservable implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_classify:
                UmengUtils.uMeng138(v.getContext());
                AppUtils.gotoClassifyActivity(v.getContext());
                break;
            case R.id.bt_free:
                UmengUtils.uMeng136(v.getContext());
                AppUtils.gotoFreeActivity(v.getContext());
                break;
            case R.id.bt_subject:
                UmengUtils.uMeng137(v.getContext());
                AppUtils.gotoSubjectActivity(v.getContext());
                break;
            case R.id.bt_welfare:
                 // The welfare button is gated on login. A logged-out user is sent to the login
                 // screen instead, and a different UmengUtils call marks which of the two paths
                 // was taken.
                 if (!DbUtil.isLogin()) {
                     UmengUtils.uMeng139(v.getContext());
                    AppUtils.gotoLoginActivity(v.getContext());
                    }else{
                     UmengUtils.uMeng140(v.getContext());
                    AppUtils.gotoWelfareActivity(v.getContext());
                 }
                break;

        }
    }
}
