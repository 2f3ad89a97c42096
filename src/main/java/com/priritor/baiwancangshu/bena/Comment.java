/*
 * Holds one comment as shown in a list, keeping server fields as strings. The display values come
 * from them: relative time text, a liked flag and a star rating.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.FormatCurrentData;

public class Comment extends BaseObservable {

    private String commentId;
    private String commentTime;
    private String commentLiked;
    private String comment;
    private String replyUser;
    private String avatarPic;
    private String isLiked;
    private String commentRank;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    /**
     * Delegates to FormatCurrentData.getTimeRange, so the text format and the handling of a null
     * time are decided there.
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public String getIsLiked() {
        return isLiked;
    }

    /**
     * Only the exact string "1" counts as liked; null, "0" or any other text gives false.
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
     * Halves the parsed rank to get the rating, so "7" gives 3.5 and "10" gives 5.0. A null or
     * empty rank gives 5, the same as "10".
     */
    public float getCommentRankFloat() {
        return TextUtils.isEmpty(commentRank) ? 5f : DataHelp.parseInt(commentRank) / 2f;
    }
}
