/*
 * Runs the batch download for one book. setBookId loads the chapter list (stored copy first, else
 * the server's, which is then saved), setChapterList groups it by volume and marks chapters whose
 * files exist, and calculateMoney turns the checked, unsaved ones into selectChapterList and a
 * price. buyPurchase queues the free chapters in downLoadChapters and buys the paid ones one
 * request at a time, queueing each bought id; download then starts one bookRead per queued id.
 * notifyProgress removes each finished id and updates the percentage, and recomputes the selection
 * once the queue empties. getProgressStr reads isBuying and the queue to name the current stage.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.BuyReturn;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.ChapterGroup;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.DebtPay;
import com.priritor.baiwancangshu.event.DownloadProgressEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.book.BatchDownloadActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.net.SchedulersCompat;
import com.talratra.baselib.utlis.FileUtils;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Batch download of chosen chapters: the book's chapters in one group per volume, the chosen
 * ones' price against the balance, then buying the paid ones (one Purchase/buy with buyType "1"
 * per chapter) and downloading all chosen ones. downLoadChapters holds the ids still to fetch, as
 * in SubscriptionViewModel.
 */
public class BatchDownloadViewModel extends BaseViewModel<BatchDownloadActivity> {

    String bookId;
    List<ChapterInfoBean> chapterList;
    List<ChapterGroup> list = new ArrayList<>();
    List<ChapterInfoBean> selectChapterList = new ArrayList<>();
    List<String> downLoadChapters = new ArrayList<>();
    DebtPay debtPay;
    int money;
    /**
     * Set when the first buy request starts and cleared when buying ends, by success or failure;
     * while it is set getProgressStr shows the buying text.
     */
    boolean isBuying;
    /**
     * Queue size at the start of the current download, used as the denominator for progress; it
     * does not shrink as ids leave the queue.
     */
    int downSize;
    /**
     * Percentage finished for the current batch, from 0 to 100.
     */
    float progress;

    public BatchDownloadViewModel(BatchDownloadActivity view) {
        super(view);
        // Same rule as the download dialog: the last pay type used picks the shortfall payment.
        if ("alipay".equals(SPUtils.get("last_pay_type", "")))
            debtPay = new DebtPay(DebtPay.TYPE_ALI);
        else
            debtPay = new DebtPay(DebtPay.TYPE_WEICHAT);
    }

    @Override
    public void start() {
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
        // The full loading view stays up until a chapter list arrives; both load paths call
        // hideVaryView before showing it.
        view.showLoading("", 0);
        chapterList();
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
                    view.hideVaryView();
                    setChapterList(data);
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
        // A Subscriber is itself a Subscription, so it is registered directly rather than through
        // the value subscribe returns.
        addSubscription(subscriber);
    }

    private void netChapterList() {
        Subscription subscription = ApiService.getInstance().chapterList(bookId, new AppSubscriber<ChapterList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Replaces the screen with the error view; tapping it runs onStatusViewClick,
                // which retries the load.
                dealError4StatusView(e.getMsg(), e.getCode());
            }

            @Override
            public void onNext(final ChapterList data) {
                // The database write runs on a separate thread, and the list is shown without
                // waiting for it.
                new Thread() {
                    @Override
                    public void run() {
                        DbUtil.saveChapterList(data);
                    }
                }.start();
                view.hideVaryView();
                setChapterList(data);
            }
        });
        addSubscription(subscription);
    }

    @Override
    protected void onStatusViewClick() {
        // A retry starts again at the stored-list step, not directly at the server.
        view.showLoading("", 0);
        chapterList();
    }

    /**
     * One group per volume, in list order. A chapter counts as saved when its file exists in the
     * book's private directory (the path FileUtils.write uses).
     */
    private void setChapterList(ChapterList data) {
        chapterList = data.getChapterInfoList();
        list.clear();
        ChapterGroup group = null;
        String path = view.getContext().getDir(bookId, Context.MODE_PRIVATE).getPath();
        for (ChapterInfoBean chapter : chapterList) {
            chapter.setSave(FileUtils.checkFilePathExists(path + "/" + chapter.getChapterId()));
            // Every chapter starts unchecked on each load, so a reload drops any earlier
            // selection.
            chapter.setCheck(false);
            // Chapters without a volume name all go into one default group.
            String name = TextUtils.isEmpty(chapter.getVolumeName()) ? "正文卷" : chapter.getVolumeName();
            // Only the current group is compared, so a volume name that comes back after a
            // different one starts a second group, e.g. volumes A, A, B, A give three groups.
            if (group == null || !name.equals(group.getName())) {
                group = new ChapterGroup(name);
                list.add(group);
            }
            group.getChapterList().add(chapter);
        }
        calculateMoney();
        notifyPropertyChanged(BR.list);
    }

    /**
     * Collects the checked, unsaved chapters and prices the paid ones among them.
     */
    public void calculateMoney() {
        selectChapterList.clear();
        money = 0;
        if (chapterList != null) {
            for (ChapterInfoBean chapter : chapterList) {
                // Chapters already saved are skipped even when checked, so they are neither priced
                // nor downloaded again.
                if (chapter.isCheck() && !chapter.isSave()) {
                    selectChapterList.add(chapter);
                    if ("1".equals(chapter.getIsCharge())) {
                        // Each needCharge is cut to an int before it is added, e.g. chapters at
                        // 12.9 and 8.0 give money 20.
                        money += (int) chapter.getNeedCharge();
                    }
                }
            }
        }
        // debtPay receives the same total that moneyStr shows.
        debtPay.setNeedCharge(money);
        notifyPropertyChanged(BR.selectChapterList);
        notifyPropertyChanged(BR.selectNumStr);
        notifyPropertyChanged(BR.moneyStr);
        notifyPropertyChanged(BR.balanceStr);
        notifyPropertyChanged(BR.debtPay);
    }

    /**
     * Paid chapters need a user: logged out, the login screen opens instead.
     */
    public void buyPurchase() {
        // An isCharge of "1" marks a chapter that still has to be bought; a successful buy changes
        // it to "2".
        final List<ChapterInfoBean> toBuy = new ArrayList<>();
        for (ChapterInfoBean chapter : selectChapterList) {
            if ("1".equals(chapter.getIsCharge())) {
                toBuy.add(chapter);
            }
        }
        // This check runs before downLoadChapters is cleared, so a logged-out user with paid
        // chapters leaves the previous queue as it was.
        if (!toBuy.isEmpty() && !DbUtil.isLogin()) {
            AppUtils.gotoLoginActivity(view.getContext());
            return;
        }
        // Free chapters are queued now; a paid chapter joins the queue only after its purchase
        // succeeds.
        downLoadChapters.clear();
        for (ChapterInfoBean chapter : selectChapterList) {
            if (!"1".equals(chapter.getIsCharge())) {
                downLoadChapters.add(chapter.getChapterId());
            }
        }
        if (toBuy.isEmpty()) {
            download();
            return;
        }
        isBuying = true;
        notifyPropertyChanged(BR.progressStr);
        // Starts the chain at index 0; each successful purchase calls buy again with the next
        // index, so only one purchase request is open at a time.
        buy(toBuy, 0);
    }

    /**
     * Buys the chapters one after another; the first failure stops the buying, and whatever is
     * downloadable by then is downloaded.
     */
    private void buy(final List<ChapterInfoBean> toBuy, final int index) {
        // Reaching the end of the list means every purchase in the chain succeeded.
        if (index >= toBuy.size()) {
            TUtils.show("购买成功");
            isBuying = false;
            download();
            return;
        }
        final ChapterInfoBean chapter = toBuy.get(index);
        Subscription subscription = ApiService.getInstance().buy(bookId, chapter.getChapterId(), "1", "1", new AppSubscriber<BuyReturn>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                TUtils.show("购买失败");
                isBuying = false;
                // Chapters bought before the failure are already queued, so they still download;
                // the failing chapter and the ones after it are not bought.
                download();
            }

            @Override
            public void onNext(BuyReturn buyReturn) {
                // The chapter is marked bought both in memory and in storage, so a later
                // calculateMoney no longer prices it.
                chapter.setIsCharge("2");
                DbUtil.buyChapter(bookId, chapter.getChapterId());
                downLoadChapters.add(chapter.getChapterId());
                // The stored balance is updated from each purchase's response, not once at the
                // end.
                AppUtils.balanceChange(buyReturn.getUserData().getBookCoin(), buyReturn.getUserData().getBookCoupon());
                buy(toBuy, index + 1);
            }
        });
        addSubscription(subscription);
    }

    private void download() {
        // Fixed here for the whole batch; notifyProgress shrinks the queue but never this count.
        downSize = downLoadChapters.size();
        // With an empty queue there is nothing to fetch, and the button text returns to its idle
        // wording.
        if (downSize == 0) {
            notifyPropertyChanged(BR.progressStr);
            notifyPropertyChanged(BR.downLoadChapters);
            return;
        }
        // A copy is walked, since each finished chapter leaves downLoadChapters.
        for (String chapterId : new ArrayList<>(downLoadChapters)) {
            bookRead(chapterId);
        }
        // progress restarts at 0 for this batch.
        progress = 0;
        notifyPropertyChanged(BR.progressStr);
        notifyPropertyChanged(BR.downLoadChapters);
    }

    private void bookRead(final String cId) {
        Subscription subscription = ApiService.getInstance().bookRead(bookId, cId, new Subscriber<ChapterContent>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request still counts toward progress so the batch can finish; the
                // chapter is only left unsaved.
                notifyProgress(cId, false);
            }

            @Override
            public void onNext(ChapterContent chapterContent) {
                // Content that still comes back marked as charged is not written to disk and
                // counts as a failure.
                if (!"1".equals(chapterContent.getIsCharge())) {
                    FileUtils.write(view.getContext(), chapterContent.getBookId(), chapterContent.getChapterId() + "", chapterContent);
                    notifyProgress(cId, true);
                } else {
                    notifyProgress(cId, false);
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * A saved chapter leaves the selection; when the last one is done the totals are redone.
     */
    private void notifyProgress(String cId, boolean isSucceed) {
        downLoadChapters.remove(cId);
        // Progress is the share of ids removed so far, e.g. 4 queued with 1 left gives (4 - 1) / 4
        // * 100 = 75.
        progress = (float) (downSize - downLoadChapters.size()) / (float) downSize * 100;
        for (ChapterInfoBean chapter : chapterList) {
            if (chapter.getChapterId().equals(cId)) {
                chapter.setSave(isSucceed);
                // Only a saved chapter is unchecked; a failed one stays checked, so the next
                // calculateMoney selects it again.
                if (isSucceed) {
                    chapter.setCheck(false);
                }
                chapter.notifyPropertyChanged(BR.save);
                chapter.notifyPropertyChanged(BR.check);
                break;
            }
        }
        // After the last chapter, each group refreshes its check and have states, and the
        // selection and price are recomputed without the newly saved chapters.
        if (downLoadChapters.isEmpty()) {
            for (ChapterGroup group : list) {
                group.notifyCheck();
                group.notifyPropertyChanged(BR.have);
            }
            TUtils.show("下载完成");
            calculateMoney();
        }
        notifyPropertyChanged(BR.progressStr);
        notifyPropertyChanged(BR.downLoadChapters);
        // Posted for every finished chapter, whether it succeeded or failed.
        AppBus.getInstance().post(new DownloadProgressEvent());
    }

    @Bindable
    public List getList() {
        return list;
    }

    @Bindable
    public List<ChapterInfoBean> getSelectChapterList() {
        return selectChapterList;
    }

    @Bindable
    public List<String> getDownLoadChapters() {
        return downLoadChapters;
    }

    @Bindable
    public String getSelectNumStr() {
        return "已选" + selectChapterList.size() + "章";
    }

    @Bindable
    public String getMoneyStr() {
        return "价格：" + money + "猫粮";
    }

    @Bindable
    public String getBalanceStr() {
        // Without a stored user the logged-out text is shown instead of the stored balance.
        return DbUtil.getUser() == null ? "余额：未登录" : ("余额：" + DbUtil.getBookCoin() + "猫粮+" + DbUtil.getBookCoupon() + "猫券");
    }

    @Bindable
    public String getProgressStr() {
        // Buying takes precedence; otherwise an empty queue means idle, and the percentage is
        // truncated, e.g. progress 62.5 shows as 62%.
        if (isBuying)
            return "购买中...";
        else if (downLoadChapters.size() == 0)
            return "立即下载";
        else
            return "正在下载(" + (int) progress + "%)...";
    }

    @Bindable
    public DebtPay getDebtPay() {
        return debtPay;
    }
}
