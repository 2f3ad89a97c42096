/*
 * Shows the recharge history in a RecyclerView. The view model, an item_recharge_record
 * SingleTypeAdapter and a linear layout manager are bound into the layout, and no click handling
 * is set up.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding;
import com.priritor.baiwancangshu.viewmodel.RechargeRecordViewModel;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

public class RechargeRecordActivity extends BaseActivity<ActivityRechargeRecordBinding,RechargeRecordViewModel>{
    @Override  
    public RechargeRecordViewModel newViewModel() {
        return new RechargeRecordViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recharge_record;
    }  

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }  

    SingleTypeAdapter adapter;
    @Override  
    protected void initView() {
        setTitleTv("充值记录");
        dataBinding.setViewModel(viewModel);
        adapter = new SingleTypeAdapter(context,R.layout.item_recharge_record);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));

    }

    @Override
    protected View getTargetView() {
        // The list, not the root view, is returned as the target view.
        return dataBinding.recyclerView;
    }
}
