/*
 * Loads the user's book coupons page by page into a bound list and shows the coupon balance held
 * in local storage. Every request opens a wait dialog. Page "1" replaces the list and chooses
 * between the empty view and the content, while other pages append. The Page from each response
 * drives nextPage.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.BookCouponList;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CouponViewModel extends BaseViewModel {
    Page page;
    List<BookCouponList.ListBean> list = new ArrayList<>();

    public CouponViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        bookCouponList("1");
    }

    public void bookCouponList(final String pageStr) {
        // The dialog opens here, so every page load, load-more included, shows it.
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().bookCouponList(pageStr, new AppSubscriber<BookCouponList>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(BookCouponList data) {
                view.hideWaitDialog();
                if ("1".equals(pageStr)) {
                    setBookCouponList(data);
                } else {
                   addBookCouponList(data);
                }
                page=data.getPage();
                // One notification after either branch covers both paths, because
                // addBookCouponList does not notify by itself.
                notifyPropertyChanged(BR.list);
            }
        });
        addSubscription(subscription);
    }

    /**
     * The empty state is decided after the new items are added, so an empty first page shows the
     * empty view.
     */
    public void setBookCouponList(BookCouponList bookCouponList) {
        list.clear();
        addBookCouponList(bookCouponList);
        if (list.isEmpty()) {
            view.showEmpty("暂无书券",null);
        }else {
            view.hideVaryView();
        }
    }

    public void addBookCouponList(BookCouponList bookCouponList) {
        list.addAll(bookCouponList.getList());
    }

    @Bindable
    public List<BookCouponList.ListBean> getList() {
        return list;
    }
    @Bindable
    public String getBookCoupon() {
        // The balance is read from local storage on each bind and turned into text. The requests
        // in this class do not refresh it.
        return ""+ DbUtil.getBookCoupon();
    }
    /**
     * Returns false without a request when no page is known or no further page exists. Otherwise
     * it loads page.nextPage() and returns true.
     */
    public boolean nextPage() {
        if (page == null || !page.isNextPage()) {
            return false;
        }
        String pageStr = page.nextPage()+"";
        bookCouponList(pageStr);
        return true;
    }
}
