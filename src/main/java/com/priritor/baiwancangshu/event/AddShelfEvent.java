/*
 * Carries one ColumnListBean, set when the event is created and read back through
 * getColumnListBean.
 */
package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.ColumnListBean;

public class AddShelfEvent {
    ColumnListBean columnListBean;

    public AddShelfEvent(ColumnListBean columnListBean) {
        this.columnListBean = columnListBean;
    }

    public ColumnListBean getColumnListBean() {
        return columnListBean;
    }
}
