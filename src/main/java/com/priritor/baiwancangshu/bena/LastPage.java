package com.priritor.baiwancangshu.bena;

/**
 * Books suggested on the last page of a book.
 */
public class LastPage {
    private ColumnInfoBean.ListDetailBean listDetail;

    public ColumnInfoBean.ListDetailBean getListDetail() {
        return listDetail;
    }
}
