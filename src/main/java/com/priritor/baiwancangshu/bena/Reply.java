/*
 * Holds one reply to a comment. Every field has a setter, but commentId and commentUserId have no
 * getter, and commentTime is read only through getCommentTimeStr.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;

/**
 * One reply to a comment; commentTime is in epoch seconds.
 */
public class Reply {
    private String commentId;
    private String comment;
    private String avatarPic;
    /**
     * Epoch-seconds text passed to FormatCurrentData.getTimeRange; nothing here checks that it is
     * numeric.
     */
    private String commentTime;
    private String commentUser;
    private String commentUserId;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    /**
     * Delegates all formatting, passing commentTime on as stored, including when it is null.
     */
    public String getCommentTimeStr() {
        return FormatCurrentData.getTimeRange(commentTime);
    }
}
