/*
 * Shows up to six books from a column. In its timed variant it also gives the section title an end
 * time taken from the column's free period.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.github.markzhai.recyclerview.BaseViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeThree extends HomeColumnInfo implements View.OnClickListener, BaseViewAdapter.Presenter {
    List<ColumnListBean> list = new ArrayList<>();
    boolean isShowTime;
    public HomeThree(Context context, ColumnInfoBean columnInfoBean) {
        // Defaults to the untimed variant, so no end time is read or set.
        this(context, columnInfoBean, false);
    }

    public HomeThree(Context context, ColumnInfoBean columnInfoBean, boolean isShowTime) {
        super(columnInfoBean);
        this.isShowTime = isShowTime;
        // Long.valueOf throws NumberFormatException on null or non-numeric text. For example,
        // "3600" becomes 3600000 after scaling.
        if (isShowTime) {
            // 结束时间为秒，转换为毫秒
            homeTitle.setEndTime(Long.valueOf(columnInfoBean.getFreeEndTime())*1000);
        }
        // Copies at most the first six entries. A shorter column is copied whole, and an empty one
        // leaves list empty.
        for (int i = 0; i < columnInfo.getColumnList().size() && i < 6; i++) {
            ColumnListBean item = columnInfo.getColumnList().get(i);
            list.add(item);
        }
    }


    public HomeThree setShowPartition(boolean showPartition) {
        homeTitle.setShowPartition(showPartition);
        return this;
    }

    public HomeThree setShowMore(boolean showMore) {
        homeTitle.setShowMore(showMore);
        return this;
    }

    @Override

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_book:
                // Timed sections also report the column's list name before the two common calls.
                if (isShowTime) {
                    UmengUtils.freeOnClick(v.getContext(), columnInfo.getListName());
                }
                UmengUtils.bookList2OnClick(v.getContext());
                UmengUtils.bookDetailsOnClick(v.getContext());
                AppUtils.gotoBookDetailsActivity(v.getContext(), (String) v.getTag());
                break;

        }
    }

    public List<ColumnListBean> getList() {
        return list;
    }
}
