package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * One page of the extra home columns.
 */
public class IndexMore {
    private Page page;
    private List<ColumnInfoBean> list;

    public Page getPage() {
        return page;
    }

    public List<ColumnInfoBean> getList() {
        return list;
    }
}
