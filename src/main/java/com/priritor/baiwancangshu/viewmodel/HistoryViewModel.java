/*
 * Manages the reading-history screen: pages of history fetched from the API, adding books to the
 * shelf, deleting records, and checkbox selection over the loaded items. readRecord loads page "1"
 * to replace bookList, or a later page to append to it, and saves the returned Page so nextPage
 * can request the next one. The bulk add and delete methods join ids with commas and show a wait
 * dialog. On success they update the affected History items, post an AppBus event and notify bound
 * properties. Selection state lives on each History, and getNumStr, isSelectAll, selectAll and
 * getSelectHistory all read it from bookList.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.AddToShelf;
import com.priritor.baiwancangshu.bena.DelReadRecord;
import com.priritor.baiwancangshu.bena.History;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.ReadRecord;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.DelReadRecordEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class HistoryViewModel extends BaseViewModel {
    /**
     * Loaded history rows in server order. Page "1" replaces them, later pages append, and
     * delReadRecord removes entries in place.
     */
    List<History> bookList = new ArrayList<>();
    /**
     * Paging info from the latest response. It stays null until the first response, so nextPage
     * returns false before that.
     */
    Page page;

    public HistoryViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        view.showWaitDialog();
        // Always starts from page "1", which resets bookList.
        readRecord("1");
    }

    public void readRecord(String pageStr) {
        // On error the base onError runs first and then the dialog is hidden; bookList and page
        // keep their previous values.
        Subscription subscription = ApiService.getInstance().readRecord(pageStr, new AppSubscriber<ReadRecord>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(ReadRecord data) {
                // Page "1" goes through setBookList, which also shows the empty view or hides the
                // status view. Other pages only append, with no empty check.
                if ("1".equals(pageStr))
                    setBookList(data.getList());
                else
                    addBookList(data.getList());
                page = data.getPage();

                view.hideWaitDialog();
                // The bookList binding is notified after page has been updated.
                notifyPropertyChanged(BR.bookList);
            }
        });
        addSubscription(subscription);
    }

    public void addToShelf(History history) {
        // Single-book variant: it shows no wait dialog and has no onError override. When addShelf
        // is "1" it marks the history as shelved, posts AddToShelfEvent and refreshes that item's
        // binding. Any other value only shows the failure toast.
        Subscription subscription = ApiService.getInstance().addToShelf(history.getBookId(), new AppSubscriber<AddToShelf>() {
            @Override
            public void onNext(AddToShelf data) {
                if ("1".equals(data.getAddShelf())) {
                    TUtils.show("加入书架成功");
                    history.setIsShelf("1");
                    AppBus.getInstance().post(new AddToShelfEvent());
                    history.notifyChange();
                } else {
                    TUtils.show("加入书架失败");
                }
            }
        });
        addSubscription(subscription);
    }

    public void addToShelf(final List<History> historys) {
        // Collects ids of books not yet on the shelf, each followed by a comma; books 12 and 15
        // give "12,15," and the trailing comma is cut below. The string is empty when every book
        // is already shelved or the list is empty, and then no request is made.
        String bookIds = "";
        for (History history : historys) {
            if (!history.isHaveSheif())
                bookIds += history.getBookId() + ",";
        }
        if (TextUtils.isEmpty(bookIds)) {
            TUtils.show("无尚未添加书架书籍");
            return;
        }
        bookIds = bookIds.substring(0, bookIds.length() - 1);
        view.showWaitDialog();

        Subscription subscription = ApiService.getInstance().addToShelf(bookIds, new AppSubscriber<AddToShelf>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(AddToShelf data) {
                view.hideWaitDialog();
                if ("1".equals(data.getAddShelf())) {
                    TUtils.show("加入书架成功");
                    // On success every History passed in is marked as shelved, including ones that
                    // were already on the shelf and were left out of the request.
                    for (History history : historys) {
                        history.setIsShelf("1");
                        history.notifyChange();
                    }
                    AppBus.getInstance().post(new AddToShelfEvent());
                } else {
                    TUtils.show("加入书架失败");
                }
            }
        });
        addSubscription(subscription);
    }

    public void delReadRecord(final List<History> historys) {
        // Every record id is joined, so the string is empty only when historys is empty.
        String recordIds = "";
        for (History history : historys) {
            recordIds += history.getRecordId() + ",";
        }

        if (TextUtils.isEmpty(recordIds)) {
            TUtils.show("未选择书籍");
            return;
        }
        recordIds = recordIds.substring(0, recordIds.length() - 1);
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().delReadRecord(recordIds, new AppSubscriber<DelReadRecord>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(DelReadRecord data) {
                view.hideWaitDialog();
                // Rows are removed by the ids the server returns, not by the ids sent. For each id
                // the first matching bookList entry is removed and the inner loop breaks at once,
                // which also keeps the for-each from continuing over a list it has just changed.
                // Ids with no match are skipped.
                String[] recordIdArray = data.getRecordId().split(",");
                for (String recordId : recordIdArray) {
                    for (History book : bookList) {
                        if (book.getRecordId().equals(recordId)) {
                            bookList.remove(book);
                            break;
                        }
                    }
                }
                AppBus.getInstance().post(new DelReadRecordEvent());
                // numStr is refreshed because the removed rows may have been checked.
                notifyPropertyChanged(BR.numStr);
                notifyPropertyChanged(BR.bookList);
            }
        });
        addSubscription(subscription);
    }

    /**
     * Returns a new list of the checked histories in bookList order.
     */
    public List<History> getSelectHistory() {
        List<History> historys = new ArrayList<>();
        for (History history : bookList) {
            if (history.isChecked())
                historys.add(history);
        }
        return historys;
    }

    public void setBookList(List<History> list) {
        bookList.clear();
        addBookList(list);
        // The empty check runs only here, so it covers page "1" only.
        if (bookList.isEmpty())
            view.showEmpty("暂无浏览记录", null);
        else
            view.hideVaryView();
    }


    public void addBookList(List<History> list) {
        bookList.addAll(list);
    }

    @Bindable
    public List<History> getBookList() {
        return bookList;
    }

    /**
     * 处理下一页
     */
    public boolean nextPage() {
        // The next page number is turned into a string. Because it is never "1" here, readRecord
        // appends the results.
        if (page != null && page.isNextPage()) {
            String pageStr = page.nextPage() + "";
            readRecord(pageStr);
            return true;
        }
        return false;
    }

    @Bindable
    public String getNumStr() {
        // Counts checked rows; 2 checked out of 5 gives "已选中2本书".
        int count = 0;
        for (History history : bookList) {
            if (history.isChecked())
                count++;
        }
        return "已选中" + count + "本书";
    }

    public void selectAll() {
        // Toggles the selection: when every row is checked all are unchecked, otherwise all are
        // checked. Each History is notified, then the count text is refreshed.
        boolean isSelectAll = isSelectAll();
        for (History history : bookList) {
            history.setChecked(!isSelectAll);
            history.notifyChange();
        }
        notifyPropertyChanged(BR.numStr);
    }

    /**
     * The local flag is set when an unchecked row is found or the list is empty, and the method
     * returns its negation. The result is therefore true only when bookList is non-empty and every
     * row is checked.
     */
    public boolean isSelectAll() {
        boolean isSelectAll = false;
        for (History history : bookList) {
            if (!history.isChecked()) {
                isSelectAll = true;
                break;
            }
        }
        if (bookList.isEmpty())
            isSelectAll = true;
        return !isSelectAll;
    }
}
