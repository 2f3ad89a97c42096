package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * One page of a book's comments.
 */
public class CommentsList {
    private Page page;
    private List<CommentInfoBean> list;

    public Page getPage() {
        return page;
    }

    public List<CommentInfoBean> getList() {
        return list;
    }
}
