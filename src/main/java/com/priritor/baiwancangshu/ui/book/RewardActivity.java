/*
 * Lets the user tip a book's author in fixed amounts and shows a paged history list below. Each
 * amount button goes through showRewardDialog: a logged-out user is sent to login, and a logged-in
 * user gets a confirm dialog that calls forReward with that amount. Paging follows the pull
 * listener, and hideWaitDialog ends the loading state and hides the footer.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityRewardBinding;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.TipDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.RewardViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

/**
 * @Description: 打赏
 * @FileName: com.priritor.baiwancangshu.ui.book
 */

public class RewardActivity extends BaseActivity<ActivityRewardBinding, RewardViewModel> implements View
        .OnClickListener, PullRecyclerView.OnPullListener {
    SingleTypeAdapter adapter;
    @Override
    public RewardViewModel newViewModel() {
        return new RewardViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reward;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
       // Requires the "book_id" and "book_name" extras; the name also becomes the screen title.
       viewModel.setBookId(getIntent().getExtras().getString("book_id"));
       viewModel.setBookName(getIntent().getExtras().getString("book_name"));
       setTitleTv(viewModel.getBookName());
       adapter = new SingleTypeAdapter<>(context,R.layout.item_reward_history);
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setAdapter(adapter);
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Six buttons map to fixed amounts, from 100 up to 10000.
            case R.id.bt_money_0:
                showRewardDialog(100);
                break;
            case R.id.bt_money_1:
                showRewardDialog(300);
                break;
            case R.id.bt_money_2:
                showRewardDialog(500);
                break;
            case R.id.bt_money_3:
                showRewardDialog(1000);
                break;
            case R.id.bt_money_4:
                showRewardDialog(5000);
                break;
            case R.id.bt_money_5:
                showRewardDialog(10000);
                break;
        }
    }

    /**
     * UmengUtils.rewardOnClick runs before the login check, so it fires for logged-out taps too.
     * The amount appears in the dialog title, and confirming passes the same amount to forReward
     * before closing the dialog.
     */
    public void showRewardDialog(final int bookCoin){
        UmengUtils.rewardOnClick(context);
        if(!DbUtil.isLogin()){
            AppUtils.gotoLoginActivity(context);
        }else{
            final TipDialog tipDialog = new TipDialog(context,"打赏"+bookCoin+"猫粮","作者写的不错呦，小小打赏犒劳一下")
                    .setDescTextGravity(Gravity.CENTER)
                    .setRightTextColor(R.color.bt_orange);
            tipDialog.setRightBtnOnClickListener("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.forReward(bookCoin);
                    tipDialog.dismiss();
                }
            }).show();
        }
    }
    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Clears the loading flag and the footer once a request ends, so another pull can load the
        // next page.
        dataBinding.recyclerView.setLoading(false);
        dataBinding.recyclerView.hideBottomView();
    }

    @Override
    public void onLoad() {
        // When no further page is requested nothing changes here, so no end footer is shown.
        if(viewModel.nextPage()){
            dataBinding.recyclerView.showLoadView();
        }
    }

    @Override
    protected View getTargetView() {
        // The history list, not the whole layout, is handed to the base class as its target view.
        return dataBinding.recyclerView;
    }

}
