/*
 * Collects one feedback message for the type chosen on the list screen and hands it to
 * FeedbackViewModel.addFeedback together with the type code and an optional phone number. The
 * input is checked before sending. The other buttons reach customer service by phone, QQ or email.
 */
package com.priritor.baiwancangshu.ui.my;

import android.text.TextUtils;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.FeedbackType;
import com.priritor.baiwancangshu.databinding.ActivityFeedbackBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.viewmodel.FeedbackViewModel;
import com.talratra.baselib.utlis.TUtils;

/**
 * The feedback form for one feedback type (extra "activity_type", a Serializable FeedbackType):
 * the text and an optional phone number, sent with bt_next. The service phone, QQ and email are
 * offered as in the contact screen.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> implements View.OnClickListener {
    /**
     * Read from the "activity_type" extra in initView. Its name becomes the title, and its type
     * code goes with every submitted message.
     */
    private FeedbackType feedbackType;

    @Override
    public FeedbackViewModel newViewModel() {
        return new FeedbackViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feedback;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        feedbackType = (FeedbackType) getIntent().getExtras().getSerializable("activity_type");
        setTitleTv(feedbackType.getName());
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // Both fields are trimmed, so text made only of spaces counts as empty.
                String content = dataBinding.etContent.getText().toString().trim();
                String mobile = dataBinding.etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    TUtils.show("请填写反馈内容");
                } else if (!TextUtils.isEmpty(mobile) && !DataHelp.mobileValidate(mobile)) {
                    TUtils.show("请输入正确的手机号");
                } else {
                    // The keyboard is closed before the request goes out.
                    hideKey();
                    viewModel.addFeedback(content, feedbackType.getType(), mobile);
                }
                break;
            case R.id.bt_tel:
                AppUtils.callServiceTel(context);
                break;
            case R.id.bt_qq:
                // When gotoQQ returns false, the service QQ string is given to AppUtils.copyString
                // instead, so the user still gets the contact.
                if (!AppUtils.gotoQQ(context)) {
                    AppUtils.copyString(context, getResources().getString(R.string.sevrice_qq));
                }
                break;
            case R.id.bt_sevrice_email:
                AppUtils.mailTo(context, getResources().getString(R.string.sevrice_email));
                break;
        }
    }
}
