/*
 * Takes a redeem code and hands it to ExchangeVipViewModel, which makes the request. The screen
 * closes when a GetGiftEvent arrives on the bus.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityExchangeVipBinding;
import com.priritor.baiwancangshu.event.GetGiftEvent;
import com.priritor.baiwancangshu.viewmodel.ExchangeVipViewModel;
import com.squareup.otto.Subscribe;

/**
 * Redeems a CD key for its prize, into the account named on the screen.
 */
public class ExchangeVipActivity extends BaseActivity<ActivityExchangeVipBinding, ExchangeVipViewModel> implements View.OnClickListener {

    @Override
    public ExchangeVipViewModel newViewModel() {
        return new ExchangeVipViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_exchange_vip;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("兑换码");
        // Clicks and view-model fields reach the layout only through the binding, so both are set
        // here.
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // The code is trimmed before sending; empty input is not checked here and is
                // passed on as well.
                viewModel.verifyCdkey(dataBinding.etCode.getText().toString().trim());
                break;
        }
    }

    /**
     * A redeemed prize closes the screen.
     */
    @Subscribe
    public void getGiftEvent(GetGiftEvent event) {
        finish();
    }
}
