package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * One page of a subject: list is the header column, listDetail its books.
 */
public class SpecialDetail {
    private Page page;
    private ColumnInfoBean list;
    private List<ColumnListBean> listDetail;

    public Page getPage() {
        return page;
    }

    public ColumnInfoBean getList() {
        return list;
    }

    public List<ColumnListBean> getListDetail() {
        return listDetail;
    }
}
