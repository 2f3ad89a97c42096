/*
 * Validates and submits a book comment with a rank, then builds a local copy of the new comment
 * from the stored user and posts it on the app bus before closing the screen. setCommentRank holds
 * the rank and refreshes the two bound rank labels. addToComment reads that same rank, so a rank
 * must be set before submitting or the request is refused. The network reply arrives through an
 * AppSubscriber whose subscription is registered with the base view model.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.AddToComment;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.event.AddCommentEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.book.CommentActivity;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class CommentViewModel extends BaseViewModel<CommentActivity> {
    String bookId;
    /**
     * Rank chosen by the user. Zero means not yet rated, and both the validation in addToComment
     * and the bound labels treat it that way.
     */
    float commentRank;

    public CommentViewModel(CommentActivity context) {
        super(context);
    }

    @Override
    public void start() {

    }

    /**
     * The bookId parameter is sent, not the field. Checks run in order: an unrated rank stops
     * first, then a body shorter than six characters. The title is added only after the length
     * check, so a title cannot make up for a short body.
     */
    public void addToComment(final String bookId, final String commentTitle,String comment) {
        if (commentRank==0) {
            TUtils.show("未评价");
        } else if (comment.length() < 6) {
            TUtils.show("评论字数不少于6个字");
        } else {
            if (!TextUtils.isEmpty(commentTitle)) {
                // For example, title "Good" and body "abcdef" are sent as "Good\nabcdef".
                comment = commentTitle + "\n" + comment;
            }
            view.showWaitDialog();
            // A final copy lets the anonymous subscriber put the exact submitted text into the
            // local record.
            final String finalComment = comment;
            // The rank is sent as float text, so a rank of 8 goes out as "8.0". The last argument
            // is a fixed "0".
            Subscription subscription = ApiService.getInstance().addToComment(bookId, "" + commentRank, comment, "0", new AppSubscriber<AddToComment>() {
                @Override
                protected void onError(ApiException e) {
                    // On failure only the wait dialog closes, so the screen stays open with the
                    // user's input.
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(AddToComment data) {
                    view.hideWaitDialog();
                    TUtils.show("评论成功");
                    //发出更新
                    CommentInfoBean commentInfoBean=new CommentInfoBean();
                    commentInfoBean.setIsLiked("2");
                    commentInfoBean.setAvatarPic(DbUtil.getUser().getAvatarPic());
                    commentInfoBean.setComment(finalComment);
                    commentInfoBean.setCommentId(data.getCommentId());
                    commentInfoBean.setCommentRank(commentRank+"");
                    commentInfoBean.setCommentLiked("0");
                    commentInfoBean.setCommentTime(""+System.currentTimeMillis()/1000);
                    commentInfoBean.setReplyNum("0");
                    commentInfoBean.setCommentUser(DbUtil.getUser().getNickName());
                    commentInfoBean.setCommentUserId(DbUtil.getUser().getUserId());
                    AppBus.getInstance().post(new AddCommentEvent(commentInfoBean));
                    // The event is posted before the screen closes, so listeners receive the new
                    // comment first.
                    view.finish();

                    UmengUtils.commentSucceed(view.getContext());
                }
            });
            addSubscription(subscription);
        }
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    @Bindable
    public String getRankStr() {
        // The cast truncates, so a rank of 7.5 shows as "7分".
        return commentRank==0?"小猫期待您的评价~":(int)commentRank+"分";
    }
    @Bindable
    public String getRankDescribeStr() {
        // Picks the first band whose upper bound the rank does not exceed. For example, 3 passes
        // the up-to-2 band and lands in the up-to-4 band, and 8.5 lands in the up-to-10 band.
        // Zero, negatives and values above 10 give an empty string.
        return commentRank<=0 ?"":commentRank<=2?"差评，浪费时间":commentRank<=4?"额，差强人意":commentRank<=5?"中规中矩":commentRank<=6?"勉强可以接受":commentRank<=7?"还行，加把劲":commentRank<=8 ?"不错，值得看" : commentRank <= 10 ? "非常好，深得朕心" : "";
    }

    public void setCommentRank(float commentRank) {
        this.commentRank = commentRank;
        // Both labels need a notification because both getters derive from this one value.
        notifyPropertyChanged(BR.rankStr);
        notifyPropertyChanged(BR.rankDescribeStr);
    }
}
