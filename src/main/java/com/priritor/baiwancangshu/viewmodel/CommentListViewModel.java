/*
 * Loads a book's comments page by page into a bindable list. setBookId requests page "1", which
 * replaces the list; nextPage requests the following page, which appends, using the Page kept from
 * the last response. commentLike sends a like for one comment and then only posts a
 * CommentLikeEvent on AppBus, leaving the items in the list unchanged.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.bena.CommentLike;
import com.priritor.baiwancangshu.bena.CommentsList;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.event.CommentLikeEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CommentListViewModel extends BaseViewModel {
    String bookId;
    /**
     * A flat list of comments in the order the responses return them.
     */
    List<CommentInfoBean> list = new ArrayList<>();
    /**
     * Null until the first response arrives, and while it is null nextPage returns false.
     */
    Page page;

    public CommentListViewModel(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void start() {

    }

    public void commentsList(final String pageStr) {
        Subscription subscription = ApiService.getInstance()
                .commentsList(bookId, pageStr, new AppSubscriber<CommentsList>() {
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        CommentListViewModel.this.view.hideWaitDialog();
                    }

                    @Override
                    public void onNext(CommentsList data) {
                        CommentListViewModel.this.view.hideWaitDialog();
                        // "1" replaces the list and any other page appends; either way, page is
                        // updated and one list notification follows.
                        if ("1".equals(pageStr)) {
                            setCommentsList(data);
                        } else {
                            addCommentsList(data);
                        }
                        page = data.getPage();
                        notifyPropertyChanged(BR.list);
                    }
                });
        addSubscription(subscription);
    }

    private void setCommentsList(CommentsList data) {
        list.clear();
        addCommentsList(data);
    }

    private void addCommentsList(CommentsList data) {
        // Items are appended as returned, with no check for duplicates across pages.
        list.addAll(data.getList());
    }


    public void setBookId(String bookId) {
        this.bookId = bookId;
        // Setting the id starts loading page "1" at once; no wait dialog is shown here, although
        // the callbacks hide one.
        commentsList("1");
    }

    public String getBookId() {
        return bookId;
    }

    @Bindable
    public List<CommentInfoBean> getList() {
        return list;
    }


    public boolean nextPage() {
        // If page.nextPage() yields 4, page "4" is requested and appended; the return value tells
        // the caller whether a request started.
        if (page != null && page.isNextPage()) {
            String pageStr = page.nextPage() + "";
            commentsList(pageStr);
            return true;

        }
        return false;
    }

    public void commentLike(final String commentId) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().commentLike(commentId, new AppSubscriber<CommentLike>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(CommentLike data) {
                view.hideWaitDialog();

                // The event carries only the comment id; listeners must update their own copies of
                // the comment.
                AppBus.getInstance().post(new CommentLikeEvent(commentId));
            }
        });
        addSubscription(subscription);
    }
}
