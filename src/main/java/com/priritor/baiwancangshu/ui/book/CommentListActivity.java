/*
 * Shows a book's comments as a paged list held by the view model, and edits that list in place
 * when event-bus messages arrive. A pull at the bottom asks the view model for the next page.
 * hideWaitDialog clears the list's loading flag so another pull can start. Posting a comment or
 * liking one sends a logged-out user to login first, while opening a comment's details does not.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.AddReplyEvent;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityCommentListBinding;
import com.priritor.baiwancangshu.event.AddCommentEvent;
import com.priritor.baiwancangshu.event.CommentLikeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.CommentListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;

/**
 * @Description: 精彩评论
 */

public class CommentListActivity extends BaseActivity<ActivityCommentListBinding, CommentListViewModel> implements
        View.OnClickListener, PullRecyclerView.OnPullListener, BaseViewAdapter.Presenter {
    SingleTypeAdapter commentAdapter;
    @Override
    public CommentListViewModel newViewModel() {
        return new CommentListViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment_list;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        dataBinding.setViewModel(viewModel);
        // The "book_id" extra is required, since getExtras() must not return null.
        viewModel.setBookId(getIntent().getExtras().getString("book_id"));
        setTitleTv("精彩评论");
        commentAdapter = new SingleTypeAdapter<>(context,R.layout.item_book_details_comment);
        commentAdapter.setPresenter(this);
        dataBinding.setAdapter(commentAdapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setOnClick(this);
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_next:
                UmengUtils.commentListCommentOnClick(context);
                if(!DbUtil.isLogin()){
                    AppUtils.gotoLoginActivity(context);
                }else{
                 AppUtils.gotoCommentActivity(context,viewModel.getBookId());
                }
                break;
            case R.id.bt_like:
                UmengUtils.commentListLikedOnClick(context);
                // The break skips the like entirely for a logged-out user.
                if(!DbUtil.isLogin()){
                    AppUtils.gotoLoginActivity(context);
                    break;
                }
                // The like button's tag holds its CommentInfoBean; the shown count is raised later
                // by commentLikeEvent, not here.
                CommentInfoBean commentInfoBean = (CommentInfoBean) v.getTag();
                viewModel.commentLike(commentInfoBean.getCommentId());
                break;
            case R.id.item_comment:
                UmengUtils.commentListReplyOnClick(context);
                // Here the tag holds the comment id as a String.
                AppUtils.gotoCommentDetailsActivity(context,(String) v.getTag());
                break;
        }
    }

    @Override
    public void onLoad() {
        // nextPage reports whether another page was requested. If not, the end footer is shown and
        // the loading flag is reset at once.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        dataBinding.recyclerView.setLoading(false);
    }

    @Subscribe
    public void commentLikeEvent(CommentLikeEvent event){
        // Only the first comment with a matching id changes: it is marked liked and its count
        // string goes up by one, so "12" becomes "13". Its bound views then refresh.
        for(CommentInfoBean commentInfoBean:viewModel.getList()){
            if(commentInfoBean.getCommentId().equals(event.getCommentId())){
                commentInfoBean.setIsLiked("1");
                commentInfoBean.setCommentLiked(""+(DataHelp.parseInt(commentInfoBean.getCommentLiked())+1));
                commentInfoBean.notifyChange();
                break;
            }
        }
    }

    @Subscribe
    public void addCommentEvent(AddCommentEvent event){
        CommentInfoBean commentInfoBean = event.getCommentInfoBean();
        // A new comment goes to the head of the list, and the list property change makes the
        // binding redraw it.
        viewModel.getList().add(0,commentInfoBean);
        viewModel.notifyPropertyChanged(BR.list);
    }

    @Subscribe
    public void addReplyEvent(AddReplyEvent event){
        // Every comment with the matching id gets its reply count raised by one.
        for(CommentInfoBean commentInfoBean:viewModel.getList()){
            if(commentInfoBean.getCommentId().equals(event.getCommentId())){
                commentInfoBean.setReplyNum(""+(DataHelp.parseInt(commentInfoBean.getReplyNum())+1));
                commentInfoBean.notifyChange();
            }
        }
    }
}
