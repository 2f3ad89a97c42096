/*
 * Holds the free zone's advertisement and column lists. Unlike Index, Male and Female, it does not
 * implement Serializable.
 */
package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * Ads and columns of the free zone.
 */
public class Free {
    private List<AdvertiseInfoBean> advertiseInfo;
    private List<ColumnInfoBean> columnInfo;

    public List<AdvertiseInfoBean> getAdvertiseInfo() {
        return advertiseInfo;
    }

    public List<ColumnInfoBean> getColumnInfo() {
        return columnInfo;
    }
}
