/*
 * Wraps a column's info so header rows get a type distinct from book rows.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.bena.home.HomeColumnInfo;

/**
 * Description 专题标题
 */
public class SubjectTitle extends HomeColumnInfo {
    public SubjectTitle(ColumnInfoBean columnInfo) {
        super(columnInfo);
    }
}
