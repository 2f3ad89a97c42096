/*
 * Shows a paged history of purchases as book rows and opens a book's detail page when tapped. Rows
 * reuse the home book layout, with a decorator that shows the reward text and hides the label area
 * on every bound row. The pull-to-load callback asks the view model for the next page and switches
 * the footer; closing the wait dialog clears the list's loading flag.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityConsumptionHistoryBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookMidBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.ConsumptionHistoryViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

public class ConsumptionHistoryActivity extends BaseActivity<ActivityConsumptionHistoryBinding, ConsumptionHistoryViewModel>
        implements View.OnClickListener, PullRecyclerView.OnPullListener, BaseViewAdapter.Presenter {
    SingleTypeAdapter adapter;

    @Override
    public ConsumptionHistoryViewModel newViewModel() {
        return new ConsumptionHistoryViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_consumption_history;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("消费记录");
        dataBinding.setViewModel(viewModel);
        // The home screen's book item layout is reused here, so each row is adjusted by the
        // decorator below.
        adapter = new SingleTypeAdapter<>(context, R.layout.item_home_book_mid);
        adapter.setDecorator(new BaseViewAdapter.Decorator() {
            @Override
            public void decorator(BindingViewHolder holder, int position, int viewType) {
                ItemHomeBookMidBinding binding = (ItemHomeBookMidBinding) holder.getBinding();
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
        // Resetting the loading flag here lets the next pull trigger onLoad again.
        dataBinding.recyclerView.setLoading(false);

    }

    @Override
    public void onLoad() {
        // true means another page was requested and the loading footer is shown; false means there
        // are no more pages, so the end footer is shown.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_book:
                String bookId = (String) v.getTag();
                // Rows with an empty or null book id do nothing, so no analytics event is sent and
                // no page opens.
                if (!TextUtils.isEmpty(bookId)) {
                    UmengUtils.consumptionHistoryBookOnClick(context);
                    AppUtils.gotoBookDetailsActivity(context, bookId);
                }
                break;
        }
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }
}
