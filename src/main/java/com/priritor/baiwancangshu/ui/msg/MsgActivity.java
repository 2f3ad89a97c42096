/*
 * Shows one pushed message, read from the launching intent and bound straight to the layout. It
 * creates no view model, and newViewModel returns null.
 */
package com.priritor.baiwancangshu.ui.msg;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.databinding.ActivityMsgBinding;
import com.talratra.baselib.mvvm.BaseViewModel;

public class MsgActivity extends BaseActivity<ActivityMsgBinding, BaseViewModel> {
    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_msg;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("通知");
        // The launcher must put a Serializable PushMsg under the "push_msg" key.
        PushMsg pushMsg = (PushMsg) getIntent().getExtras().getSerializable("push_msg");
        dataBinding.setPushMsg(pushMsg);
    }
}
