/*
 * Lists welfare activities in a MultiTypeAdapter that WelfareViewModel fills, and reacts to the
 * buttons in each row through onClick. A row button acts on its tagged ListBean by prizeStatus,
 * either claiming through the view model or closing the screen. The isFinish flag, read in the
 * finish() override, decides whether closing reports uMeng150 or, for row-button exits, uMeng149.
 * A GetGiftEvent reloads the list.
 */
package com.priritor.baiwancangshu.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.WelfareInfo;
import com.priritor.baiwancangshu.databinding.ActivityWelfareBinding;
import com.priritor.baiwancangshu.event.GetGiftEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.TipDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.WelfareViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.squareup.otto.Subscribe;

public class WelfareActivity extends BaseActivity<ActivityWelfareBinding, WelfareViewModel>
        implements View.OnClickListener, BaseViewAdapter.Presenter {

    MultiTypeAdapter adapter;
    /**
     * Stays true for any exit except the row-button ones, which clear it so finish() skips
     * uMeng150.
     */
    boolean isFinish = true;

    @Override
    public WelfareViewModel newViewModel() {
        return new WelfareViewModel(this);
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_welfare;
    }

    @Override
    protected void initView() {
        setTitleTv("福利");
        setBarButton(R.id.bt_right, R.mipmap.ic_redeem_code, null, this);
        adapter = new MultiTypeAdapter(context);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.setViewModel(viewModel);
        // The view model receives the adapter to fill, and row buttons reach onClick through the
        // presenter.
        viewModel.setAdapter(adapter);
        adapter.setPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_right:
                UmengUtils.uMeng148(context);
                // Logged-out users go to login instead of the redeem-code screen.
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoExchangeVipActivity(context);
                }
                break;
            case R.id.bt_next:
                // The tag carries the row's ListBean. prizeStatus "1" closes unless actType is
                // "3", "2" claims by the prize record id, and "3" closes; any other status does
                // nothing.
                final WelfareInfo.ListBean listBean = (WelfareInfo.ListBean) v.getTag();
                String prizeStatus = listBean.getPrizeStatus();
                String actType = listBean.getActType();
                if ("1".equals(prizeStatus)) {
                    if (!"3".equals(actType)) {
                        // Cleared before finish() so the override skips uMeng150; uMeng149 is
                        // reported after finish() returns.
                        isFinish = false;
                        finish();
                        UmengUtils.uMeng149(context);
                    }
                } else if ("2".equals(prizeStatus)) {
                    viewModel.getWelfare(listBean.getActPrizeRecordId());
                } else if ("3".equals(prizeStatus)) {
                    isFinish = false;
                    finish();
                    UmengUtils.uMeng149(context);
                }
                break;
            case R.id.bt_help:
                final WelfareInfo.ListBean bean = (WelfareInfo.ListBean) v.getTag();
                // The help dialog shows the activity name and prize remark, with one button that
                // only dismisses it.
                final TipDialog tipDialog = new TipDialog(context, bean.getActName(), bean.getPrizeRemark());
                tipDialog.setDescTextGravity(Gravity.CENTER)
                        .setLeftTextColor(R.color.bt_orange)
                        .setLeftBtnOnClickListener("我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    @Override
    public void finish() {
        // Only exits not started by a row button reach this report.
        if (isFinish) {
            UmengUtils.uMeng150(context);
        }
        super.finish();
    }

    @Override
    protected View getTargetView() {
        // The root binding view is the view this activity hands back as its target.
        return dataBinding.getRoot();
    }

    /**
     * Delivered over the Otto bus; the whole list is reloaded rather than one row updated.
     */
    @Subscribe
    public void getGetGiftEvent(GetGiftEvent giftEvent) {
        //领取成功后数据刷新
        viewModel.welfareInfo();
    }
}
