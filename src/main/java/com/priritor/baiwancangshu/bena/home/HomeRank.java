/*
 * Column section type that adds nothing to HomeColumnInfo beyond its own class.
 */
package com.priritor.baiwancangshu.bena.home;

import com.priritor.baiwancangshu.bena.ColumnInfoBean;

public class HomeRank extends HomeColumnInfo {
    public HomeRank(ColumnInfoBean columnInfoBean) {
        super(columnInfoBean);
    }
}
