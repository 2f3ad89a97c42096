/*
 * Shows the user's stroll records in a pull-to-load list. When logged in, it merges records kept
 * in the local database with pages fetched from the server. All state lives in the adapter's list:
 * nativeStroll rebuilds it from the database, setMyStrollData merges server items in by book id,
 * and sortDataList orders it newest first and toggles the empty view. Deleting removes checked
 * items locally, then asks the server and drops the ids it returns. setAdapter must be called
 * before start or any other method, since each of them reads the adapter.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.adapter.PullSingleTypeAdapter;
import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.AddToShelf;
import com.priritor.baiwancangshu.bena.DelStroll;
import com.priritor.baiwancangshu.bena.MyStroll;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.StrollItem;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.DellStrollEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class MyStrollViewModel extends BaseViewModel implements NextPageViewModel {
    PullSingleTypeAdapter<MyStroll.ListBean> adapter;

    /**
     * Edit-mode flag, kept so that items from pages loaded later get the same checking state when
     * they arrive.
     */
    boolean checking = false;
    /**
     * Paging info from the last server response. It is null until the first page arrives, which
     * makes nextPage return false.
     */
    Page page;

    public MyStrollViewModel(BaseView view) {
        super(view);
    }


    @Override
    public void start() {
        // Logged in: fetch page 1 from the server, which also reloads the local records. Otherwise
        // only the local database records are shown.
        if (DbUtil.isLogin()) {
            view.showWaitDialog();
            myStroll("1");
        } else {
            nativeStroll();
            sortDataList();
            if (adapter.getList().isEmpty()) {
                view.showEmpty("暂无逛逛记录", null);
            } else {
                view.hideVaryView();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches one page of server records. For page "1" it first rebuilds the list from the local
     * database, so the server page merges over a fresh copy. Later pages merge onto what is
     * already shown.
     */
    public void myStroll(final String pageStr) {
        Subscription subscription = ApiService.getInstance().myStroll(pageStr, new AppSubscriber<MyStroll>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(MyStroll data) {
                view.hideWaitDialog();
                page = data.getPage();
                for (MyStroll.ListBean bean : data.getList()) {
                    bean.setChecking(checking);
                }
                if ("1".equals(pageStr)) {
                    nativeStroll();
                    setMyStrollData(data);
                } else {
                    setMyStrollData(data);
                }


            }
        });
        addSubscription(subscription);
    }

    /**
     * Merges each server item into the adapter list. An existing entry with the same book id is
     * replaced by the server item, then the list is re-sorted. For example, local A,B plus server
     * B,C give A, server B, C before sorting. A null response only re-sorts.
     */
    public void setMyStrollData(MyStroll data) {
        if (data != null) {
            for (MyStroll.ListBean bean : data.getList()) {
                for (MyStroll.ListBean listBean : adapter.getList()) {
                    if (bean.getBookId().equals(listBean.getBookId())) {
                        adapter.getList().remove(listBean);
                        // Breaking right after the removal stops the loop before its iterator
                        // touches the changed list again; one match per book id is expected.
                        break;
                    }
                }
                adapter.getList().add(bean);
            }

        }
        sortDataList();
    }

    /**
     * Orders the list by add time, newest first: for times 200 and 100 the comparator returns -1
     * with 200 as s1, so 200 comes first. It then refreshes the list and shows the empty view when
     * nothing is left.
     */
    public void sortDataList() {
        Collections.sort(adapter.getList(), new Comparator<MyStroll.ListBean>() {
            @Override
            public int compare(MyStroll.ListBean s1, MyStroll.ListBean s2) {
                if (s1.getAddTimeLong() < s2.getAddTimeLong())
                    return 1;
                else if (s1.getAddTimeLong() == s2.getAddTimeLong())
                    return 0;
                else
                    return -1;
            }
        });
        adapter.notifyDataSetChanged();
        if (adapter.getList().isEmpty()) {
            view.showEmpty("暂无逛逛记录", null);
        } else {
            view.hideVaryView();
        }
    }

    /**
     * Collects the checked items into a comma-joined id string: ids 3 and 7 give "3,7,", which is
     * trimmed to "3,7". If nothing is checked, it shows a toast and sends no request.
     */
    public void delStroll() {
        String bookIds = "";
        List<MyStroll.ListBean> dellList = new ArrayList<>();
        for (MyStroll.ListBean bean : adapter.getList()) {
            if (bean.isChecked()) {
                bookIds += bean.getBookId() + ",";
                dellList.add(bean);
            }
        }
        if (TextUtils.isEmpty(bookIds)) {
            TUtils.show("未选中书籍");
        } else {
            // Local records are deleted here, before and regardless of the server result.
            for (MyStroll.ListBean bean : dellList) {
                delNativeStroll(bean);
            }
            bookIds = bookIds.substring(0, bookIds.length() - 1);
            delStroll(bookIds);
        }


    }

    /**
     * Deletes the given comma-separated ids on the server. On success it removes each id the
     * response returns from the list, tells other screens through a DellStrollEvent and refreshes
     * the bound haveSelect value.
     */
    public void delStroll(String bookId) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().delStroll(bookId, new AppSubscriber<DelStroll>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(DelStroll data) {
                view.hideWaitDialog();
                String[] bookIds = data.getBookId().split(",");
                for (String id : bookIds) {
                    for (MyStroll.ListBean bean : adapter.getList()) {
                        if (bean.getBookId().equals(id)) {
                            adapter.getList().remove(bean);
                            break;
                        }
                    }

                }

                adapter.notifyDataSetChanged();
                AppBus.getInstance().post(new DellStrollEvent());
                notifyPropertyChanged(BR.haveSelect);
            }
        });
        addSubscription(subscription);
    }


    public void setAdapter(PullSingleTypeAdapter<MyStroll.ListBean> adapter) {
        this.adapter = adapter;
    }

    /**
     * Called when the list wants more rows. Returns true only when a request for a further server
     * page was started.
     */
    @Override
    public boolean nextPage() {
        if (page != null && page.isNextPage()) {
            String pageStr = page.nextPage() + "";
            myStroll(pageStr);
            return true;
        }
        return false;
    }


    /**
     * Enters or leaves edit mode. Every item gets the new mode and is unchecked, so no old
     * selection carries over.
     */
    public void setChecking(boolean checking) {
        this.checking = checking;
        for (MyStroll.ListBean listBean : adapter.getList()) {
            listBean.setChecking(checking);
            listBean.setChecked(false);
            listBean.notifyChange();
        }
    }

    public boolean isChecking() {
        return checking;
    }

    /**
     * Replaces the adapter contents with the records from the local database, copying their fields
     * into list items. isShelf is "1" when the book is on the local shelf, otherwise "2".
     */
    public void nativeStroll() {
        adapter.clear();
        List<StrollItem> list = DbUtil.getStrollList();
        for (StrollItem strollItem : list) {
            MyStroll.ListBean bean = new MyStroll.ListBean();
            bean.setAddTime(strollItem.getAddTime());
            bean.setAuthorName(strollItem.getAuthorName());
            bean.setBookId(strollItem.getBookId());
            bean.setBookName(strollItem.getBookName());
            bean.setFirstTypeFullName(strollItem.getFirstTypeFullName());
            bean.setFirstTypeName(strollItem.getFirstTypeName());
            bean.setImgPath(strollItem.getImgPath());
            bean.setIsShelf(DbUtil.findShelf(bean.getBookId()) == null ? "2" : "1");
            bean.setStatus(strollItem.getStatus());
            bean.setWordSum(strollItem.getWordSum());
            adapter.add(bean);
        }
    }

    /**
     * Removes the item from the list only when a matching local record exists; server-only items
     * stay until the delete response removes them.
     */
    public void delNativeStroll(MyStroll.ListBean dellBean) {
        StrollItem strollItem = DbUtil.findStroll(dellBean.getBookId());
        if (strollItem != null) {
            DbUtil.deleteStroll(strollItem);
            adapter.getList().remove(dellBean);
        }
    }

    /**
     * Bound to the UI and true as soon as any item is checked. It is refreshed after a deletion
     * through notifyPropertyChanged.
     */
    @Bindable
    public boolean isHaveSelect() {
        for (MyStroll.ListBean bean : adapter.getList()) {
            if (bean.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logged out: writes a shelf entry to the local database with the add time in seconds, chapter
     * "0" and isRead "2". Logged in: asks the server, and reports success only when addShelf is
     * "1". Both paths post an AddToShelfEvent with the book id on success.
     */
    public void addToShelf(final MyStroll.ListBean bean) {
        if (!DbUtil.isLogin()) {
            ShelfInfoBean shelfInfoBean = new ShelfInfoBean();
            shelfInfoBean.setBookId(bean.getBookId());
            shelfInfoBean.setAddTime(System.currentTimeMillis() / 1000 + "");
            shelfInfoBean.setBookName(bean.getBookName());
            shelfInfoBean.setImgPath(bean.getImgPath());
            shelfInfoBean.setChapterId("0");
            shelfInfoBean.setIsRead("2");
            DbUtil.addShelf(shelfInfoBean);
            TUtils.show("加入书架成功");
            AppBus.getInstance().post(new AddToShelfEvent(bean.getBookId()));
        } else {
            view.showWaitDialog();
            Subscription subscription = ApiService.getInstance().addToShelf(bean.getBookId(), new AppSubscriber<AddToShelf>() {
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
                        AppBus.getInstance().post(new AddToShelfEvent(bean.getBookId()));
                    }

                }
            });
            addSubscription(subscription);
        }

    }
}
