/*
 * Shows one comment with its replies, loaded page by page. setCommentId loads page "1", which
 * rebuilds commentList as the main comment, then an optional "暂无回复" placeholder, then the replies.
 * Later pages, requested through nextPage, append replies. commentLike and addToComment call the
 * server, update the local state on success and post events on AppBus. After every page load, page
 * and comment are replaced from the response, and both bindings are notified.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.AddReplyEvent;
import com.priritor.baiwancangshu.bena.AddToComment;
import com.priritor.baiwancangshu.bena.CommentDetail;
import com.priritor.baiwancangshu.bena.CommentLike;
import com.priritor.baiwancangshu.bena.NoData;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.Reply;
import com.priritor.baiwancangshu.event.CommentLikeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.msg.CommentDetailsActivity;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CommentDetailsViewModel extends BaseViewModel<CommentDetailsActivity> {

    /**
     * The full response of the most recent page, replaced on every successful load; commentLike
     * reads its inner comment.
     */
    CommentDetail comment;
    /**
     * After a first-page load, index 0 holds the main comment, which is why addToComment inserts
     * new replies at index 1.
     */
    List commentList = new ArrayList();
    Page page;
    /**
     * Kept so the placeholder can be removed as soon as the first reply is added locally.
     */
    NoData noData;
    String commentId;

    public CommentDetailsViewModel(CommentDetailsActivity detailsActivity) {
        super(detailsActivity);
    }

    @Override
    public void start() {

    }

    public void commentDetail(final String pageStr) {
        Subscription subscription = ApiService.getInstance().commentDetail(commentId, pageStr, new AppSubscriber<CommentDetail>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.loadingEnd();
                view.hideWaitDialog();
            }

            @Override
            public void onNext(CommentDetail data) {
                view.loadingEnd();
                view.hideWaitDialog();
                if ("1".equals(pageStr)) {
                    setCommentDetail(data);
                } else {
                    addCommentDetail(data);
                }
                // Paging state comes from the reply section of the response, not from the top
                // level.
                page = data.getReply().getPage();
                notifyPropertyChanged(BR.comment);
                notifyPropertyChanged(BR.commentList);
            }
        });
        addSubscription(subscription);
    }

    public void commentLike() {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().commentLike(commentId, new AppSubscriber<CommentLike>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(CommentLike data) {
                view.hideWaitDialog();
                // The like is marked locally instead of reloading, and notifyChange refreshes that
                // comment's bindings.
                comment.getComment().setIsLiked("1");
                comment.getComment().notifyChange();
                AppBus.getInstance().post(new CommentLikeEvent(commentId));
            }
        });
        addSubscription(subscription);
    }

    public void addToComment(final String comment) {
        // Null or empty text returns before any request or dialog.
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().addToComment("", "5", comment, commentId, new AppSubscriber<AddToComment>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(AddToComment data) {
                view.hideWaitDialog();
                Reply reply = new Reply();
                reply.setCommentId(data.getCommentId());
                reply.setComment(comment);
                // The reply is built locally from the stored user, so it appears without reloading
                // the page.
                reply.setAvatarPic(DbUtil.getUser().getAvatarPic());
                // Integer seconds since the epoch as a string; integer division drops the
                // milliseconds.
                reply.setCommentTime(System.currentTimeMillis() / 1000 + "");
                reply.setCommentUser(DbUtil.getUser().getNickName());
                reply.setCommentUserId(DbUtil.getUser().getUserId());

                // Index 1 puts the newest reply just after the main comment, at the top of the
                // replies; this relies on page "1" having been loaded.
                commentList.add(1, reply);

                // The placeholder is removed after the insert, and the field is cleared so it is
                // removed only once.
                if (noData != null) {
                    commentList.remove(noData);
                    noData = null;
                }

                notifyPropertyChanged(BR.commentList);

                AppBus.getInstance().post(new AddReplyEvent(reply, commentId));
                UmengUtils.commentReplySucceed(view.getContext());
            }
        });
        addSubscription(subscription);
    }

    private void addCommentDetail(CommentDetail data) {
        if (data.getReply().getList() != null) {
            commentList.addAll(data.getReply().getList());
        }
        comment = data;
    }

    private void setCommentDetail(CommentDetail data) {
        // Order matters here: the main comment goes in first, then the placeholder if needed, then
        // the replies.
        commentList.clear();
        commentList.add(data.getComment());
        // A null reply list and an empty one both add the placeholder.
        if (data.getReply().getList() == null || data.getReply().getList().isEmpty()) {
            noData = new NoData("暂无回复");
            commentList.add(noData);
        }
        addCommentDetail(data);
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
        view.showWaitDialog();
        commentDetail("1");
    }

    @Bindable
    public CommentDetail getComment() {
        return comment;
    }

    public void setComment(CommentDetail comment) {
        this.comment = comment;
    }

    @Bindable
    public List getCommentList() {
        return commentList;
    }

    public boolean nextPage() {
        // If page.nextPage() yields 2, page "2" is requested and its replies are appended; false
        // means no request was made.
        if (page != null && page.isNextPage()) {
            String pageStr = page.nextPage() + "";
            commentDetail(pageStr);
            return true;
        }
        return false;
    }
}
