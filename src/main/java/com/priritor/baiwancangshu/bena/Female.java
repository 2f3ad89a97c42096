/*
 * Holds the female tab's advertisement and column lists with getters only. Being Serializable lets
 * the whole object be written out. With no setters, both lists stay null unless filled by
 * deserialization or reflection.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * Ads and columns of the female tab; cached.
 */
public class Female implements Serializable {
    private List<AdvertiseInfoBean> advertiseInfo;
    private List<ColumnInfoBean> columnInfo;

    public List<AdvertiseInfoBean> getAdvertiseInfo() {
        return advertiseInfo;
    }

    public List<ColumnInfoBean> getColumnInfo() {
        return columnInfo;
    }
}
