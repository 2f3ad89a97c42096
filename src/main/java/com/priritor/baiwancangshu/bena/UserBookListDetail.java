/*
 * Groups the parts of a book-list detail result: paging info, the column entries, and a
 * BooklistDetailsTitle header held in the field named list. Only getters and setters, no logic.
 */
package com.priritor.baiwancangshu.bena;

import java.util.List;

public class UserBookListDetail {

    private Page page;

    private List<ColumnListBean> listDetail;

    private BooklistDetailsTitle list;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<ColumnListBean> getListDetail() {
        return listDetail;
    }

    public void setListDetail(List<ColumnListBean> listDetail) {
        this.listDetail = listDetail;
    }

    public BooklistDetailsTitle getList() {
        return list;
    }

    public void setList(BooklistDetailsTitle list) {
        this.list = list;
    }

}
