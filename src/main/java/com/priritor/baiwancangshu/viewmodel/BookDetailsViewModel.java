/*
 * Loads and exposes one book's detail page. setBookId starts two independent loads. netBookDetail
 * replaces bookDetails, rebuilds the recommendation pager and notifies every binding. chapterList
 * fills chapterList from storage or, when nothing is stored, from the server. Adding to the shelf
 * and liking a comment each send a request behind the wait dialog and announce the outcome on
 * AppBus instead of changing state here, while the membership text and icon read the stored user
 * each time they are bound.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.AddToShelf;
import com.priritor.baiwancangshu.bena.BookDetails;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.bena.CommentLike;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.CommentLikeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.dialog.AddBookShelfDialog;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.net.SchedulersCompat;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * One book's details: the book, its newest chapter, rewards and comments from Books/bookDetail,
 * the recommended books as a HomeSeven pager, and the chapter list the download dialog needs
 * (local copy first, else the server's).
 */
public class BookDetailsViewModel extends BaseViewModel<BookDetailsActivity> {

    String bookId;
    /**
     * Null until the first successful detail load; onError uses this to tell a first load from a
     * refresh.
     */
    BookDetails bookDetails;
    /**
     * Rebuilt on every detail load and left null when the response has no recommended books.
     */
    HomeSeven homeSeven;
    /**
     * Stays null until a chapter list arrives, either from storage or from the server.
     */
    List<ChapterInfoBean> chapterList;

    public BookDetailsViewModel(BookDetailsActivity view) {
        super(view);
    }

    @Override
    public void start() {
    }

    public String getBookId() {
        return bookId;
    }

    /**
     * Loads the details with the full-screen loading view, then the chapter list.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        view.showLoading("", 0);
        netBookDetail();
        chapterList();
    }

    /**
     * Fetches the details again, e.g. after a comment was posted.
     */
    public void bookDetail() {
        netBookDetail();
    }

    public void netBookDetail() {
        Subscription subscription = ApiService.getInstance().bookDetail(bookId, new AppSubscriber<BookDetails>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
                // Only a page that never loaded is replaced by the error view.
                if (bookDetails == null) {
                    dealError4StatusView(e.getMsg(), e.getCode());
                }
            }

            @Override
            public void onNext(BookDetails data) {
                view.hideWaitDialog();
                view.hideVaryView();
                bookDetails = data;
                // Cleared first so that a response without recommended books drops the pager left
                // over from an earlier load.
                homeSeven = null;
                if (data.getBookList() != null && !data.getBookList().isEmpty()) {
                    ColumnInfoBean columnInfoBean = new ColumnInfoBean();
                    columnInfoBean.setListName("看过本书的人还看过");
                    columnInfoBean.setColumnList(data.getBookList());
                    homeSeven = new HomeSeven(view, columnInfoBean).setBookDetails(true);
                }
                // notifyChange refreshes every bindable at once, so the details, comments and
                // pager all update together.
                notifyChange();
            }
        });
        addSubscription(subscription);
    }

    @Override
    protected void onStatusViewClick() {
        view.showLoading("", 0);
        netBookDetail();
        // A retry always reloads the details, but reloads the chapter list only if none ever
        // arrived.
        if (chapterList == null) {
            chapterList();
        }
    }

    /**
     * The cached list is read on an IO thread; without one the server's list is fetched and saved.
     */
    private void chapterList() {
        Subscriber<ChapterList> subscriber = new AppSubscriber<ChapterList>() {
            @Override
            public void onNext(ChapterList data) {
                // A null from storage means no stored list, so the load falls through to the
                // server.
                if (data != null) {
                    chapterList = data.getChapterInfoList();
                } else {
                    netChapterList();
                }
            }
        };
        Observable.create(new Observable.OnSubscribe<ChapterList>() {
            @Override
            public void call(Subscriber<? super ChapterList> subscriber) {
                subscriber.onNext(DbUtil.getChapterList(bookId));
                subscriber.onCompleted();
            }
        }).compose(SchedulersCompat.<ChapterList>applyIoSchedulers())
                .subscribe(subscriber);
        addSubscription(subscriber);
    }

    private void netChapterList() {
        Subscription subscription = ApiService.getInstance().chapterList(bookId, new AppSubscriber<ChapterList>() {
            @Override
            public void onNext(final ChapterList data) {
                new Thread() {
                    @Override
                    public void run() {
                        DbUtil.saveChapterList(data);
                    }
                }.start();
                // The list is usable right away; saving it runs on its own thread.
                chapterList = data.getChapterInfoList();
            }
        });
        addSubscription(subscription);
    }

    /**
     * Logged out, the book goes on the local shelf; logged in, the server must answer "1".
     * Either way the dialog shows and AddToShelfEvent marks the book shelved.
     */
    public void addToShelf() {
        // Nothing can be added before the details have loaded, because the shelf entry takes the
        // name and image from them.
        if (bookDetails == null || bookDetails.getBookInfo() == null) {
            return;
        }
        if (!DbUtil.isLogin()) {
            ShelfInfoBean shelfInfoBean = new ShelfInfoBean();
            shelfInfoBean.setBookId(bookId);
            // The time is stored in whole seconds, e.g. 12345678 ms becomes "12345".
            shelfInfoBean.setAddTime("" + System.currentTimeMillis() / 1000);
            shelfInfoBean.setBookName(bookDetails.getBookInfo().getBookName());
            shelfInfoBean.setImgPath(bookDetails.getBookInfo().getImgPath());
            shelfInfoBean.setChapterId("0");
            shelfInfoBean.setIsRead("2");
            DbUtil.addShelf(shelfInfoBean);
            new AddBookShelfDialog(view.getContext()).show();
            AppBus.getInstance().post(new AddToShelfEvent(bookId));
        } else {
            view.showWaitDialog();
            Subscription subscription = ApiService.getInstance().addToShelf(bookId, new AppSubscriber<AddToShelf>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(AddToShelf data) {
                    view.hideWaitDialog();
                    // Any other answer does nothing visible: both the dialog and the event are
                    // skipped.
                    if ("1".equals(data.getAddShelf())) {
                        new AddBookShelfDialog(view.getContext()).show();
                        AppBus.getInstance().post(new AddToShelfEvent(bookId));
                    }
                }
            });
            addSubscription(subscription);
        }
    }

    /**
     * The liked state is changed by the activity on CommentLikeEvent.
     */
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
                AppBus.getInstance().post(new CommentLikeEvent(commentId));
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public BookDetails getBookDetails() {
        return bookDetails;
    }

    @Bindable
    public List<CommentInfoBean> getCommentList() {
        // Null before the first load, like bookDetails itself.
        return bookDetails == null ? null : bookDetails.getCommentInfo();
    }

    @Bindable
    public HomeSeven getHomeSeven() {
        return homeSeven;
    }

    /**
     * Members read for free; everyone else is invited to become one.
     */
    @Bindable
    public String getVipTip() {
        if (isMember()) {
            return "您是会员，本书可免费阅读";
        }
        return "开通会员，本书免费阅读";
    }

    /**
     * The arrow shows only where a tap leads somewhere (login or the membership page).
     */
    @Bindable
    public int getVipIcon() {
        return isMember() ? 0 : R.mipmap.ic_vip_tip_arrow;
    }

    private boolean isMember() {
        // Membership requires being logged in, having a stored user, and either of the two VIP
        // flags; if any of these is missing the user counts as not a member.
        return DbUtil.isLogin() && DbUtil.getUser() != null && (DbUtil.getUser().isVip() || DbUtil.getUser().isMVip());
    }

    /**
     * Returns null until a chapter list has been loaded.
     */
    public List<ChapterInfoBean> getChapterList() {
        return chapterList;
    }
}
