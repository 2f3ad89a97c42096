/*
 * Drives a book's chapter purchase and download screen: it loads the purchase options for the
 * current book, buys a batch of chapters, and writes chapter text to local files while bound views
 * show the progress. setBookId fetches the options through buyInfo, and setChapterList marks which
 * chapters already exist on disk. buyPurchase or downloadFree fill the shared downLoadChapters
 * queue, and download then starts one bookRead request per queued id. Each finished request goes
 * through notifyProgress, which shrinks the queue and recomputes the percentage. When the queue is
 * empty, notifyProgress reloads the options and moves the selection off the free option.
 * setChapterList builds its directory from bookId, so bookId must be set first.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.BuyInfo;
import com.priritor.baiwancangshu.bena.BuyReturn;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.DebtPay;
import com.priritor.baiwancangshu.event.DownloadProgressEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.FileUtils;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class SubscriptionViewModel extends BaseViewModel {

    /**
     * Options shown to the user: the server's list plus one order entry that setBuyInfo appends at
     * the end.
     */
    List<BuyInfo.BuyInfoBean> buyInfoBeanList = new ArrayList<>();
    /**
     * Ids of chapters still waiting to download; notifyProgress removes each id as its request
     * ends, and an empty queue is what makes the label read as idle.
     */
    List<String> downLoadChapters = new ArrayList<>();
    /**
     * Free option kept apart from buyInfoBeanList; it starts checked until autoSelect or
     * regainSelect moves the selection.
     */
    BuyInfo.BuyInfoBean freeBuyInfo = new BuyInfo.BuyInfoBean();

    String bookId;
    boolean isBuying;
    float progress;
    BuyInfo buyInfo;
    List<ChapterInfoBean> chapterList;
    /**
     * Number of chapters sent to the buy request; set through setPurchaseNum and matched against
     * options in regainSelect.
     */
    int purchaseNum;
    /**
     * Queue size captured when download starts; it is the denominator of every progress figure.
     */
    int downSize;
    DebtPay debtPay;

    public SubscriptionViewModel(BaseView view) {
        super(view);

        freeBuyInfo.setChecked(true);
        // The last used payment type picks DebtPay(1) when it is "alipay" and DebtPay(2)
        // otherwise, including when nothing is stored.
        if ("alipay".equals(SPUtils.get("last_pay_type", "")))
            debtPay = new DebtPay(1);
        else
            debtPay = new DebtPay(2);
    }

    @Override
    public void start() {
    }

    /**
     * Queues the unsaved chapters whose isCharge is "0" or "2" before buying, so they are still
     * downloaded if the purchase fails.
     */
    public void buyPurchase() {

        isBuying = true;

        if (chapterList != null) {
            for (ChapterInfoBean chapterInfoBean : chapterList) {
                if (("0".equals(chapterInfoBean.getIsCharge()) || "2".equals(chapterInfoBean.getIsCharge())) && !chapterInfoBean.isSave()) {
                    downLoadChapters.add(chapterInfoBean.getChapterId());
                }
            }
        }

        // isBuying is already true here, so these notifications switch the label to the buying
        // text before the request goes out.
        notifyPropertyChanged(BR.progressStr);
        notifyPropertyChanged(BR.buying);

        Subscription subscription = ApiService.getInstance().buy(bookId, "", "" + purchaseNum, "3", new AppSubscriber<BuyReturn>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                TUtils.show("购买失败");
                isBuying = false;
                notifyPropertyChanged(BR.progressStr);
                notifyPropertyChanged(BR.buying);
                // A failed purchase still downloads whatever was queued before the request.
                if (downLoadChapters.size() > 0) download();
            }

            @Override
            public void onNext(BuyReturn buyReturn) {
                TUtils.show("购买成功");
                isBuying = false;
                // Purchased ids arrive as one comma-separated string. For example, "101,102"
                // queues both ids, marks the matching chapters "2" and records each one through
                // DbUtil.buyChapter.
                String[] downLoadChaptersArray = buyReturn.getPurchaseIdString().split(",");
                for (String chapterId : downLoadChaptersArray) {
                    downLoadChapters.add(chapterId);

                    if (chapterList != null)
                    for (ChapterInfoBean chapterInfoBean : chapterList) {
                        if (chapterInfoBean.getChapterId().equals(chapterId)) {
                            chapterInfoBean.setIsCharge("2");
                            break;
                        }
                    }

                    DbUtil.buyChapter(bookId, chapterId);
                }
                // Refreshes the stored balances from the user data in the purchase reply.
                AppUtils.balanceChange(buyReturn.getUserData().getBookCoin(), buyReturn.getUserData().getBookCoupon());
                download();
            }
        });
        addSubscription(subscription);
    }

    /**
     * Rebuilds the queue from scratch with unsaved chapters whose isCharge is "0" or "2". When
     * nothing is left to fetch, it reports completion and moves the selection at once; download is
     * still called with the empty queue.
     */
    public void downloadFree() {
        downLoadChapters.clear();
        if (chapterList == null) {
            TUtils.show("读取章节列表失败，请稍后重试");
        } else {
            for (ChapterInfoBean chapterInfoBean : chapterList) {
                if (("0".equals(chapterInfoBean.getIsCharge()) || "2".equals(chapterInfoBean.getIsCharge())) && !chapterInfoBean.isSave()) {
                    downLoadChapters.add(chapterInfoBean.getChapterId());
                }
            }

            if (downLoadChapters.size() == 0) {
                TUtils.show("下载完成");
                autoSelect();
            }

            download();
        }
    }

    /**
     * Fires one bookRead per queued id, then derives progress from how many ids have already left
     * the queue. For example, 4 queued and 1 removed gives (4-1)/4*100 = 75.
     */
    public void download() {
        downSize = downLoadChapters.size();
        for (String chapter : downLoadChapters) {
            bookRead(chapter);
        }
        progress = (float) (downSize - downLoadChapters.size()) / (float) downSize * 100;
        notifyPropertyChanged(BR.progressStr);
        notifyPropertyChanged(BR.downLoadChapters);
        AppBus.getInstance().post(new DownloadProgressEvent());
    }

    /**
     * Writes the chapter file only when the reply's isCharge is not "1". A reply with isCharge "1"
     * and any request error are both reported as not saved.
     */
    private void bookRead(final String cId) {
        Subscription subscription = ApiService.getInstance().bookRead(bookId, cId, new Subscriber<ChapterContent>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                notifyProgress(cId, false);
            }

            @Override
            public void onNext(ChapterContent chapterContent) {
                if (!"1".equals(chapterContent.getIsCharge())) {
                    FileUtils.write(view.getContext(), chapterContent.getBookId(), chapterContent.getChapterId() + "", chapterContent);// 写入文件
                }
                notifyProgress(cId, !"1".equals(chapterContent.getIsCharge()));
            }
        });
        addSubscription(subscription);
    }

    /**
     * Removing the id first keeps the percentage right. With downSize 5 and 2 ids left, it gives
     * 60.
     */
    private void notifyProgress(final String cId, boolean isSucceed) {

        downLoadChapters.remove(cId);

        progress = (float) (downSize - downLoadChapters.size()) / (float) downSize * 100;

        if (chapterList != null)
        for (ChapterInfoBean chapterInfoBean : chapterList) {
            if (chapterInfoBean.getChapterId().equals(cId)) {
                chapterInfoBean.setSave(isSucceed);
                chapterInfoBean.notifyPropertyChanged(BR.save);
                break;
            }
        }

        // The last finished chapter reloads the purchase options and, if the free option is still
        // checked, selects the first paid one.
        if (downLoadChapters.size() == 0) {
            buyInfo();
            autoSelect();
        }

        notifyPropertyChanged(BR.progressStr);
        notifyPropertyChanged(BR.downLoadChapters);
        AppBus.getInstance().post(new DownloadProgressEvent());
    }

    /**
     * Runs only while the free option is checked and options exist. It moves the check to the
     * first option and takes purchaseNum and needCharge from it.
     */
    private void autoSelect() {
        if (freeBuyInfo.isChecked() && buyInfoBeanList.size() > 0) {
            freeBuyInfo.setChecked(false);
            freeBuyInfo.notifyChange();

            BuyInfo.BuyInfoBean infoBean = buyInfoBeanList.get(0);
            infoBean.setChecked(true);
            infoBean.notifyChange();
            setPurchaseNum(DataHelp.parseInt(infoBean.getPurchaseNum()), infoBean.getNeedCharge());
        }
    }

    @Bindable
    public String getProgressStr() {
        // Buying text takes priority over download progress; an empty queue shows the download-now
        // text.
        if (isBuying)
            return "购买中...";
        else if (downLoadChapters.size() == 0)
            return "立即下载";
        else
            return "正在下载(" + (int) progress + "%)...";
    }

    /**
     * The wait dialog is hidden on both the error and the success path.
     */
    public void buyInfo() {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().buyInfo(bookId, new AppSubscriber<BuyInfo>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(BuyInfo data) {
                view.hideWaitDialog();
                setBuyInfo(data);
                AppUtils.balanceChange(data.getMoneyInfo().getBookCoin(), data.getMoneyInfo().getBookCoupon());
            }
        });
        addSubscription(subscription);
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        // Refetches the options only when the id changes; the argument must not be null because
        // equals is called on it.
        if (!bookId.equals(this.bookId)) {
            this.bookId = bookId;
            buyInfo();
        }
    }

    @Bindable
    public boolean isBuying() {
        return isBuying;
    }

    public void setBuying(boolean buying) {
        isBuying = buying;
    }

    public BuyInfo.BuyInfoBean getFreeBuyInfo() {
        return freeBuyInfo;
    }

    public void setFreeBuyInfo(BuyInfo.BuyInfoBean freeBuyInfo) {
        this.freeBuyInfo = freeBuyInfo;
    }

    @Bindable
    public BuyInfo getBuyInfo() {
        return buyInfo;
    }

    /**
     * Rebuilds the option list from the reply and appends a marker entry flagged by setOrder. It
     * restores the previous selection, then refreshes every binding with notifyChange.
     */
    public void setBuyInfo(BuyInfo buyInfo) {
        this.buyInfo = buyInfo;
        buyInfoBeanList.clear();
        buyInfoBeanList.addAll(buyInfo.getBuyInfo());
        BuyInfo.BuyInfoBean infoBean = new BuyInfo.BuyInfoBean();
        infoBean.setOrder(true);
        buyInfoBeanList.add(infoBean);
        regainSelect();
        notifyChange();
    }

    /**
     * Checks the first option whose non-empty purchaseNum parses to the current purchaseNum;
     * entries without a count, such as the appended order entry, are skipped. If nothing matches,
     * the free option is checked again.
     */
    public void regainSelect() {
        boolean noSelected = true;
        for (BuyInfo.BuyInfoBean infoBean : buyInfoBeanList) {
            if (!TextUtils.isEmpty(infoBean.getPurchaseNum()) && DataHelp.parseInt(infoBean.getPurchaseNum()) == purchaseNum) {
                infoBean.setChecked(true);
                noSelected = false;
                break;
            }
        }

        if (noSelected) {
            freeBuyInfo.setChecked(true);
            freeBuyInfo.notifyChange();
        }
    }

    @Bindable
    public List<BuyInfo.BuyInfoBean> getBuyInfoBeanList() {
        return buyInfoBeanList;
    }

    public List<ChapterInfoBean> getChapterList() {
        return chapterList;
    }

    /**
     * A chapter counts as saved when a file named by its chapter id exists in the app-private
     * directory named by bookId.
     */
    public void setChapterList(List<ChapterInfoBean> chapterList) {
        this.chapterList = chapterList;
        for (ChapterInfoBean chapterInfoBean : chapterList) {
            chapterInfoBean.setSave(FileUtils.checkFilePathExists(view.getContext().getDir(bookId,
                    Context.MODE_PRIVATE).getPath() + "/" + chapterInfoBean.getChapterId()));
        }
    }

    @Bindable
    public List<String> getDownLoadChapters() {
        return downLoadChapters;
    }

    /**
     * Keeps the payment object's needCharge in step with the chosen count, so the bound payment
     * view updates.
     */
    public void setPurchaseNum(int purchaseNum, int needCharge) {
        this.purchaseNum = purchaseNum;
        debtPay.setNeedCharge(needCharge);
        notifyPropertyChanged(BR.debtPay);
    }

    public int getPurchaseNum() {
        return purchaseNum;
    }

    @Bindable
    public String getMoneyStr() {
        // Shows the two stored balances, or the not-logged-in text when DbUtil has no user.
        return DbUtil.getUser() == null ? "未登录" : (DbUtil.getBookCoin() + "猫粮+" + DbUtil.getBookCoupon() + "猫券");
    }

    @Bindable
    public DebtPay getDebtPay() {
        return debtPay;
    }
}
