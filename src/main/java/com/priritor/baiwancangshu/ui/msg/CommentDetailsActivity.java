/*
 * Shows one comment and its paged replies in a single mixed list, and handles liking, replying and
 * the emoji panel. initView wires the adapter, the pull listener and the emoji views to the
 * binding, then hands the comment_id extra to CommentDetailsViewModel, which makes the requests.
 * Clicks go to the view model once a login check passes. Paging runs through onLoad, which asks
 * the view model for the next page, and loadingEnd, which clears the list's loading state.
 */
package com.priritor.baiwancangshu.ui.msg;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.Comment;
import com.priritor.baiwancangshu.bena.NoData;
import com.priritor.baiwancangshu.databinding.ActivityCommentDetailsBinding;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.MultiTypeAdapter;

/**
 * One comment with its replies (paged), a like button and a reply box with an emoji panel.
 * Extra: comment_id.
 */
public class CommentDetailsActivity extends BaseActivity<ActivityCommentDetailsBinding, CommentDetailsViewModel> implements
        View.OnClickListener, BaseViewAdapter.Presenter, PullRecyclerView.OnPullListener {

    /**
     * View type ids returned by multiViewTyper and mapped to layouts in initView; they only need
     * to differ from each other.
     */
    public static final int VIEW_COMMENT = 1;
    public static final int VIEW_NO_DATA = 2;
    public static final int VIEW_REPLY = 3;

    MultiTypeAdapter adapter;
    /**
     * Picks a row layout by item class: Comment gets the comment row and NoData the empty
     * placeholder. Any other class falls through to item_reply, so a new item class put in the
     * list would be drawn as a reply.
     */
    MultiTypeAdapter.MultiViewTyper multiViewTyper = new MultiTypeAdapter.MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            if (item instanceof Comment) {
                return VIEW_COMMENT;
            } else if (item instanceof NoData) {
                return VIEW_NO_DATA;
            }
            return VIEW_REPLY;
        }
    };

    @Override
    public CommentDetailsViewModel newViewModel() {
        return new CommentDetailsViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment_details;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("评论详情");
        adapter = new MultiTypeAdapter(context);
        adapter.addViewTypeToLayoutMap(VIEW_COMMENT, R.layout.item_comment);
        adapter.addViewTypeToLayoutMap(VIEW_NO_DATA, R.layout.layout_no_data);
        adapter.addViewTypeToLayoutMap(VIEW_REPLY, R.layout.item_reply);
        // This activity is the presenter the item layouts are bound with.
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setMultiViewTyper(multiViewTyper);
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        dataBinding.recyclerView.setOnPullListener(this);
        dataBinding.btEmoj.setOnClickListener(this);
        // The emoji grid types into the reply box; the indicator follows the grid's page changes
        // and is sized to its page count.
        dataBinding.emojiconsView.setEditText(dataBinding.etReply);
        dataBinding.emojiconsView.addOnPageChangeListener(dataBinding.indicatorView);
        dataBinding.indicatorView.setCount(dataBinding.emojiconsView.getPageCount());
        // getExtras() throws here if the screen is opened without extras; a missing comment_id
        // passes null to the view model.
        viewModel.setCommentId(getIntent().getExtras().getString("comment_id"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_like:
                // Liking needs an account; without a login the user is sent to the login screen
                // instead.
                if (DbUtil.isLogin()) {
                    viewModel.commentLike();
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_reply:
                // The input row is shown and focused before the keyboard is asked for, because
                // showSoftInput targets etReply.
                dataBinding.layoutInput.setVisibility(View.VISIBLE);
                dataBinding.etReply.requestFocus();
                showKeyboard(true);
                break;
            case R.id.bt_send:
                // The login check comes first, so the typed text stays in the box while the user
                // logs in.
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    break;
                }
                viewModel.addToComment(dataBinding.etReply.getText().toString().trim());
                // The box is cleared as soon as the text is handed to the view model, not when the
                // request replies.
                dataBinding.etReply.setText("");
                dataBinding.layoutEmoj.setVisibility(View.GONE);
                showKeyboard(false);
                break;
            case R.id.bt_emoj:
                // The emoji panel takes the keyboard's place, and the keyboard comes back when
                // the panel closes.
                if (dataBinding.layoutEmoj.getVisibility() == View.VISIBLE) {
                    dataBinding.layoutEmoj.setVisibility(View.GONE);
                    showKeyboard(true);
                } else {
                    showKeyboard(false);
                    dataBinding.layoutEmoj.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Shows or hides the soft keyboard for etReply; a null input manager leaves the keyboard as it
     * is.
     */
    private void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (show) {
            imm.showSoftInput(dataBinding.etReply, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(dataBinding.etReply.getWindowToken(), 0);
        }
    }

    /**
     * Each finished page request clears the list's loading flag.
     */
    public void loadingEnd() {
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onLoad() {
        // nextPage true means another page was requested, so the loading footer shows. False means
        // no page remains, so the end footer shows and the loading flag is cleared here, since no
        // request was started.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }
}
