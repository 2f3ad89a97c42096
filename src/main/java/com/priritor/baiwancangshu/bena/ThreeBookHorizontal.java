/*
 * Groups three books into one row object. The constructor stores them in argument order, and the
 * getters return them unchanged, with no null checks.
 */
package com.priritor.baiwancangshu.bena;

public class ThreeBookHorizontal {
    ColumnListBean item1;
    ColumnListBean item2;
    ColumnListBean item3;

    public ThreeBookHorizontal(ColumnListBean item1, ColumnListBean item2, ColumnListBean item3) {
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }

    public ColumnListBean getItem1() {
        return item1;
    }

    public ColumnListBean getItem2() {
        return item2;
    }

    public ColumnListBean getItem3() {
        return item3;
    }
}
