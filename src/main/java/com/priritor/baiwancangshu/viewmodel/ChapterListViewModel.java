/*
 * Builds a book's chapter directory for ChapterListFragment. chapterList first reads a cached
 * ChapterList from the local database on an IO scheduler; when nothing is cached it fetches from
 * the network and saves the result on a separate thread. setChapterListData flattens the volumes
 * into groupList (volume names followed by their chapters) and chapterList (chapters only), marks
 * chapters whose file exists on disk, highlights the chapter matching chapterId and posts its
 * position on AppBus. reverse flips the stored order in place and rebuilds, and bookRead writes a
 * chapter to disk and marks it saved. bookId must be set, through setBookId, before any load.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.ChapterVolumeInfo;
import com.priritor.baiwancangshu.event.HighChapterEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.book.ChapterListFragment;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.net.SchedulersCompat;
import com.talratra.baselib.utlis.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class ChapterListViewModel extends BaseViewModel<ChapterListFragment> {
    String bookId;
    /**
     * Adapter-facing list in display order, mixing String volume names with ChapterInfoBean items.
     */
    List groupList = new ArrayList();
    /**
     * Holds the same ChapterInfoBean objects as groupList, without the headers; it is handed to
     * SubscriptionViewModel and searched by bookRead and setChapterId.
     */
    List<ChapterInfoBean> chapterList = new ArrayList();
    /**
     * Last loaded data, kept so refreshChapterListData and reverse can rebuild the lists without
     * fetching again.
     */
    ChapterList chapterListData;
    private int viewType = 1;
    String bookName;
    String chapterId;
    boolean isShelf;
    SubscriptionViewModel subscriptionViewModel;

    public ChapterListViewModel(ChapterListFragment chapterListFragment) {
        super(chapterListFragment);
    }

    @Override
    public void start() {
    }

    public void chapterList() {
        // The loading view is shown before the database lookup, and hidden only once some data is
        // displayed.
        view.showLoading("", 0);
        Subscriber<ChapterList> subscriber = new AppSubscriber<ChapterList>() {
            @Override
            public void onNext(ChapterList chapterList) {
                // A null result from the database means nothing is cached, which triggers the
                // network fetch.
                if (chapterList != null) {
                    view.hideVaryView();
                    setChapterListData(chapterList);
                } else {
                    netChapterList();
                }
            }
        };
        Observable.create(new Observable.OnSubscribe<ChapterList>() {
            @Override
            public void call(Subscriber<? super ChapterList> subscriber) {
                // Runs on the IO scheduler applied below, keeping the database read off the
                // calling thread.
                ChapterList chapterList = DbUtil.getChapterList(bookId);
                subscriber.onNext(chapterList);
                subscriber.onCompleted();
            }
        }).compose(SchedulersCompat.<ChapterList>applyIoSchedulers())
                .subscribe(subscriber);
        // In RxJava 1 a Subscriber is itself a Subscription, so it is registered directly with the
        // view model.
        addSubscription(subscriber);
    }

    public void netChapterList() {
        Subscription subscription = ApiService.getInstance().chapterList(bookId, new AppSubscriber<ChapterList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dealError4StatusView(e.getMsg(), e.getCode());
            }

            @Override
            public void onNext(final ChapterList data) {
                // The database write runs on its own thread, so showing the list does not wait for
                // it.
                new Thread() {
                    @Override
                    public void run() {
                        DbUtil.saveChapterList(data);
                    }
                }.start();
                view.hideVaryView();
                setChapterListData(data);
            }
        });
        addSubscription(subscription);
    }

    public void refreshChapterListData() {
        if (chapterListData != null) {
            setChapterListData(chapterListData);
        }
    }

    private void setChapterListData(ChapterList data) {
        chapterListData = data;
        groupList.clear();
        chapterList.clear();
        // index is the matching chapter's position in groupList, the list the adapter shows
        // (volume headers included). It stays 0 when no chapter id matches chapterId.
        int index = 0;
        //遍历章卷目录
        for (ChapterVolumeInfo chapterVolumeInfo : data.getChapterInfo()) {
            //如果章卷名为空则是正文卷
            if (TextUtils.isEmpty(chapterVolumeInfo.getVolumeName())) {
                // These defaults are written into the data objects themselves, so later rebuilds
                // from chapterListData see them already set.
                chapterVolumeInfo.setVolumeName("正文卷");
            }
            //如果章卷ID为空初始为0
            if (TextUtils.isEmpty(chapterVolumeInfo.getVolumeId())) {
                chapterVolumeInfo.setVolumeId("0");
            }
            groupList.add(chapterVolumeInfo.getVolumeName());
            //遍历章卷下面的章节列表
            for (int i = 0; i < chapterVolumeInfo.getList().size(); i++) {
                //拿到当前的章节
                ChapterInfoBean chapterInfoBean = chapterVolumeInfo.getList().get(i);
                //章节也放进组列表中
                groupList.add(chapterInfoBean);
                //查询当前章节是否本地已存在，因为缓存是以ID为文件名查看章节的ID文件在书籍名为文件夹里面
                //如果存在则说明在就是true否在就是false
                chapterInfoBean.setSave(FileUtils.checkFilePathExists(view.getActivity().getDir(bookId, 0).getPath() + "/" + chapterInfoBean.getChapterId()));
                //当如果章节ID等于第一次进入当前阅读的章节ID，则把章节所在位置(i：章节列表位置)传给滚动定位过去
                if (chapterInfoBean.getChapterId().equals(chapterId)) {
                    chapterInfoBean.setHigh(true);
                    // Example: volume A with chapters a1 and a2, then volume B with b1; if b1
                    // matches, groupList is [A, a1, a2, B, b1] and index is 4. If several chapters
                    // match, the last one wins.
                    index = groupList.size() - 1;
                } else {
                    chapterInfoBean.setHigh(false);
                }
                //再放进章节列表中展示出来
                chapterList.add(chapterInfoBean);
                //章节的卷名
                chapterInfoBean.setVolumeId(chapterVolumeInfo.getVolumeId());
                // Each chapter carries its volume's id and name, after the defaults above have
                // been applied.
                chapterInfoBean.setVolumeName(chapterVolumeInfo.getVolumeName());
            }
            // Called once per volume, in the order the volumes are listed.
            view.initSuspensionBar(chapterVolumeInfo.getVolumeName());
        }
        // notifyChange refreshes every bindable property at once, including groupList and
        // chapterList.
        notifyChange();
        // Posted even when nothing matched, in which case the index is 0.
        AppBus.getInstance().post(new HighChapterEvent(index));
    }

    public void reverse() {
        if (chapterListData == null) {
            return;
        }
        if (chapterListData.getChapterInfo().isEmpty()) {
            return;
        }
        if (chapterListData.getChapterInfo() != null && !chapterListData.getChapterInfo().isEmpty()) {
            // Volumes are reversed first, then each volume's chapters, so [V1: c1, c2][V2: c3]
            // becomes [V2: c3][V1: c2, c1].
            Collections.reverse(chapterListData.getChapterInfo());
        }
        for (ChapterVolumeInfo chapterVolumeInfo : chapterListData.getChapterInfo()) {
            Collections.reverse(chapterVolumeInfo.getList());
        }
        // The stored data was reversed in place, so a later refreshChapterListData keeps the
        // reversed order; the rebuild also recomputes the highlight index.
        setChapterListData(chapterListData);
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
        chapterList();
    }

    public SubscriptionViewModel getSubscriptionViewModel() {
        // Created on first use only; bookId and chapterList are passed again on every call so it
        // gets the current values.
        if (subscriptionViewModel == null) {
            subscriptionViewModel = new SubscriptionViewModel(view);
        }
        subscriptionViewModel.setBookId(bookId);
        subscriptionViewModel.setChapterList(chapterList);
        return subscriptionViewModel;
    }

    public void bookRead(final String cId) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().bookRead(bookId, cId, new AppSubscriber<ChapterContent>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(ChapterContent data) {
                // Content is written to disk, under the book id and chapter id, only when
                // getIsCharge is not "1"; otherwise the dialog simply closes.
                if (!"1".equals(data.getIsCharge())) {
                    FileUtils.write(view.getContext(), data.getBookId(), data.getChapterId() + "", data);
                    // Marks the first chapter with this id as saved and notifies only its save
                    // property, so just that item refreshes.
                    for (ChapterInfoBean chapterInfoBean : chapterList) {
                        if (chapterInfoBean.getChapterId().equals(cId)) {
                            chapterInfoBean.setSave(true);
                            chapterInfoBean.notifyPropertyChanged(BR.save);
                            break;
                        }
                    }
                    view.hideWaitDialog();
                    return;
                }
                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public List getGroupList() {
        return groupList;
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
        // Re-highlights the loaded chapters and notifies each item, but posts no HighChapterEvent;
        // that happens only in setChapterListData.
        for (ChapterInfoBean chapterInfoBean : chapterList) {
            if (chapterInfoBean.getChapterId().equals(chapterId)) {
                chapterInfoBean.setHigh(true);
            } else {
                chapterInfoBean.setHigh(false);
            }
            chapterInfoBean.notifyChange();
        }
    }

    public boolean isShelf() {
        return isShelf;
    }

    public void setShelf(boolean shelf) {
        isShelf = shelf;
    }

    /**
     * A status-view click does nothing here.
     */
    @Override
    protected void onStatusViewClick() {

    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    @Bindable
    public List<ChapterInfoBean> getChapterList() {
        return chapterList;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        // Stores the value and refreshes every binding at once.
        notifyChange();
    }

    public ChapterList getChapterListData() {
        return chapterListData;
    }
}
