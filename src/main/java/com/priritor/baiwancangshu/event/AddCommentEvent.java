/*
 * Carries the comment just added to whoever receives this event, which reads it back through
 * getCommentInfoBean.
 */
package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.CommentInfoBean;

/**
 * Posted after the user adds a comment.
 */
public class AddCommentEvent {
    CommentInfoBean commentInfoBean;

    public AddCommentEvent(CommentInfoBean commentInfoBean) {
        this.commentInfoBean = commentInfoBean;
    }

    public CommentInfoBean getCommentInfoBean() {
        return commentInfoBean;
    }
}
