/*
 * Holds one comment with its author id, name and avatar, like and reply counts, and a rank, all as
 * strings. Unlike Comment it is Serializable and carries the commenter's id and reply count. The
 * derived getters turn the time into relative text, the like flag into a boolean and the rank into
 * a halved float.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;

public class CommentInfoBean extends BaseObservable implements Serializable {
    private String commentId;//评论id
    private String commentUserId;//评论人id
    private String commentUser;//评论人
    private String avatarPic;//评论人头像
    private String comment;//评论内容
    private String commentTime;//评论时间
    private String commentLiked;//点赞数量
    private String replyNum;//回复数量
    private String isLiked;//当前用户是否点赞
    private String commentRank;//评论分数

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentTime() {
        return commentTime;
    }

    /**
     * Uses the same FormatCurrentData.getTimeRange call as Comment, so both comment types show
     * time in the same form.
     */
    public String getCommentTimeStr() {
        return FormatCurrentData.getTimeRange(commentTime);
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentLiked() {
        return commentLiked;
    }

    public void setCommentLiked(String commentLiked) {
        this.commentLiked = commentLiked;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public String getIsLiked() {
        return isLiked;
    }

    /**
     * True only for the exact string "1". getIsLiked still exposes the raw value.
     */
    public boolean isLiked() {
        return "1".equals(isLiked);
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getCommentRank() {
        return commentRank;
    }

    public void setCommentRank(String commentRank) {
        this.commentRank = commentRank;
    }

    /**
     * An empty rank defaults to 5; otherwise the parsed value is halved, so "9" gives 4.5 and "4"
     * gives 2.0. Dividing by 2f keeps the half step that integer division would drop.
     */
    public float getCommentRankFloat() {
        return TextUtils.isEmpty(commentRank) ? 5f : DataHelp.parseInt(commentRank) / 2f;
    }


}
