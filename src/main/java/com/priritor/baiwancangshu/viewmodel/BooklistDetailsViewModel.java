/*
 * Loads a user book list's details page by page and exposes them as one bindable list. setListId
 * requests page "1", which replaces the list with a title entry followed by one HomeEight per
 * ColumnListBean. Later pages, requested through nextPage, only append HomeEight entries. The Page
 * from each response is kept so nextPage can decide whether more exists, and a status-view click
 * retries page "1" only while the network is connected.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.BooklistDetailsTitle;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.UserBookListDetail;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BooklistDetailsViewModel extends BaseViewModel implements NextPageViewModel {
    /**
     * Sent with every request; it must be set through setListId before userBookListDetail runs.
     */
    String listId;
    /**
     * Title of the current first page and the source of getImgUrl, which returns null until page
     * "1" succeeds.
     */
    BooklistDetailsTitle booklistDetailsTitle;
    /**
     * Holds mixed types: after a first-page load, index 0 is the BooklistDetailsTitle and the rest
     * are HomeEight wrappers.
     */
    List list = new ArrayList();
    /**
     * Paging state from the last successful response; while null, nextPage returns false.
     */
    Page page;

    public BooklistDetailsViewModel(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void start() {

    }

    /**
     * pageStr "1" means a fresh load that replaces the list; any other value appends to it.
     */
    public void userBookListDetail(final String pageStr) {
        Subscription subscription = ApiService.getInstance().userBookListDetail(listId, pageStr, new AppSubscriber<UserBookListDetail>() {
            @Override
            public void onError(ApiException e) {
                // Only the first page drives the error status view, so a failed later page leaves
                // the items already shown in place.
                if ("1".equals(pageStr)) {
                    dealError4StatusView(e.getMsg(), e.getCode());
                }
                BooklistDetailsViewModel.this.view.hideWaitDialog();
            }

            @Override
            public void onNext(UserBookListDetail data) {
                BooklistDetailsViewModel.this.view.hideWaitDialog();
                view.hideVaryView();
                if ("1".equals(pageStr)) {
                    setUserBookListDetail(data);
                } else {
                    addUserBookListDetail(data);
                }
                // Stored after the list update, so the next nextPage call starts from this
                // response's page.
                page = data.getPage();
            }
        });
        addSubscription(subscription);
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
        // Setting the id at once shows the loading view and requests page "1".
        view.showLoading();
        userBookListDetail("1");
    }

    @Bindable
    public List getList() {
        return list;
    }

    public void setUserBookListDetail(UserBookListDetail userBookListDetail) {
        // Cleared before the title is added, so the title lands at index 0.
        list.clear();
        booklistDetailsTitle = userBookListDetail.getList();
        // imgUrl is derived from booklistDetailsTitle, so it is notified right after that field
        // changes.
        notifyPropertyChanged(BR.imgUrl);
        list.add(booklistDetailsTitle);
        // Reuses the append path so first and later pages wrap items the same way and end with the
        // same list notification.
        addUserBookListDetail(userBookListDetail);
    }

    public void addUserBookListDetail(UserBookListDetail userBookListDetail) {
        for (ColumnListBean columnListBean : userBookListDetail.getListDetail()) {
            list.add(new HomeEight(columnListBean));
        }
        notifyPropertyChanged(BR.list);
    }

    @Override
    public boolean nextPage() {
        // If page.nextPage() yields 3, pageStr becomes "3" and the append branch runs; the boolean
        // tells the caller whether a request was started.
        if (page != null && page.isNextPage()) {
            String pageStr = page.nextPage() + "";
            userBookListDetail(pageStr);
            return true;
        }
        return false;
    }

    @Bindable
    public String getImgUrl() {
        return booklistDetailsTitle == null ? null : booklistDetailsTitle.getSecondarySrcimg();
    }

    @Override
    protected void onStatusViewClick() {
        if (NetUtils.isNetworkConnected()) {
            view.showLoading();
            userBookListDetail("1");
        }
    }
}
