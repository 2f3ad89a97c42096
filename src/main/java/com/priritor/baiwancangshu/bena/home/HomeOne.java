/*
 * Splits a column's entries into one featured book, wrapped as a HomeEight, and up to three
 * following books for a small list, and opens book details when any of them is tapped.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.github.markzhai.recyclerview.BaseViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeOne extends HomeColumnInfo implements View.OnClickListener, BaseViewAdapter.Presenter {
    List<ColumnListBean> list = new ArrayList<>();
    HomeEight homeEight;

    public HomeOne(Context context, ColumnInfoBean columnInfoBean) {
        super(columnInfoBean);
        // With fewer than four entries nothing is filled: homeEight stays null and list stays
        // empty. With six entries, index 0 becomes homeEight, indices 1 to 3 go into list, and the
        // rest are dropped.
        if (columnInfoBean.getColumnList().size() >= 4) {
            homeEight = new HomeEight(columnInfoBean.getColumnList().get(0));
            for (int i = 1; i < 4 && i < columnInfo.getColumnList().size(); i++) {
                ColumnListBean item = columnInfo.getColumnList().get(i);
                list.add(item);
            }
        }
    }


    public HomeOne setShowPartition(boolean showPartition) {
        homeTitle.setShowPartition(showPartition);
        return this;
    }

    @Bindable
    public List<ColumnListBean> getList() {
        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_book:
                UmengUtils.bookDetailsOnClick(v.getContext());
                // The tag is cast to String and used as the book id. A tag of any other type
                // throws ClassCastException.
                AppUtils.gotoBookDetailsActivity(v.getContext(), (String) v.getTag());
                break;
        }
    }

    /**
     * Returns null when the column had fewer than four entries.
     */
    public HomeEight getHomeEight() {
        return homeEight;
    }

    public HomeOne setShowMore(boolean showMore) {
        homeTitle.setShowMore(showMore);
        return this;
    }
}
