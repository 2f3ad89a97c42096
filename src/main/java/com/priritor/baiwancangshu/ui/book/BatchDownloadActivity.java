/*
 * Lets the user pick chapters of one book to buy in bulk. initView binds a ChapterGroupAdapter
 * list to BatchDownloadViewModel. Every selection change the adapter reports makes the view model
 * recompute the price and switches the top-right button between its select-all and deselect-all
 * labels. Clicks pay the owed amount through Alipay or WeChat Pay, buy directly, open login or the
 * balance screen, or select all. An Otto handler recomputes the totals when the user changes.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.ChapterGroupAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityBatchDownloadBinding;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.NoAlphaItemAnimator;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.utlis.alipay.AliPay;
import com.priritor.baiwancangshu.viewmodel.BatchDownloadViewModel;
import com.priritor.baiwancangshu.wxapi.WxPay;
import com.squareup.otto.Subscribe;

public class BatchDownloadActivity extends BaseActivity<ActivityBatchDownloadBinding, BatchDownloadViewModel> implements View.OnClickListener {

    ChapterGroupAdapter adapter;

    @Override
    public BatchDownloadViewModel newViewModel() {
        return new BatchDownloadViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_batch_download;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("批量下载");
        setBarButton(R.id.bt_right, 0, "全选", this);
        dataBinding.setViewModel(viewModel);
        // The view model gets its book id from the launching intent's "book_id" extra before the
        // adapter and listeners are set up.
        viewModel.setBookId(getIntent().getExtras().getString("book_id"));
        adapter = new ChapterGroupAdapter(context);
        dataBinding.setMultiViewTyper(adapter.getMultiViewTyper());
        dataBinding.setOnClick(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setItemAnimator(new NoAlphaItemAnimator());
        // The adapter reports whether every item is now checked. The money total is recomputed on
        // each report either way, and the label names what the next bt_right tap will do.
        adapter.setSelectAllListener(new ChapterGroupAdapter.SelectAllListener() {
            @Override
            public void isSelectAll(boolean allCheck) {
                viewModel.calculateMoney();
                if (allCheck) {
                    setBarButton(R.id.bt_right, 0, "取消全选", BatchDownloadActivity.this);
                } else {
                    setBarButton(R.id.bt_right, 0, "全选", BatchDownloadActivity.this);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_pay:
                UmengUtils.downloadMoneyOnClick(v.getContext());
                // The debt's type picks the channel: 1 goes to Alipay, 2 to WeChat Pay, and any
                // other type does nothing beyond the click report. The button's tag, turned into a
                // string, is passed on to the pay call.
                if (viewModel.getDebtPay().getType() == 1) {
                    AliPay.aliPay(getActivity(), v.getTag() + "", "3", 1);
                } else if (viewModel.getDebtPay().getType() == 2) {
                    WxPay.wxPay(getActivity(), v.getTag() + "", "3", 1);
                }
                break;
            case R.id.bt_next:
                UmengUtils.downloadOtherOnClick(context);
                viewModel.buyPurchase();
                break;
            case R.id.bt_other:
                // A logged-out user is sent to login instead of the balance screen; after login,
                // userChangeEvent refreshes the totals.
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoBalanceActivity(context, "3");
                }
                break;
            case R.id.bt_right:
                // Toggling is left to the adapter; the label changes only through the select-all
                // listener set in initView.
                adapter.selectAll();
                break;
        }
    }

    /**
     * A login from this screen (e.g. from 其他充值方式) redoes the totals against the user's balance.
     */
    @Subscribe
    public void userChangeEvent(UserChangeEvent event) {
        viewModel.calculateMoney();
    }
}
