package com.priritor.baiwancangshu.bena;

/**
 * Posted after the user replies to a comment.
 */
public class AddReplyEvent {
    Reply reply;
    String commentId;

    public AddReplyEvent(Reply reply, String commentId) {
        this.reply = reply;
        this.commentId = commentId;
    }

    public Reply getReply() {
        return reply;
    }

    public String getCommentId() {
        return commentId;
    }
}
