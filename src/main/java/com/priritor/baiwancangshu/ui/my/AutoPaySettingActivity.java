/*
 * Lists the user's automatic-purchase subscriptions and lets each one be cancelled. A tap on a
 * row's button passes the subscription id from the view's tag to the view model. When a
 * CancelSubscribeEvent arrives on the bus, the matching row is removed from both the adapter's
 * list and the view model's list at the same index, and the adapter is told to animate that one
 * removal.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.AutoPaySettingAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.SubscribesList;
import com.priritor.baiwancangshu.databinding.ActivityAutoPaySettingBinding;
import com.priritor.baiwancangshu.event.CancelSubscribeEvent;
import com.priritor.baiwancangshu.viewmodel.AutoPaySettingViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;

public class AutoPaySettingActivity extends BaseActivity<ActivityAutoPaySettingBinding, AutoPaySettingViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {
    AutoPaySettingAdapter adapter;

    @Override
    public AutoPaySettingViewModel newViewModel() {
        return new AutoPaySettingViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_auto_pay_setting;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("自动购买设置");
        adapter = new AutoPaySettingAdapter(context, R.layout.item_auto_pay_setting);
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // The row button's tag must hold the subscription id as a String.
                viewModel.cancelSubscribe((String) v.getTag());
                break;
        }
    }

    @Subscribe
    public void cancelSubscribeEvent(CancelSubscribeEvent event) {
        // The loop assumes the view model list and the adapter list hold the same items in the
        // same order, since one index is used for both; only the first match is removed.
        for (int i = 0; i < viewModel.getList().size(); i++) {
            SubscribesList.ListBean listBean = viewModel.getList().get(i);
            if (listBean.getSubscribeId().equals(event.getSubscribeId())) {
                adapter.getList().remove(i);
                // notifyItemRemoved animates the single row instead of redrawing the whole list.
                adapter.notifyItemRemoved(i);
                viewModel.getList().remove(i);
                break;
            }
        }
    }
}
