/*
 * Lists the user's coupons through CouponViewModel, with the binding holding the view model,
 * adapter and layout manager. More pages are fetched through onLoad and nextPage. The list's
 * loading flag is cleared in hideWaitDialog.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityCouponBinding;
import com.priritor.baiwancangshu.viewmodel.CouponViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;

/**
 * The user's book coupon balance and the paged list of coupons received.
 */
public class CouponActivity extends BaseActivity<ActivityCouponBinding, CouponViewModel> implements PullRecyclerView.OnPullListener {
    SingleTypeAdapter adapter;

    @Override
    public CouponViewModel newViewModel() {
        return new CouponViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coupon;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("我的书券");
        dataBinding.setViewModel(viewModel);
        adapter = new SingleTypeAdapter<>(context, R.layout.item_coupon);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onLoad() {
        // True: another page is being fetched and the loading footer shows. False: the end footer
        // shows and the loading flag is left as it is.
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
