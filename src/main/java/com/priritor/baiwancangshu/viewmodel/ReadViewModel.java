/*
 * Runs the reading screen: fetches book details and the chapter catalogue, shows cached or stored
 * copies first and then goes to the network, and loads chapter bodies from local files or the
 * server. The catalogue becomes chapterContentList, whose first entry is a synthetic cover entry
 * with id 0. Loaded chapters go to every registered OnChapterChangedListener, and the TYPE_* code
 * decides which callback each listener gets. The reader widget calls nextChapter, preChapter,
 * currentChapter and changeCurrent, which move the shared chapterId and chapterContent that the
 * pay text, purchases and bookmarks read. It also handles buying chapters, subscriptions,
 * bookmarks, the shelf, reading time and reading records.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.AddReadRecord;
import com.priritor.baiwancangshu.bena.AddToBookmark;
import com.priritor.baiwancangshu.bena.AddToShelf;
import com.priritor.baiwancangshu.bena.BookDetails;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.BookSubscribe;
import com.priritor.baiwancangshu.bena.BuyReturn;
import com.priritor.baiwancangshu.bena.CancelSubscribe;
import com.priritor.baiwancangshu.bena.Chapter;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.DebtPay;
import com.priritor.baiwancangshu.bena.DeleteBookmark;
import com.priritor.baiwancangshu.bena.ReadTime;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.BookMarkChangeEvent;
import com.priritor.baiwancangshu.event.SaveNewestChapterEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.widget.readview.ChapterChangedListener;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.net.SchedulersCompat;
import com.talratra.baselib.utlis.FileUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Serves as the ChapterChangedListener for the reader widget, and sends each chapter result back
 * out through its own OnChapterChangedListener list.
 */
public class ReadViewModel extends BaseViewModel<ReadActivity> implements ChapterChangedListener {
    /**
     * Request types passed through readBook and netBookRead. notificationChapter uses them to pick
     * a listener callback. TYPE_ADVANCE has no case there, so prefetched chapters are stored but
     * reach no listener.
     */
    public static final int TYPE_CUR = 1;
    public static final int TYPE_NEXT = 2;
    public static final int TYPE_ADVANCE = 3;
    public static final int TYPE_PRE = 0;
    public static final int TYPE_ERROR = -1;
    /**
     * Defaults to "1" until setBookId runs. bookDetail and chapterList read it, so it should be
     * set before start.
     */
    private String bookId = "1";
    private String imgPath;//书籍封面
    private String bookName;
    private String firstTypeFullName;
    private String authorName;
    private String status;
    /**
     * Id of the chapter being read. Id 0 is the cover entry; other ids come from the catalogue.
     */
    private int chapterId = 1;
    private int wordSum = 0;
    /**
     * Holds the cover entry at index 0, then one placeholder per catalogue chapter, in catalogue
     * order. Loaded bodies replace placeholders in place, matched by chapter id.
     */
    List<ChapterContent> chapterContentList = new ArrayList<>();
    List<ChapterInfoBean> chapterList = new ArrayList<>();
    List<ReadViewModel.OnChapterChangedListener> onChapterChangedListenerList = new ArrayList<>();
    /**
     * The first TYPE_CUR delivery takes this value as the chapter's start page and then sets it
     * back to 0.
     */
    public int page;//当前页数
    public BookMark bookMark;
    String bookMarkId;//记录传入的书签id
    boolean isShelf;
    BookSubscribe bookSubscribe;
    /**
     * Current chapter entry, which getPayStr and isSufficient read. It changes on navigation, and
     * also when a load finishes for the id that is current.
     */
    ChapterContent chapterContent;
    /**
     * Chooses the purchase mode: true sends buy type "2" (automatic), false sends "1" (single
     * chapter).
     */
    boolean isAutoPay = true;
    DebtPay debtPay = new DebtPay(1);

    public ReadViewModel(ReadActivity view) {
        super(view);
    }

    /**
     * Starts two independent loads: book details and the chapter catalogue.
     */
    @Override
    public void start() {
        bookDetail();
        chapterList();
    }

    /**
     * 获取书籍信息
     */
    public void bookDetail() {
        // Applies the cached details when present, then always asks the network, so a cache hit
        // only shows data earlier.
        Subscriber subscriber = new AppSubscriber<BookDetails>() {
            @Override
            public void onNext(BookDetails data) {
                if (data != null) {
                    setBookDetails(data);
                }
                netBookDetail();
            }
        };
        Observable.create(new Observable.OnSubscribe<BookDetails>() {
            @Override
            public void call(Subscriber<? super BookDetails> subscriber) {
                // The key is built from bookId, and netBookDetail writes to the same "book_id_"
                // key form, using the id found in the response.
                BookDetails bookDetails = (BookDetails) BaiWanApp.getCacheHelper().getAsSerializable("book_id_" + bookId);
                subscriber.onNext(bookDetails);
                subscriber.onCompleted();
            }
        }).compose(SchedulersCompat.<BookDetails>applyIoSchedulers())
                .subscribe(subscriber);
        addSubscription(subscriber);
    }

    /**
     * A network failure is ignored here, so whatever details the cache gave stay on screen.
     */
    public void netBookDetail() {
        Subscription subscription = ApiService.getInstance().bookDetail(bookId, new AppSubscriber<BookDetails>() {
            @Override
            public void onNext(final BookDetails data) {
                if (data != null) {
                    // The cache write runs on a plain thread so the callback goes on to update the
                    // UI without waiting for the serialisation.
                    new Thread() {
                        @Override
                        public void run() {
                            BaiWanApp.getCacheHelper().put("book_id_" + data.getBookInfo().getBookId(), data);
                        }
                    }.start();
                    setBookDetails(data);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
        addSubscription(subscription);
    }

    /**
     * Copies the book fields and refreshes every bound text that depends on them. wordSumStr is
     * included even though wordSum is set in setChapterContentList.
     */
    private void setBookDetails(BookDetails data) {
        imgPath = data.getBookInfo().getImgPath();
        bookName = data.getBookInfo().getBookName();
        authorName = data.getBookInfo().getAuthorName();
        firstTypeFullName = data.getBookInfo().getFirstTypeFullName();
        status = data.getBookInfo().getStatus();
        view.setBookCover(imgPath);
        notifyPropertyChanged(BR.bookName);
        notifyPropertyChanged(BR.authorNameStr);
        notifyPropertyChanged(BR.firstTypeFullName);
        notifyPropertyChanged(BR.statusStr);
        notifyPropertyChanged(BR.wordSumStr);
    }

    /**
     * Reads one chapter body stored under bookId and chapter id, and passes it to loadChapter, or
     * to netBookRead when nothing is stored.
     */
    private void readBook(final int chapterId, final int type) {
        Subscriber subscriber = new AppSubscriber<ChapterContent>() {
            @Override
            public void onNext(ChapterContent data) {
                // The cover entry (id 0) has no content to load, so it is skipped, and only the
                // chapter bar follows. The local file comes first, and the network is asked only
                // when nothing is cached.
                if (chapterId > 0) {
                    if (data == null) {
                        netBookRead(bookId, chapterId, type);
                    } else {
                        loadChapter(data, chapterId, type);
                    }
                } else {
                    notifyPropertyChanged(BR.chapterIndex);
                }
            }
        };
        Observable.create(new Observable.OnSubscribe<ChapterContent>() {
            @Override
            public void call(Subscriber<? super ChapterContent> subscriber) {
                // FileUtils.read runs inside the Observable, so the file is read when the
                // subscription runs.
                ChapterContent bookChapter = (ChapterContent) FileUtils.read((Context) view, bookId, "" + chapterId);
                subscriber.onNext(bookChapter);
                subscriber.onCompleted();
            }
        }).compose(SchedulersCompat.<ChapterContent>applyIoSchedulers())
                .subscribe(subscriber);
        addSubscription(subscriber);
    }


    /**
     * Writes a loaded body over the matching entry in chapterContentList and notifies listeners.
     * If no entry has that id, nothing is stored or notified, but the hint view is still
     * refreshed.
     */
    private void loadChapter(ChapterContent data, int chapterId, int type) {
        for (int i = 0; i < chapterContentList.size(); i++) {
            if (data.getChapterId() == chapterContentList.get(i).getChapterId()) {
                // A copy marked "1" whose catalogue entry is not marked "1" counts as stale. It is
                // fetched again from the network and is not stored.
                if ("1".equals(data.getIsCharge())
                        && !"1".equals(chapterContentList.get(i).getIsCharge())) {
                    //如果所要加载的章节是收费章节获取的内容不对
                    netBookRead(bookId, chapterId, type);
                    break;
                }
                chapterContentList.set(i, data);
                notificationChapter(data, type);
                break;
            }
        }
        // Runs whether or not an entry matched, so the hint view always reflects the latest
        // attempt.
        view.setHintView();
    }

    /**
     * Fills in the book word total and this chapter's word offset, updates the current chapter if
     * the ids match, and sends the chapter to listeners by type.
     */
    private void notificationChapter(ChapterContent data, int type) {
        data.setBookWordSum(getWordSum());
        // Sums the words of all entries before this chapter. For example, with cover "0", chapter
        // 1 "3000" and chapter 2 "2500", chapter 2 gets an offset of 0 + 3000 = 3000.
        int num = 0;
        for (int i = 0; i < getChapterContentList().size(); i++) {
            if (getChapterContentList().get(i).getChapterId() == data.getChapterId()) {
                break;
            }
            num += Integer.valueOf(getChapterContentList().get(i).getWords());
        }
        data.setWordSum(num);
        // Only a result for the chapter being read becomes chapterContent. A prefetched or
        // neighbouring chapter leaves the pay text alone.
        if (data.getChapterId() == chapterId){
            chapterContent = data;
            notifyPropertyChanged(BR.payStr);
        }
        for (ReadViewModel.OnChapterChangedListener onChapterChangedListener : onChapterChangedListenerList) {
            switch (type) {
                case TYPE_PRE:
                    onChapterChangedListener.onPreChapter(data);
                    break;
                case TYPE_CUR:
                    // The pending page goes onto the chapter, and page is set back to 0 right
                    // after, so a saved page is applied once.
                    data.setPage(page);
                    page = 0;
                    onChapterChangedListener.onCurrentChapter(data);
                    break;
                case TYPE_NEXT:
                    onChapterChangedListener.onNextChapter(data);
                    break;
                case TYPE_ERROR:
                    onChapterChangedListener.onErrorChapter(data);
                    break;
            }
        }
        notifyPropertyChanged(BR.chapterIndex);
    }

    /**
     * 获取书籍目录
     */
    public void chapterList() {
        // Uses the catalogue stored in the local database when there is one and skips the network.
        // It goes to the server only when the database returns null.
        view.showWaitDialog();
        Subscriber subscriber = new AppSubscriber<ChapterList>() {
            @Override
            public void onNext(ChapterList data) {
                if (data != null) {
                    setChapterContentList(data);
                    view.hideWaitDialog();
                } else {
                    netChapterList();
                }
            }
        };
        Observable.create(new Observable.OnSubscribe<ChapterList>() {
            @Override
            public void call(Subscriber<? super ChapterList> subscriber) {
                ChapterList chapterList = DbUtil.getChapterList(bookId);
                subscriber.onNext(chapterList);
                subscriber.onCompleted();
            }
        }).compose(SchedulersCompat.<ChapterList>applyIoSchedulers())
                .subscribe(subscriber);
        addSubscription(subscriber);
    }

    /**
     * Hides the wait dialog on both success and failure, since chapterList leaves it open for this
     * path.
     */
    public void netChapterList() {
        Subscription subscription = ApiService.getInstance().chapterList(bookId, new AppSubscriber<ChapterList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(final ChapterList data) {
                view.hideWaitDialog();
                // An empty or missing catalogue is neither saved nor applied, so the current list
                // stays as it was.
                if (data != null && data.getChapterInfo() != null && !data.getChapterInfo().isEmpty()) {
                    new Thread() {
                        @Override
                        public void run() {
                            DbUtil.saveChapterList(data);
                        }
                    }.start();
                    setChapterContentList(data);
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * 记录阅读时长
     */
    public void addReadTime() {
        // Only for logged-in users. Sends the totals of every stored reading-time record of 30 or
        // more as two parallel comma-separated lists, one for book ids and one for times.
        if (DbUtil.isLogin()) {
            String bookIds = "";
            String time = "";
            final List<ReadTime> readTimeList = DbUtil.getReadTime();
            for (ReadTime readTime : readTimeList) {
                // Records under 30 are left out of the upload and stay stored to build up further.
                if (readTime.getReadTime() >= 30) {
                    bookIds = bookIds + readTime.getBookId() + ",";
                    time = time + readTime.getReadTime() + ",";
                }
            }
            if (!TextUtils.isEmpty(bookIds) && !TextUtils.isEmpty(time)) {
                // Removes the trailing comma. For example, books A=45, B=10 and C=60 become
                // bookIds "A,C" and time "45,60".
                bookIds = bookIds.substring(0, bookIds.length() - 1);
                time = time.substring(0, time.length() - 1);
                ApiService.getInstance().readTime(bookIds, time, new AppSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        // Only after the server accepts the upload is each record that was sent
                        // passed to subReadTime. On failure the records stay as they are for a
                        // later attempt.
                        for (ReadTime readTime : readTimeList) {
                            if (readTime.getReadTime() >= 30) {
                                DbUtil.subReadTime(readTime);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
            }
        }
    }

    /**
     * 提交阅读记录
     */
    public void addReadRecord(String chapterId) {
        // Tells the server the user reached this chapter of bookId. It is skipped when logged out,
        // and failures are ignored.
        if (DbUtil.isLogin()) {
            Subscription subscription = ApiService.getInstance().addReadRecord(bookId, chapterId, new AppSubscriber<AddReadRecord>() {
                @Override
                protected void onError(ApiException e) {

                }
            });
            addSubscription(subscription);
        }
    }

    /**
     * Rebuilds chapterContentList from a catalogue: first the cover entry, then empty
     * placeholders. It also recomputes wordSum and opens the current chapter when this is the
     * first catalogue applied.
     */
    private void setChapterContentList(ChapterList data) {
        // Checked before the clear, so only the first catalogue starts reading. A later refresh
        // rebuilds the list but does not reopen the chapter.
        boolean isRead = chapterContentList.isEmpty();
        chapterContentList.clear();
        wordSum = 0;
        // The cover entry has id 0, no words and no charge. readBook skips content loading for id
        // 0.
        ChapterContent chapterContent = new ChapterContent();
        chapterContent.setChapterId(0);
        chapterContent.setWordSum(0);
        chapterContent.setWords("0");
        chapterContent.setChapterName("版权相关");
        chapterContent.setCover(true);
        chapterContent.setBookName(bookName);
        chapterContent.setBookId(bookId);
        chapterContent.setChapterContent("");
        chapterContent.setIsCharge("0");
        chapterContentList.add(chapterContent);
        for (ChapterInfoBean chapterInfoBean : data.getChapterInfoList()) {
            chapterContent = new ChapterContent();
            chapterContent.setBookId(data.getBookId());
            chapterContent.setBookName(data.getBookName());
            chapterContent.setChapterId(Integer.valueOf(chapterInfoBean.getChapterId()));
            chapterContent.setChapterName(chapterInfoBean.getChapterName());
            // Free chapters get a price of "0" whatever the catalogue says. Only entries marked
            // "1" keep their needCharge.
            chapterContent.setNeedCharge(!"1".equals(chapterInfoBean.getIsCharge()) ? "0" : "" + chapterInfoBean.getNeedCharge());
            chapterContent.setWords(chapterInfoBean.getWords());
            chapterContent.setChapterContent("");
            chapterContent.setIsCharge(chapterInfoBean.getIsCharge());
            chapterContentList.add(chapterContent);
            // Integer.valueOf requires each catalogue word count to be a numeric string.
            wordSum = wordSum + Integer.valueOf(chapterContent.getWords());
        }
        // Opens the chapter in chapterId, which is either set earlier through setChapterId or
        // still the default 1.
        if (isRead) {
            currentChapter(null);
        }
        chapterList = data.getChapterInfoList();
        imgPath = data.getImgPath();
        notifyPropertyChanged(BR.imgPath);
        notifyPropertyChanged(BR.chapterContentList);
        new Thread() {
            @Override
            public void run() {
                AppUtils.deleteTimeOutChapter(view.getContext(), data);
            }
        }.start();
        //刷新书架
        Chapter chapter = DbUtil.getNewestChapter4Book(getBookId());
        // Stores the newest chapter id of this book and posts an event so other screens can
        // refresh their shelf entry.
        if (chapter != null) {
            DbUtil.saveNewestChapter(getBookId(), DataHelp.parseInt(chapter.getChapterId()));
            AppBus.getInstance().post(new SaveNewestChapterEvent(getBookId()));
        }
    }

    /**
     * 获取章节内容
     *
     * @param type 0：获取上一章 1:获取当前章节 2:获取下一章
     */
    public void netBookRead(String bookId, final int chapterId, final int type) {
        // Fetches one chapter body from the server and passes it to loadChapter. onError attaches
        // the error to the placeholder and sends it to listeners as TYPE_ERROR.
        Subscription subscription = ApiService.getInstance().bookRead(bookId, "" + chapterId, new AppSubscriber<ChapterContent>() {
            @Override
            public void onNext(ChapterContent data) {
                loadChapter(data, ReadViewModel.this.chapterId, type);
                // Bodies not marked "1" are written to local storage, so readBook can serve them
                // next time without the network.
                if (!"1".equals(data.getIsCharge())) {
                    FileUtils.write((Context) view, data.getBookId(), "" + data.getChapterId(), data);
                }
                // A body marked "2" is also recorded in the local bought-chapter table.
                if ("2".equals(data.getIsCharge())) {
                    DbUtil.buyChapter(data.getBookId(), "" + data.getChapterId());
                }
                view.hideWaitDialog();
                // The response carries the new coin and coupon balances, and moneyStr is refreshed
                // from them.
                AppUtils.balanceChange(data.getBookCoin(), data.getBookCouPon());
                notifyPropertyChanged(BR.moneyStr);
            }

            @Override
            public void onError(ApiException e) {
                // findChapterIndex returns 0 when the id is missing, so an unknown id attaches the
                // error to the cover entry.
                ChapterContent chapterContent = chapterContentList.get(findChapterIndex(chapterId));
                chapterContent.setError(e);
                notificationChapter(chapterContent, ReadViewModel.TYPE_ERROR);
                view.setHintView();
                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);
    }

    /**
     * Buys the current chapter, either singly or with automatic purchase, records every chapter id
     * the server returns as bought, and reloads the current chapter when its id is among them.
     */
    public void buyChapter() {
        //1:单章购买 2：自动购买
        final String buyType = isAutoPay ? "2" : "1";
        // Copied now so the result is checked against the chapter that was bought, even if the
        // reader moves on while the request is pending.
        final int chapterId = this.chapterId;
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().buy(bookId, "" + chapterId, "1", buyType, new AppSubscriber<BuyReturn>() {
            @Override
            public void onNext(BuyReturn data) {
                view.hideWaitDialog();
                //购买章节缓存
                String[] chapterIdStr = data.getPurchaseIdString().split(",");
                // The purchase id string is split on commas, and each id is stored as bought for
                // this book.
                for (String chapter : chapterIdStr) {
                    DbUtil.buyChapter(bookId, chapter);
                }
                // This is a substring test on the raw id string, not a comparison against the
                // split ids.
                if (data.getPurchaseIdString().contains("" + chapterId)) {
                    //返回的数据中包含所购章节id
                    TUtils.show("购买成功");
                    netBookRead(bookId, chapterId, TYPE_NEXT);
                }
                // After an automatic purchase, the bodies of charged chapters are cleared and the
                // subscription state is fetched again.
                if ("2".equals(buyType)) {
                    //自动购买自动拉取自动购买接口
                    for (ChapterContent chapterContent : chapterContentList) {
                        if (chapterContent.isCharge()) {
                            //把付费章节内容清空
                            chapterContent.setChapterContent("");
                        }
                    }
                    //拉取自动购买
                    bookSubscribe();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
                TUtils.show("购买失败");
            }
        });
        addSubscription(subscription);
    }

    /**
     * 书签列表
     */
    public void bookmarksList() {
        Subscription subscription = ApiService.getInstance().bookmarksList(bookId, new AppSubscriber<BookMark>() {
            @Override
            public void onNext(BookMark data) {
                bookMark = data;
                notifyPropertyChanged(BR.bookMark);
            }
        });
        addSubscription(subscription);
    }

    /**
     * 加入书架
     */
    public void addToShelf() {
        if (!DbUtil.isLogin()) {
            ShelfInfoBean bookInfoBean = new ShelfInfoBean();
            bookInfoBean.setBookId(bookId);
            bookInfoBean.setAddTime("" + System.currentTimeMillis() / 1000);
            bookInfoBean.setBookName(bookName);
            bookInfoBean.setImgPath(imgPath);
            bookInfoBean.setChapterId("" + chapterId);
            bookInfoBean.setIsRead("1");
            DbUtil.addShelf(bookInfoBean);
            TUtils.show("加入书架成功");
            AppBus.getInstance().post(new AddToShelfEvent(bookId));
        } else {
            Subscription subscription = ApiService.getInstance().addToShelf(bookId, new AppSubscriber<AddToShelf>() {
                @Override
                public void onNext(AddToShelf data) {
                    if ("1".equals(data.getAddShelf())) {
                        TUtils.show("加入书架成功");
                        AppBus.getInstance().post(new AddToShelfEvent(bookId));
                    } else {
                        TUtils.show("加入书架失败");
                    }
                }
            });
            addSubscription(subscription);
        }
    }

    /**
     * 添加书签
     */
    public void addToBookmark(final float pageScale, final String position) {
        // The chapter id is copied at call time so the bookmark stays on the chapter shown when it
        // was added.
        final String bookmarkChapterId = "" + chapterId;
        Subscription subscription = ApiService.getInstance().addToBookmark(bookId, bookmarkChapterId, "" + pageScale, position, new AppSubscriber<AddToBookmark>() {

            @Override
            public void onNext(AddToBookmark data) {
                BookMark.ListBean listBean = new BookMark.ListBean();
                listBean.setAddTime("" + System.currentTimeMillis() / 1000);
                listBean.setBookId(bookId);
                listBean.setBookmarkId(data.getBookmarkId());
                listBean.setChapterId(bookmarkChapterId);
                listBean.setPageScale("" + pageScale);
                listBean.setPosition(position);
                // Adds the new bookmark at the front of bookMark's list, which must already be
                // loaded through bookmarksList or setBookMark.
                bookMark.getList().add(0, listBean);
                AppBus.getInstance().post(new BookMarkChangeEvent());
            }
        });
        addSubscription(subscription);
    }

    /**
     * 删除书签
     */
    public void deleteBookmark(String bookmarkId) {
        if (TextUtils.isEmpty(bookmarkId)) {
            TUtils.show("书签ID为空");
        } else {
            Subscription subscription = ApiService.getInstance().deleteBookmark(bookmarkId, new AppSubscriber<DeleteBookmark>() {
                @Override
                public void onNext(DeleteBookmark data) {
                    // Removes only the first entry whose id equals the id in the response, then
                    // announces the change.
                    for (int i = 0; i < bookMark.getList().size(); i++) {
                        if (bookMark.getList().get(i).getBookmarkId().equals(data.getBookmarkId())) {
                            bookMark.getList().remove(i);
                            break;
                        }
                    }
                    AppBus.getInstance().post(new BookMarkChangeEvent());
                }
            });
            addSubscription(subscription);
        }
    }

    /**
     * Saves the server's subscription state for this book in bookSubscribe. Failures are ignored
     * and the previous value stays.
     */
    public void bookSubscribe() {
        Subscription subscription = ApiService.getInstance().bookSubscribe(bookId, new AppSubscriber<BookSubscribe>() {
            @Override
            public void onNext(BookSubscribe data) {
                bookSubscribe = data;
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
        addSubscription(subscription);
    }

    public void cancelSubscribe(String subscribeId) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().cancelSubscribe(subscribeId, new AppSubscriber<CancelSubscribe>() {
            @Override
            public void onNext(CancelSubscribe data) {
                view.hideWaitDialog();
                // bookSubscribe is cleared only when the server answers "1". Any other answer
                // leaves it as it was.
                if ("1".equals(data.getCancelSubscribe())) {
                    bookSubscribe = null;
                }
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

        });
        addSubscription(subscription);
    }

    /**
     * Prefetches up to num entries starting at list position index, stopping at the end of the
     * list. Entries that already have content are skipped. For example, index 5 and num 2 check
     * positions 5 and 6.
     */
    public void advanceChapter(final int index, final int num) {
        for (int i = 0; i < num; i++) {
            if (i + index >= chapterContentList.size()) {
                break;
            }
            ChapterContent chapterContent = chapterContentList.get(i + index);
            if (!chapterContent.isHave()) {
                readBook(chapterContent.getChapterId(), TYPE_ADVANCE);
            }
        }

    }

    /**
     * Makes the entry after the given one current, loads it if it has no content yet, prefetches
     * the next two, and records the read.
     */
    @Override
    public ChapterContent nextChapter(ChapterContent chapterContent) {
        if (chapterContent == null) {
            return null;
        }
        int index = findChapterIndex(chapterContent.getChapterId()) + 1;
        // Returns null past the last entry, so the reader cannot go beyond the final chapter.
        if (index > chapterContentList.size() - 1) {
            return null;
        }
        ChapterContent content = chapterContentList.get(index);
        chapterId = content.getChapterId();
        this.chapterContent = content;
        content.setError(null);
        if (!content.isHave()) {
            readBook(chapterId, TYPE_NEXT);
        }
        // Looks two chapters past the new current one, so forward page turns usually find content
        // already loaded.
        advanceChapter(index + 1, 2);
        addReadRecord("" + content.getChapterId());
        notifyPropertyChanged(BR.payStr);
        return content;
    }

    /**
     * Like nextChapter but moves backwards, with no prefetch. At the cover entry, index 0, there
     * is nothing earlier and it returns null.
     */
    @Override
    public ChapterContent preChapter(ChapterContent chapterContent) {
        if (chapterContent == null) {
            return null;
        }
        int index = findChapterIndex(chapterContent.getChapterId()) - 1;
        if (index < 0) {
            return null;
        }
        ChapterContent content = chapterContentList.get(index);
        chapterId = content.getChapterId();
        this.chapterContent = content;
        content.setError(null);
        if (!content.isHave()) {
            readBook(chapterId, TYPE_PRE);
        }
        addReadRecord("" + content.getChapterId());
        notifyPropertyChanged(BR.payStr);
        return content;
    }

    /**
     * Makes chapterId's entry current, or the given chapter's entry when one is passed. Listeners
     * get the placeholder at once, and then the body is always reloaded as TYPE_CUR. The list must
     * not be empty, since an empty list would make get(0) fail.
     */
    @Override
    public ChapterContent currentChapter(ChapterContent chapterContent) {
        if (chapterContent != null) {
            this.chapterId = chapterContent.getChapterId();
            this.chapterContent = chapterContent;
        }
        // An id not in the list falls back to position 0, the cover entry.
        int index = findChapterIndex(this.chapterId);
        chapterContent = chapterContentList.get(index);
        chapterContent.setError(null);
        this.chapterContent = chapterContent;
        for (ReadViewModel.OnChapterChangedListener onChapterChangedListener : onChapterChangedListenerList) {
            onChapterChangedListener.onCurrentChapter(chapterContent);
        }
        readBook(chapterId, TYPE_CUR);
        advanceChapter(index + 1, 2);
        addReadRecord("" + chapterContent.getChapterId());
        notifyPropertyChanged(BR.payStr);
        return chapterContent;
    }

    /**
     * Only updates which chapter is current and the pay text. It loads nothing and tells no
     * listener.
     */
    @Override
    public void changeCurrent(ChapterContent chapterContent) {
        if (chapterContent != null) {
            this.chapterId = chapterContent.getChapterId();
            this.chapterContent = chapterContent;
            notifyPropertyChanged(BR.payStr);
        }
    }

    /**
     * Sends the current entry to listeners again as TYPE_CUR. It does nothing before the catalogue
     * is loaded.
     */
    public void notificationChapter() {
        if (!chapterContentList.isEmpty()) {
            int index = findChapterIndex(chapterId);
            notificationChapter(chapterContentList.get(index), TYPE_CUR);
        }
    }

    /**
     * Linear search by chapter id that returns 0 when no entry matches, so callers treat an
     * unknown id as the cover entry.
     */
    private int findChapterIndex(int chapterId) {
        int index = 0;
        for (int i = 0; i < chapterContentList.size(); i++) {
            if (chapterContentList.get(i).getChapterId() == chapterId) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Also fetches the subscription state for the new book.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        bookSubscribe();
    }

    public String getBookId() {
        return bookId;
    }

    /**
     * Total words in units of ten thousand, using integer division. For example, 123456 words
     * shows "12".
     */
    @Bindable
    public String getWordSumStr() {
        return "" + wordSum / 10000;
    }

    @Bindable
    public String getFirstTypeFullName() {
        return firstTypeFullName;
    }

    @Bindable
    public String getAuthorNameStr() {
        return authorName + "　著";
    }

    @Bindable
    public String getBookName() {
        return bookName;
    }

    @Bindable
    public String getStatusStr() {
        // An empty status shows nothing, "2" shows the finished label and any other number the
        // serialising label. Integer.valueOf requires a numeric status.
        return TextUtils.isEmpty(status) ? "" : (Integer.valueOf(status) == 2) ? "完结" : "连载";
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChapterId() {
        return "" + chapterId;
    }

    /**
     * Jumps to the chapter at once when the catalogue is loaded. Otherwise the first catalogue
     * load opens it through setChapterContentList.
     */
    public void setChapterId(String chapterId) {
        this.chapterId = Integer.valueOf(chapterId);
        if (chapterContentList.size() != 0) {
            currentChapter(null);
        }
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void addOnChapterChangedListener(ReadViewModel.OnChapterChangedListener onChapterChangedListener) {
        if (onChapterChangedListener != null) {
            onChapterChangedListenerList.add(onChapterChangedListener);
        }
    }

    @Bindable
    public List<ChapterContent> getChapterContentList() {
        return chapterContentList;
    }

    public List<ChapterInfoBean> getChapterList() {
        return chapterList;
    }

    @Bindable
    public int getChapterIndex() {
        return findChapterIndex(chapterId);
    }

    /**
     * Maps the configured font asset path to a display name. An empty path or an unknown one shows
     * the system font name.
     */
    @Bindable
    public String getFontTypeName() {
        String name = "系统字体";
        switch (ReadConfig.getFontType()) {
            case "":
                name = "系统字体";
                break;
            case "fonts/fangzhengheiti.ttf":
                name = "方正黑体";
                break;
            case "fonts/fangzhengshusong.ttf":
                name = "方正书宋";
                break;
        }
        return name;
    }

    @Bindable
    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Bindable
    public BookMark getBookMark() {
        return bookMark;
    }

    public void setBookMarkId(String bookMarkId) {
        this.bookMarkId = bookMarkId;
    }

    public String getBookMarkId() {
        return bookMarkId;
    }

    public boolean isShelf() {
        return isShelf;
    }

    public BookSubscribe getBookSubscribe() {
        return bookSubscribe;
    }

    public void setShelf(boolean shelf) {
        isShelf = shelf;
    }

    /**
     * Does nothing when logged out. A null argument fetches the list from the server. Otherwise
     * only the entry whose id matches bookMarkId is flagged to skip, so setBookMarkId should be
     * called first.
     */
    public void setBookMark(BookMark bookMark) {
        if (DbUtil.isLogin()) {
            if (bookMark == null) {
                bookmarksList();
            } else {
                this.bookMark = bookMark;
                for (BookMark.ListBean listBean : bookMark.getList()) {
                    listBean.setSkip(false);
                    if (listBean.getBookmarkId().equals(bookMarkId)) {
                        listBean.setSkip(true);
                    }
                }
                notifyPropertyChanged(BR.bookMark);
            }
        }
    }

    public int getWordSum() {
        return wordSum;
    }

    /**
     * Shows the locally stored coin and coupon balances when logged in, and a not-logged-in notice
     * otherwise.
     */
    @Bindable
    public String getMoneyStr() {
        return DbUtil.isLogin() ?
                "余额： " + DbUtil.getBookCoin() + "猫粮+" + DbUtil.getBookCoupon() + "猫券" : "余额： 未登录";
    }

    /**
     * Without a current chapter only the purchase-mode label is shown. Otherwise the chapter's
     * needCharge goes into debtPay, and a positive debt replaces the label with the top-up
     * message.
     */
    @Bindable
    public String getPayStr() {
        String msg = isAutoPay ? "自动订阅本书" : "订阅本章";
        if (this.chapterContent != null) {
            //判断余额是否充足
            debtPay.setNeedCharge(DataHelp.parseInt(this.chapterContent.getNeedCharge()));
            if (debtPay.getDebt() > 0) {
                msg = "余额不足，请充值";
            } else {
                // In automatic mode the price is labelled as the current chapter's. Single
                // purchase shows only the price.
                msg += " (" + (isAutoPay ? "当前章节" : "") + DataHelp.floatStr2IntStr(this.chapterContent.getNeedCharge()) + "猫粮)";
            }
        }
        return msg;
    }

    /**
     * Same debt test as getPayStr: returns true when getDebt is positive for the current chapter's
     * charge. chapterContent must not be null.
     */
    public boolean isSufficient() {
        debtPay.setNeedCharge(DataHelp.parseInt(this.chapterContent.getNeedCharge()));
        return debtPay.getDebt() > 0;
    }

    /**
     * Refreshes both the mode flag and the pay text, because the label and the price wording
     * depend on the mode.
     */
    public void setAutoPay(boolean autoPay) {
        isAutoPay = autoPay;
        notifyPropertyChanged(BR.payStr);
        notifyPropertyChanged(BR.autoPay);
    }

    public ChapterContent getChapterContent() {
        return chapterContent;
    }

    @Bindable
    public boolean isAutoPay() {
        return isAutoPay;
    }

    /**
     * Callbacks that notificationChapter picks by request type. currentChapter also calls
     * onCurrentChapter directly with the placeholder before the body loads.
     */
    public interface OnChapterChangedListener {
        void onNextChapter(ChapterContent chapterContent);

        void onCurrentChapter(ChapterContent chapterContent);

        void onPreChapter(ChapterContent chapterContent);

        void onErrorChapter(ChapterContent chapterContent);
    }
}
