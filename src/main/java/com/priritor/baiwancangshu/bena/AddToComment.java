package com.priritor.baiwancangshu.bena;

/**
 * Reply of Comment/addToComment: the new comment or reply id.
 */
public class AddToComment {
    private String commentId;

    public String getCommentId() {
        return commentId;
    }
}
