/*
 * Shows and deletes the bookmarks of one book for a BookMarkListFragment. setBookId loads the list
 * only when DbUtil reports a logged-in user; otherwise it shows the empty state. bookmarksList
 * replaces the whole list on each response. deleteBookmark updates the list only after the server
 * confirms, then posts BookMarkChangeEvent over AppBus.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.DeleteBookmark;
import com.priritor.baiwancangshu.event.BookMarkChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.book.BookMarkListFragment;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BookMarkListViewModel extends BaseViewModel<BookMarkListFragment> {

    /**
     * Bound through getBookMarkList; each change is followed by a BR.bookMarkList notification.
     */
    List<BookMark.ListBean> bookMarkList = new ArrayList<>();
    BookMark bookMark;
    String bookId;
    /**
     * Only stored and read back in this class.
     */
    boolean isShelf;
    String bookName;

    public BookMarkListViewModel(BookMarkListFragment view) {

        super(view);
    }

    @Override
    public void start() {
    }

    /**
     * An empty or null id shows a toast and sends no request.
     */
    public void deleteBookmark(String id){
        if(TextUtils.isEmpty(id)){
            TUtils.show("书签ID为空");
            return;
        }
        view.showWaitDialog();
        Subscription subscription= ApiService.getInstance().deleteBookmark(id,new AppSubscriber<DeleteBookmark>(){
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(DeleteBookmark data) {
                view.hideWaitDialog();
                // Removes only the first entry whose id matches the id returned by the server. If
                // nothing matches, the list is unchanged, but the notification and event are still
                // sent.
                for (int i = 0; i < bookMarkList.size(); i++) {
                    if(bookMarkList.get(i).getBookmarkId().equals(data.getBookmarkId())) {
                        bookMarkList.remove(i);
                        break;
                    }
                }
                notifyPropertyChanged(BR.bookMarkList);
                AppBus.getInstance().post(new BookMarkChangeEvent());
            }
        });
        addSubscription(subscription);
    }
    public void bookmarksList(){
        // A failure is passed to dealError4StatusView with its message and code, so the status
        // view shows the error instead of the list.
        Subscription subscription= ApiService.getInstance().bookmarksList(bookId,new AppSubscriber<BookMark>(){
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dealError4StatusView(e.getMsg(),e.getCode());
            }

            @Override
            public void onNext(BookMark data) {
                // The whole response is kept for getBookMark; the list holds a copy of its
                // entries.
                bookMark=data;
                bookMarkList.clear();
                bookMarkList.addAll(data.getList());
                if(bookMarkList.isEmpty())
                    view.showEmpty("本书您还没有添加过书签",null);
                else
                    view.hideVaryView();
                notifyPropertyChanged(BR.bookMarkList);
            }
        });
        addSubscription(subscription);
    }

    public boolean isShelf() {
        return isShelf;
    }

    public void setShelf(boolean shelf) {
        isShelf = shelf;
    }

    @Bindable
    public List<BookMark.ListBean> getBookMarkList() {
        return bookMarkList;
    }

    public BookMark getBookMark() {
        return bookMark;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * Loading is shown before the request; without a login no request is made and the empty text
     * is shown directly.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        if(DbUtil.isLogin()){
            view.showLoading("",0);
            bookmarksList();
        }else {
            view.showEmpty("本书您还没有添加过书签",null);
        }

    }
    /**
     * Retries the load after the status view is clicked, using the bookId stored earlier.
     */
    @Override
    protected void onStatusViewClick() {
        view.showLoading("");
        bookmarksList();
    }
}
