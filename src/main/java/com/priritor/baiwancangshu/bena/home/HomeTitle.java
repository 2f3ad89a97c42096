/*
 * Holds the observable state of a home-section header: the section name from a ColumnInfoBean,
 * flags for the countdown, divider and "more" link, an end time, and a click handler. Bound views
 * read the @Bindable getters, but only setShowTime sends a change notification; the other setters
 * just store values, which are picked up on the next full read.
 */
package com.priritor.baiwancangshu.bena.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.BR;

/**
 * 模块标题
 */
public class HomeTitle extends BaseObservable {
    ColumnInfoBean columnInfo;
    /**
     * Set in the constructor; setOnClick can replace it but does not notify bound views.
     */
    View.OnClickListener onClick;
    boolean showTime = false;
    boolean showPartition = true;
    boolean showMore = false;
    long endTime;

    public HomeTitle(ColumnInfoBean columnInfoBean) {
        columnInfo = columnInfoBean;
        setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click opens the book list for this column and then logs an analytics event;
                // columnInfo must be non-null at click time or the call throws.
                AppUtils.gotoBookListActivity(v.getContext(), 1, columnInfo);
                UmengUtils.bookListMoreOnClick(v.getContext());
            }
        });
    }

    public String getTitle() {
        // Throws NullPointerException if the instance was built with a null ColumnInfoBean.
        return columnInfo.getListName();
    }


    @Bindable
    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
        notifyPropertyChanged(BR.showTime);
    }

    @Bindable
    public View.OnClickListener getOnClick() {
        return onClick;
    }

    public HomeTitle setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
        return this;
    }

    public boolean isShowPartition() {
        return showPartition;
    }

    public void setShowPartition(boolean showPartition) {
        this.showPartition = showPartition;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public HomeTitle setShowMore(boolean showMore) {
        this.showMore = showMore;
        return this;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        // Turns the countdown on without a change notification; a later setShowTime call can turn
        // it off again, and that call does notify.
        showTime = true;
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }
}
