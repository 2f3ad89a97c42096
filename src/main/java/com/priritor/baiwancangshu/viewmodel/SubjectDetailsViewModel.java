/*
 * View model for a subject detail page that loads the list identified by listId page by page into
 * a MultiTypeAdapter. Page "1" rebuilds the adapter with a title row followed by book rows. Later
 * pages append book rows and notify only the inserted range. setAdapter must run before setListId,
 * which shows loading and requests page 1. The Page from the last response drives nextPage. Page-1
 * errors go to the status view, which retries through onStatusViewClick.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.SpecialDetail;
import com.priritor.baiwancangshu.bena.SubjectTitle;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.subject.SubjectDetailsActivity;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.BR;
import com.talratra.baselib.net.NetUtils;

import rx.Subscription;

public class SubjectDetailsViewModel extends BaseViewModel<SubjectDetailsActivity> implements NextPageViewModel {

    /**
     * View types registered to layouts in setAdapter: title row and book row.
     */
    public static final int VIEW_TITLE = 1;
    public static final int VIEW_BOOK = 2;
    MultiTypeAdapter adapter;
    /**
     * Replaced on every successful response, page 1 included, so nextPage always continues from
     * the latest page.
     */
    Page page;
    String listId;
    String imgUrl;


    public SubjectDetailsViewModel(SubjectDetailsActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }

    /**
     * Only pageStr "1" rebuilds the list; any other value appends.
     */
    public void specialDetail(String listId,final String pageStr) {
        Subscription subscription = ApiService.getInstance().specialDetail(listId,pageStr, new AppSubscriber<SpecialDetail>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
                // Errors on later pages only hide the dialog and leave the loaded rows in place.
                if ("1".equals(pageStr)) {
                    dealError4StatusView(e.getMsg(), e.getCode());
                }
            }

            @Override
            public void onNext(SpecialDetail data) {
                view.hideWaitDialog();
                view.hideVaryView();
                page = data.getPage();
                if ("1".equals(pageStr)) {
                    setSpecialDetail(data);
                }else {
                    addSpecialDetail(data);
                }
            }
        });
        addSubscription(subscription);
    }

    public void setSpecialDetail(SpecialDetail data) {
        // The header image comes from the list metadata and is notified after the rows are
        // rebuilt.
        imgUrl = data.getList().getSecondarySrcimg();
        adapter.clear();
        // The title row always sits at position 0, before the book rows.
        adapter.add(new SubjectTitle( data.getList()), VIEW_TITLE);
        for (ColumnListBean columnListBean : data.getListDetail()) {
            adapter.add(new HomeEight(columnListBean), VIEW_BOOK);
        }
        view.notifyDataSetChanged();
        notifyPropertyChanged(BR.imgUrl);
    }

    public void addSpecialDetail(SpecialDetail data) {
        // Read before adding, e.g. 11 rows plus 5 new ones give notifyItemRangeInserted(11, 5).
        int positionStart = adapter.getItemCount();
        int count = 0;
        for (ColumnListBean columnListBean : data.getListDetail()) {
            adapter.add(new HomeEight(columnListBean), VIEW_BOOK);
            count++;
        }
        view.notifyItemRangeInserted(positionStart, count);
    }


    public void setListId(String listId) {
        this.listId = listId;
        view.showLoading();
        specialDetail(listId,"1");
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Registers the layout for each view type so rows added later can be inflated.
     */
    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
        adapter.addViewTypeToLayoutMap(VIEW_TITLE, R.layout.item_subject_details_title);
        adapter.addViewTypeToLayoutMap(VIEW_BOOK, R.layout.item_home_book_mid);
    }

    /**
     * Returns true only when a request was started; it returns false before the first response or
     * when there is no next page.
     */
    @Override
    public boolean nextPage() {
        if (page != null && page.isNextPage()) {
            String currPage = "" + page.nextPage();
            specialDetail(listId,currPage);
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void onStatusViewClick() {
        // Offline taps do nothing, so the error status view stays shown.
        if (NetUtils.isNetworkConnected()) {
            view.showLoading();
            specialDetail(listId,"1");
        }
    }
}
