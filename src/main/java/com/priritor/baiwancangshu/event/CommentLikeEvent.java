/*
 * Carries the id of one comment, given at construction and returned by getCommentId.
 */
package com.priritor.baiwancangshu.event;

public class CommentLikeEvent {
    String commentId;

    public CommentLikeEvent(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }
}
