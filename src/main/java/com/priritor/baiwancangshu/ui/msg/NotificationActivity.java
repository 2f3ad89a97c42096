/*
 * Lists system notifications with paging and routes a tapped notification to its target screen.
 * The view model loads pages; the pull-to-load callback asks it for the next page and switches the
 * list footer between the loading and end views. Taps on a row branch on the item's jump type,
 * then mark the item read, refresh its binding, save it to the local database and post a
 * PushChangeEvent on the bus. Taps on a row's more view delete that notification through the view
 * model and post the same kind of event.
 */
package com.priritor.baiwancangshu.ui.msg;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.NotificationAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.databinding.ActivityNotificationBinding;
import com.priritor.baiwancangshu.event.PushChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.web.WebActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.NotificationViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.talratra.baselib.mvvm.AppBus;

public class NotificationActivity extends BaseActivity<ActivityNotificationBinding, NotificationViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter,
        PullRecyclerView.OnPullListener {
    NotificationAdapter notificationAdapter;

    @Override
    public NotificationViewModel newViewModel() {
        return new NotificationViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notification;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("系统通知");
        notificationAdapter = new NotificationAdapter();
        // The adapter's presenter is this activity, so row views end up in onClick with their item
        // or position in the tag.
        notificationAdapter.setPresenter(this);
        dataBinding.setViewModel(viewModel);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setAdapter(notificationAdapter);
        dataBinding.setOnClick(this);
        // Pull-to-load events from the list are handled by onLoad below.
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_notification:
                // For row clicks the tag holds the PushMsg itself, while for the more view it
                // holds the row position.
                PushMsg item = (PushMsg) v.getTag();
                // Each type is compared as a string literal via equals, so a null or unknown jump
                // type opens nothing but still marks the item read below.
                if ("1".equals(item.getJumpType())) {
                    AppUtils.gotoMsgActivity(context, item);
                } else if ("2".equals(item.getJumpType())) {
                    AppUtils.gotoWebActivity(context, item.getJumpUrl());
                } else if ("3".equals(item.getJumpType())) {
                    AppUtils.gotoBookDetailsActivity(context, item.getJumpUrl());
                } else if ("4".equals(item.getJumpType())) {
                    // Types "4" and "6" both send a logged-out user to login instead of the target
                    // screen.
                    if (!DbUtil.isLogin()) {
                        AppUtils.gotoLoginActivity(context);
                    } else {
                        AppUtils.gotoVipActivity(context);
                    }
                } else if ("6".equals(item.getJumpType())) {
                    if (!DbUtil.isLogin()) {
                        AppUtils.gotoLoginActivity(context);
                    } else {
                        AppUtils.gotoWelfareActivity(context);
                    }
                } else if ("7".equals(item.getJumpType())) {
                    // If nobody is logged in the user id stays empty and the URL is sent with an
                    // empty userId parameter.
                    String userId = "";
                    if (DbUtil.isLogin()) {
                        userId = DbUtil.getUser().getUserId();
                    }
                    AppUtils.gotoWebActivity(context, "http://m.novelhub.example/invitation?userId=" + userId, WebActivity.ME_INVITATION);
                } else if ("5".equals(item.getJumpType())) {
                    // The notification screen is closed before the main screen opens; the
                    // read-marking steps below still run on this item.
                    finish();
                    AppUtils.gotoMainActivity(context, 1, 0);
                }
                // These steps run for every jump type: they update the row, persist the read flag
                // and tell other screens through the bus.
                item.setRead(true);
                item.notifyChange();
                DbUtil.savePush(item);
                AppBus.getInstance().post(new PushChangeEvent(item));
                break;
            case R.id.more_view:
                // The tag is read as an Integer position into the adapter's current list; the same
                // position is used to fetch the item for the event.
                viewModel.delPush(notificationAdapter.getList().get((Integer) v.getTag()).getId());
                AppBus.getInstance().post(new PushChangeEvent(notificationAdapter.getList().get((Integer) v.getTag())));
                break;
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Clears the list's loading flag whenever the wait dialog closes, so another pull-to-load
        // can start.
        dataBinding.recyclerView.setLoading(false);

    }

    @Override
    public void onLoad() {
        // nextPage returning true means another page is being requested, so the loading footer is
        // shown; false means no more pages and the end footer is shown.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
        }
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }
}
