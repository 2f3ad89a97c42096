/*
 * Configures a column's shared header with no "more" link and, when the column carries an end
 * time, a countdown that is shown only while that time is still ahead. Tapping a book logs two
 * analytics events and opens its details page, using the book id stored in the tapped view's tag.
 * The header and column data come from the HomeColumnInfo superclass.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.github.markzhai.recyclerview.BaseViewAdapter;

import java.util.List;

/**
 * 十二免费
 * 其他免费类型
 */
public class HomeTwelve extends HomeColumnInfo implements View.OnClickListener, BaseViewAdapter.Presenter {

    public HomeTwelve(Context context, ColumnInfoBean columnInfo) {
        super(columnInfo);
        homeTitle.setShowMore(false);
        if (!TextUtils.isEmpty(columnInfo.getFreeEndTime())) {
            // The end time is read as seconds and scaled to milliseconds, so "90" becomes 90000;
            // Long.valueOf throws NumberFormatException on non-numeric text.
            homeTitle.setEndTime(Long.valueOf(columnInfo.getFreeEndTime()) * 1000);
        }
        // Must run after setEndTime, which forces showTime to true; this line then sets it from
        // the deadline check.
        homeTitle.setShowTime(!isTimeOut(columnInfo));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_book:
                UmengUtils.freeOnClick(v.getContext(), columnInfo.getListName());
                UmengUtils.bookDetailsOnClick(v.getContext());
                // The view tag must be a String or the cast throws.
                AppUtils.gotoBookDetailsActivity(v.getContext(), (String) v.getTag());
                break;
            default:
                break;
        }
    }

    public HomeTwelve setShowPartition(boolean isShow) {
        homeTitle.setShowPartition(isShow);
        return this;
    }

    public List<ColumnListBean> getList() {
        return columnInfo != null ? columnInfo.getColumnList() : null;
    }

    public boolean isTimeOut(ColumnInfoBean col) {
        boolean flag = true;
        if (!TextUtils.isEmpty(col.getFreeEndTime())) {
            long time = Long.valueOf(col.getFreeEndTime());
            // A stored 0 counts as expired; otherwise the column is expired when time * 1000 is
            // earlier than now. Empty text leaves flag true.
            flag = !(time != 0 && (time * 1000) >= System.currentTimeMillis());
        }
        return flag;
    }
}
