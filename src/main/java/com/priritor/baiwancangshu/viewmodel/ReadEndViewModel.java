/*
 * Builds the end-of-book screen. Setting the book id starts a lastPage request. The response is
 * kept, and its recommendation list is wrapped in a HomeSeven column titled "猜你喜欢" with the "more"
 * link and the indicator turned off. notifyChange then refreshes all bindings at once.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.LastPage;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.read.ReadEndActivity;
import com.talratra.baselib.mvvm.BaseViewModel;

import rx.Subscription;

public class ReadEndViewModel extends BaseViewModel<ReadEndActivity> {

    String bookId,bookName;
    LastPage lastPage;
    HomeSeven homeSeven;


    public ReadEndViewModel(ReadEndActivity view) {
        super(view);
    }

    @Override
    public void start() {
    }
    private void lastPage(){

        Subscription subscription= ApiService.getInstance().lastPage(bookId, new AppSubscriber<LastPage>() {
            @Override
            public void onNext(LastPage data) {
                super.onNext(data);
                lastPage=data;
                // The column is built by hand from the response's detail list so HomeSeven can
                // render it like a home-page section.
                ColumnInfoBean columnInfoBean=new ColumnInfoBean();
                columnInfoBean.setListName("猜你喜欢");
                columnInfoBean.setColumnList(lastPage.getListDetail().getList());
                homeSeven=new HomeSeven(view,columnInfoBean);
                homeSeven.getHomeTitle().setShowMore(false);
                homeSeven.setShowIndicator(false);
                // Both lastPage and homeSeven change here, so every binding is refreshed and not
                // just one property.
                notifyChange();
            }
        });
        addSubscription(subscription);
    }

    public String getBookId() {
        return bookId;
    }

    /**
     * Each call sends a new request, so the id should be set once per screen.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        lastPage();

    }

    public String getBookName() {
        // Wraps the name in 《》; a name that was never set shows as "《null》".
        return "《"+bookName+"》";
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    @Bindable
    public LastPage getLastPage() {
        return lastPage;
    }

    public HomeSeven getHomeSeven() {
        return homeSeven;
    }
}
