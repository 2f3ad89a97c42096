package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * A comment with one page of its replies.
 */
public class CommentDetail {
    private Comment comment;
    private ReplyBean reply;

    public Comment getComment() {
        return comment;
    }

    public ReplyBean getReply() {
        return reply;
    }

    /**
     * One page of replies.
     */
    public static class ReplyBean {
        private Page page;
        private List<Reply> list;

        public Page getPage() {
            return page;
        }

        public List<Reply> getList() {
            return list;
        }
    }
}
