package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * One page of an author's books.
 */
public class AuthorBookList {
    private Page page;
    private List<ColumnListBean> list;

    public Page getPage() {
        return page;
    }

    public List<ColumnListBean> getList() {
        return list;
    }
}
