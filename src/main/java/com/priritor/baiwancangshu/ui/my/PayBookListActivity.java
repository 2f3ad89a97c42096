/*
 * Shows the user's purchased books as a paged pull list and opens a book's details when a row is
 * tapped. The view model, a SingleTypeAdapter and a linear layout manager are bound into the
 * layout, and paging runs from onLoad through viewModel.nextPage().
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityPayBookListBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookMidBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.PayBookListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

public class PayBookListActivity extends BaseActivity<ActivityPayBookListBinding, PayBookListViewModel> implements PullRecyclerView.OnPullListener, View.OnClickListener, BaseViewAdapter.Presenter {
    @Override
    public PayBookListViewModel newViewModel() {
        return new PayBookListViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pay_book_list;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    /**
     * A raw SingleTypeAdapter over the item_home_book_mid row layout, with this activity as its
     * presenter.
     */
    SingleTypeAdapter adapter;

    @Override
    protected void initView() {
        setTitleTv("我的购买");
        dataBinding.setViewModel(viewModel);
        adapter = new SingleTypeAdapter<>(context, R.layout.item_home_book_mid);
        // The decorator runs on every bind and sets all three views each time: the paid-chapter
        // and reward views visible, the label layout gone. A recycled row therefore never keeps
        // any other visibility.
        adapter.setDecorator(new BaseViewAdapter.Decorator() {
            @Override
            public void decorator(BindingViewHolder holder, int position, int viewType) {
                ItemHomeBookMidBinding binding = (ItemHomeBookMidBinding) holder.getBinding();
                binding.tvPayChapter.setVisibility(View.VISIBLE);
                binding.tvReward.setVisibility(View.VISIBLE);
                binding.layoutLabel.setVisibility(View.GONE);
            }
        });
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setOnPullListener(this);
    }


    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Ends the list's loading state whenever the wait dialog is hidden.
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onLoad() {
        // When nextPage returns true the load view is shown, otherwise the end view.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_book:
                String  bookId = (String) v.getTag();
                // A null or empty tag is ignored, so the UmengUtils call and navigation run only
                // for a real book id.
                if (!TextUtils.isEmpty(bookId)) {
                    UmengUtils.payListBookOnClick(context);
                    AppUtils.gotoBookDetailsActivity(context, bookId);
                }
                break;
        }
    }
}
