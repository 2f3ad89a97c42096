package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * One page of the VIP book stack.
 */
public class VipStack {
    private Page page;
    private List<ColumnListBean> columnList;

    public Page getPage() {
        return page;
    }

    public List<ColumnListBean> getColumnList() {
        return columnList;
    }
}
