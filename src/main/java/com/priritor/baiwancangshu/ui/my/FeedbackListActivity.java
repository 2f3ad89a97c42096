/*
 * Lists five fixed feedback types in a RecyclerView and opens the feedback form for the row that
 * is tapped. The activity is both the binding's click handler and the adapter's presenter, so row
 * clicks from item_feedback arrive in onClick.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.FeedbackType;
import com.priritor.baiwancangshu.databinding.ActivityFeedbackListBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback, first step: the user picks what the feedback is about, which opens the feedback form
 * for that type. The types are fixed in the app.
 */
public class FeedbackListActivity extends BaseActivity<ActivityFeedbackListBinding, BaseViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {

    /**
     * The screen holds no state of its own, so it has no view model and returns null.
     */
    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feedback_list;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("意见反馈");
        SingleTypeAdapter<FeedbackType> adapter = new SingleTypeAdapter<>(context, R.layout.item_feedback);
        // item_feedback routes its row clicks back to onClick below.
        adapter.setPresenter(this);
        // Each type pairs a code with a name. FeedbackActivity shows the name as its title and
        // sends the type code with the message.
        List<FeedbackType> list = new ArrayList<>();
        list.add(new FeedbackType("1", "功能建议"));
        list.add(new FeedbackType("2", "阅读问题"));
        list.add(new FeedbackType("3", "充值问题"));
        list.add(new FeedbackType("4", "账号问题"));
        list.add(new FeedbackType("5", "其他问题"));
        dataBinding.setOnClick(this);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setAdapter(adapter);
        dataBinding.setList(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_feedback_type:
                // The row's view carries its FeedbackType as its tag, which is cast back and
                // passed on to open the form.
                AppUtils.gotoFeedbackActivity(context, (FeedbackType) v.getTag());
                break;
        }
    }
}
