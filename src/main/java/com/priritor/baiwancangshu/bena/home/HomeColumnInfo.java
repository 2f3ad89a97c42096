package com.priritor.baiwancangshu.bena.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;

/**
 * Base of the home rows built from one column: the column and its title row.
 */
public class HomeColumnInfo extends BaseObservable {
    protected ColumnInfoBean columnInfo;
    protected HomeTitle homeTitle;

    public HomeColumnInfo(ColumnInfoBean columnInfo) {
        this.columnInfo = columnInfo;
        homeTitle = new HomeTitle(columnInfo);
    }

    @Bindable
    public ColumnInfoBean getColumnInfo() {
        return columnInfo;
    }

    @Bindable
    public HomeTitle getHomeTitle() {
        return homeTitle;
    }
}
