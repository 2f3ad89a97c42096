/*
 * View model for the subject listing screen, which loads paged specials into a MultiTypeAdapter.
 * Type 1 is the first advertisement and type 2 is a SubjectItem per book list. Page "1" rebuilds
 * the list and later pages append with a range notification. The Page from the last response
 * drives nextPage. addToShelf stores the book locally when logged out, or asks the server when
 * logged in. It shows the added dialog and posts AddToShelfEvent with the book id on the local
 * path, and only on a "1" reply on the server path.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.AddToShelf;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.Special;
import com.priritor.baiwancangshu.bena.SubjectItem;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.dialog.AddBookShelfDialog;
import com.priritor.baiwancangshu.ui.subject.SubjectActivity;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.net.NetUtils;

import rx.Subscription;

public class SubjectViewModel extends BaseViewModel<SubjectActivity> implements NextPageViewModel {

    /**
     * Set through setAdapter; it must be in place before start's response arrives.
     */
    MultiTypeAdapter adapter;
    /**
     * Replaced on every successful response; nextPage reads it.
     */
    Page page;

    public SubjectViewModel(SubjectActivity view) {
        super(view);
    }

    @Override
    public void start() {
        view.showLoading();
        special("1");
    }

    /**
     * pageStr "1" rebuilds the list; any other value appends.
     */
    public void special(final String pageStr) {
        Subscription subscription = ApiService.getInstance().special(pageStr, new AppSubscriber<Special>() {
            @Override
            public void onError(ApiException e) {
                // Only a page-1 failure switches to the error status view; later pages just hide
                // the dialog.
                if ("1".equals(pageStr)) {
                    dealError4StatusView(e.getMsg(), e.getCode());
                }
                view.hideWaitDialog();
            }

            @Override
            public void onNext(Special data) {
                view.hideVaryView();
                view.hideWaitDialog();
                page = data.getPage();
                if ("1".equals(pageStr)) {
                    setSpecial(data);
                }else {
                    addSpecial(data);
                }
            }
        });
        addSubscription(subscription);
    }

    public void setSpecial(Special data) {
        adapter.clear();
        // Only the first advertisement is shown; a null or empty list adds no banner row.
        if (data.getAdvertise() != null && !data.getAdvertise().isEmpty()){
            adapter.add(data.getAdvertise().get(0), 1);
        }
        for (ColumnInfoBean columnInfoBean : data.getBooklist()) {
            // Each book list gets its own type-2 row built with the activity context.
            adapter.add(new SubjectItem(view.getContext(), columnInfoBean), 2);
        }
        view.notifyDataSetChanged();
    }

    public void addSpecial(Special data) {
        // Read before adding, e.g. 21 rows plus 10 new ones give notifyItemRangeInserted(21, 10).
        int positionStart = adapter.getItemCount();
        int count = 0;
        for (ColumnInfoBean columnInfoBean : data.getBooklist()) {
            adapter.add(new SubjectItem(view.getContext(), columnInfoBean), 2);
            count++;
        }
        view.notifyItemRangeInserted(positionStart, count);
    }


    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns true only when a request was started; it returns false before the first response or
     * on the last page.
     */
    @Override
    public boolean nextPage() {
        if (page != null && page.isNextPage()) {
            String currPage = "" + page.nextPage();
            special(currPage);
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void onStatusViewClick() {
        // Retries page 1 only when the network is up; otherwise the tap is ignored.
        if (NetUtils.isNetworkConnected()) {
            view.showLoading();
            special("1");
        }
    }

    public void addToShelf(final ColumnListBean columnListBean) {
        // Logged out: the book goes into the local shelf and nothing is sent to the server.
        if (!DbUtil.isLogin()) {
            ShelfInfoBean shelfInfoBean = new ShelfInfoBean();
            shelfInfoBean.setBookId(columnListBean.getBookId());
            // Stored in whole seconds since the epoch.
            shelfInfoBean.setAddTime("" + System.currentTimeMillis() / 1000);
            shelfInfoBean.setBookName(columnListBean.getBookName());
            shelfInfoBean.setImgPath(columnListBean.getImgPath());
            // Fixed starting values for chapter id and read state on a locally added book.
            shelfInfoBean.setChapterId("0");
            shelfInfoBean.setIsRead("2");
            DbUtil.addShelf(shelfInfoBean);
            // The dialog and event follow the local insert immediately, with no server
            // confirmation.
            new AddBookShelfDialog(view.getContext()).show();
            AppBus.getInstance().post(new AddToShelfEvent(columnListBean.getBookId()));
        } else {
            // The wait dialog is hidden again on both error and success.
            view.showWaitDialog();
            Subscription subscription = ApiService.getInstance().addToShelf(columnListBean.getBookId(), new AppSubscriber<AddToShelf>() {

                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(AddToShelf data) {
                    view.hideWaitDialog();
                    // Any reply other than "1" shows no dialog and posts no event.
                    if ("1".equals(data.getAddShelf())) {
                        new AddBookShelfDialog(view.getContext()).show();
                        AppBus.getInstance().post(new AddToShelfEvent(columnListBean.getBookId()));
                    }
                }
            });
            addSubscription(subscription);
        }

    }

}
