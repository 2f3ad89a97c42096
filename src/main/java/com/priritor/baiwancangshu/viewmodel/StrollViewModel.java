/*
 * View model for the stroll screen, which fills a SingleTypeAdapter with stroll book items.
 * Logged-out users' additions are kept in the local database with a seconds timestamp. Logged-in
 * users' additions go straight to the server. nativeAddStroll uploads every locally stored entry
 * as one comma-joined id string; on success it deletes the ids the server echoes back and reloads
 * the list. setAdapter must be called before any getData response arrives.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.text.TextUtils;

import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.AddStroll;
import com.priritor.baiwancangshu.bena.StrollItem;
import com.priritor.baiwancangshu.bena.StrollRecord;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.utlis.SPUtils;

import java.util.List;

import rx.Subscription;

public class StrollViewModel extends BaseViewModel {

    /**
     * Supplied by setAdapter; getData writes into it directly.
     */
    SingleTypeAdapter<StrollItem> adapter;

    public StrollViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        // The saved book id is only sent when logged out; logged-in requests always start from "".
        String lastBookId = (String) SPUtils.get("current_stroll_book_id", "");
        if (!DbUtil.isLogin()) {
            getData(lastBookId,true);
        }else {
            getData("",true);
        }
    }

    /**
     * isClear true replaces the adapter contents and false appends to them; request errors are
     * silently ignored.
     */
    public void getData(String lastBookId, final boolean isClear) {
        Subscription subscription = ApiService.getInstance().strollBookList(lastBookId,new AppSubscriber<List<StrollItem>>() {
            @Override
            protected void onError(ApiException e) {
            }
            @Override
            public void onNext(List<StrollItem> data) {
                if (isClear)
                adapter.clear();
                adapter.addAll(data);
            }
        });
        addSubscription(subscription);
    }

    public void addStroll(StrollItem strollItem) {
        if (!DbUtil.isLogin()) {
            // Stored in whole seconds, e.g. 12345678 ms becomes "12345".
            strollItem.setAddTime("" + System.currentTimeMillis() / 1000);
            DbUtil.addStroll(strollItem);
        } else {
            // Logged in: sends this single id and does not refresh the list.
            addStroll(strollItem.getBookId(),false);
        }
    }

    public void addStroll(String bookId,final boolean isRefresh) {
        // An empty id string, e.g. from nativeAddStroll with no local entries, sends no request.
        if (TextUtils.isEmpty(bookId)){
            return;
        }
        Subscription subscription = ApiService.getInstance().addStroll(bookId, new AppSubscriber<AddStroll>() {
            @Override
            protected void onError(ApiException e) {

            }

            @Override
            public void onNext(AddStroll data) {
                // drop the locally stored entries that the server has accepted
                String[] ids = data.getBookId().split(",");
                // Each id is removed locally; ids with no local entry are ignored by
                // delNativeStroll.
                for (String id : ids) {
                    delNativeStroll(id);
                }
                // Only the bulk upload from nativeAddStroll reloads the list afterwards.
                if (isRefresh)
                getData("",true);
            }
        });
        addSubscription(subscription);
    }

    /**
     * Only reported when logged in; the response and any error are ignored.
     */
    public void strollRecord(StrollItem strollItem) {
        if (DbUtil.isLogin()) {
            Subscription subscription = ApiService.getInstance().strollRecord(strollItem.getBookId(), new AppSubscriber<StrollRecord>() {
                @Override
                protected void onError(ApiException e) {

                }

                @Override
                public void onNext(StrollRecord data) {

                }
            });
            addSubscription(subscription);
        }
    }

    public void nativeAddStroll() {
        String bookIds = "";
        List<StrollItem> list = DbUtil.getStrollList();
        for (StrollItem strollItem : list) {
            // Builds "id,id," with a trailing comma, which is cut below, e.g. ids 7 and 9 give
            // "7,9".
            bookIds += strollItem.getBookId() + ",";
        }
        if (!TextUtils.isEmpty(bookIds)) {
            bookIds = bookIds.substring(0, bookIds.length() - 1);
        }
        addStroll(bookIds,true);
    }

    public void delNativeStroll(String bookId) {
        StrollItem strollItem = DbUtil.findStroll(bookId);
        // A missing entry is skipped, so repeated or unknown ids are harmless.
        if (strollItem != null)
            DbUtil.deleteStroll(strollItem);
    }

    public void setAdapter(SingleTypeAdapter<StrollItem> adapter) {
        this.adapter = adapter;
    }


}
