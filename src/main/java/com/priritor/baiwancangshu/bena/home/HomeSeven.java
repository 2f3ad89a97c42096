/*
 * Turns a column's books into pages of three for a horizontal ViewPager. The constructor inflates
 * one page view per group, binds it to a ThreeBookHorizontal with this object as presenter, and
 * appends it to viewList, the list the adapter was built on. Tapping a book opens its details and
 * makes UmengUtils calls chosen by isBookDetails. The title's "more" link is hidden by the
 * constructor until setShowMore turns it back on.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.ViewPagerAdapter;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.ThreeBookHorizontal;
import com.priritor.baiwancangshu.databinding.LayoutHomeViewpagerBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:主页ViewPager
 */
public class HomeSeven extends HomeColumnInfo implements View.OnClickListener {
    boolean isShowIndicator = true;
    List<View> viewList = new ArrayList<>();
    /**
     * viewList must stay declared above this line. Field initializers run in order, so swapping
     * them would pass null to the adapter.
     */
    ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);
    /**
     * Defaults to false. It only changes which UmengUtils calls onClick makes before opening
     * details.
     */
    boolean isBookDetails;

    public HomeSeven(Context context, ColumnInfoBean columnInfo) {
        super(columnInfo);
        // Hidden by default for this section; setShowMore(true) can show it again.
        homeTitle.setShowMore(false);
        // 每页三本书，不足三本时用最后一本补齐
        for (int i = 0; i < columnInfo.getColumnList().size(); i += 3) {
            ColumnListBean Item1 = columnInfo.getColumnList().get(i);
            ColumnListBean Item2 = columnInfo.getColumnList().get(i + 1 > columnInfo.getColumnList().size() - 1 ? columnInfo.getColumnList().size() - 1 : i + 1);
            ColumnListBean Item3 = columnInfo.getColumnList().get(i + 2 > columnInfo.getColumnList().size() - 1 ? columnInfo.getColumnList().size() - 1 : i + 2);
            addView(context, Item1, Item2, Item3);
        }
    }


    public HomeSeven setShowPartition(boolean showPartition) {
        homeTitle.setShowPartition(showPartition);
        return this;
    }

    private void addView(Context context, ColumnListBean Item1, ColumnListBean Item2, ColumnListBean Item3) {
        LayoutHomeViewpagerBinding viewpagerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_viewpager, null, false);
        viewpagerBinding.setItem(new ThreeBookHorizontal(Item1, Item2, Item3));
        // Each page routes its book clicks back to this object's onClick.
        viewpagerBinding.setPresenter(this);
        viewList.add(viewpagerBinding.getRoot());
    }

    @Bindable
    public ViewPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_book:
                if (isBookDetails) {
                    UmengUtils.bookBookOnClick(v.getContext());
                } else {
                    UmengUtils.bookList1OnClick(v.getContext());
                    UmengUtils.bookDetailsOnClick(v.getContext());
                }
                // The tag is cast to String as the book id, so a tag of any other type throws
                // ClassCastException.
                AppUtils.gotoBookDetailsActivity(v.getContext(), (String) v.getTag());
                break;

        }
    }

    public HomeSeven setBookDetails(boolean bookDetails) {
        isBookDetails = bookDetails;
        return this;
    }

    public boolean isShowIndicator() {
        return isShowIndicator;
    }

    /**
     * Unlike the other setters this one returns void, so it can't be chained.
     */
    public void setShowIndicator(boolean showIndicator) {
        isShowIndicator = showIndicator;
    }

    public HomeSeven setShowMore(boolean showMore) {
        homeTitle.setShowMore(showMore);
        return this;
    }
}
