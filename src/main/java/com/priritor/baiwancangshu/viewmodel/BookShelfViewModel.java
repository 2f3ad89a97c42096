/*
 * Holds bookshelf screen state by merging the shelf stored locally through DbUtil with the server
 * shelf. For each book it sets read progress and a newest-chapter tip, then sorts the shelf by
 * most recent read time. shelfsList reloads the local shelf first; on response it adds server
 * books missing locally and refreshes the chapter lists of up to six books on background threads.
 * Multi-select deletion uses each ShelfInfoBean's checked flag: local records are deleted at once
 * and the server gets one comma-joined request. Once that request succeeds, the returned ids are
 * removed from the list and AddToShelfEvent is posted.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.Book;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.Chapter;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.DelShelf;
import com.priritor.baiwancangshu.bena.NewestChapter;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.ShelfsList;
import com.priritor.baiwancangshu.bena.SignInfo;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.SaveNewestChapterEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class BookShelfViewModel extends BaseViewModel {



    /**
     * Bound through getList and also the source for the selection getters below.
     */
    List<ShelfInfoBean> list=new ArrayList<>();
    String recommend="";
    AdvertiseInfoBean recommendInfo;
    private ShelfInfoBean readRecod;
    private ShelfsList.TodayFreeBean todayFree;
    SignInfo signInfo;

    public BookShelfViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }
    public void shelfsList(){
        // Refills the list from the database before the request, with no binding notification of
        // its own.
        nativeShelf();
        Subscription subscription= ApiService.getInstance().shelfList(new AppSubscriber<ShelfsList>(){
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(ShelfsList data) {
                view.hideWaitDialog();
                setShelfsList(data);
                //更新书籍目录
                for (int i = 0; i < data.getShelfInfo().size()&&i<6; i++) {
                   netChapterList(data.getShelfInfo().get(i).getBookId());
                }

            }
        });
        addSubscription(subscription);
    }
    public void nativeShelf(){
        list.clear();
        list.addAll(DbUtil.getShelfList());
    }
    public void netChapterList(String bookId){
        Subscription subscription= ApiService.getInstance().chapterList(bookId,new AppSubscriber<ChapterList>(){
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onNext(ChapterList data) {

                // Each response starts its own thread, so the database write runs off the callback
                // thread.
                new Thread(){
                    @Override
                    public void run() {
                        DbUtil.saveChapterList(data);
                    }
                }.start();
            }
        });
        addSubscription(subscription);
    }
    /**
     * Empty ids are skipped. For example, ["12","","34"] builds "12,34,", which the trailing-comma
     * trim turns into "12,34". Local records are deleted before the request, whatever the server
     * answers.
     */
    public void delShelf(String[] selectBookId){
        String shelf="";
        for (String id:selectBookId){
            if(!TextUtils.isEmpty(id)) {
                shelf += id + ",";
                delNativeShelf(id);
            }
        }
        if(TextUtils.isEmpty(shelf))
            TUtils.show("未选择书籍");
        else {
            shelf=shelf.substring(0,shelf.length()-1);
            view.showWaitDialog();
            Subscription subscription = ApiService.getInstance().delShelf(shelf, new AppSubscriber<DelShelf>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(DelShelf data) {
                    view.hideWaitDialog();
                    String[] split = data.getBookId().split(",");
                    for (String id : split) {
                        // Removing inside for-each is followed at once by break, so iteration
                        // stops before a ConcurrentModificationException could be thrown.
                        for (ShelfInfoBean bean : list) {
                            if(bean.getBookId().equals(id)) {
                                list.remove(bean);
                                break;
                            }
                        }
                    }
                    // binding ids
                    notifyPropertyChanged(BR.list);
                    notifyPropertyChanged(BR.selectNumStr);
                    AppBus.getInstance().post(new AddToShelfEvent());
                }
            });
            addSubscription(subscription);
        }
    }

    /**
     * Removes the stored record and the first list entry with the same bookId; an id not found in
     * the database changes nothing.
     */
    public void delNativeShelf(String bookId) {
        ShelfInfoBean bean = DbUtil.findShelf(bookId);
        if(bean!=null) {
            DbUtil.deleteShelf(bean);
            for (ShelfInfoBean b : list) {
                if(b.getBookId().equals(bean.getBookId())) {
                    list.remove(b);
                    break;
                }
            }
        }
    }

    /**
     * Server entries are added only when their bookId is not already in the list, so a local entry
     * wins over a server duplicate. With null data, only the local shelf is processed.
     */
    private void setShelfsList(ShelfsList data) {
        nativeShelf();

        if(data!=null) {
            for (ShelfInfoBean b : data.getShelfInfo()) {
                boolean add=true;
                for (ShelfInfoBean sb:list) {
                    if(sb.getBookId().equals(b.getBookId())){
                        add=false;
                        break;
                    }
                }
                if(add)
                    list.add(b);
            }
            readRecod=data.getReadRecod();
            todayFree=data.getTodayFree();
            recommend=data.getAdvertiseInfo().getAdvertiseTitle();
            recommendInfo=data.getAdvertiseInfo();
        }

        // The read time defaults to addTime converted from seconds to milliseconds, e.g. "1500"
        // becomes 1500000. A local read record overrides it with its own time and progress.
        for (ShelfInfoBean bean:list) {
           BookReadRecord record=DbUtil.getBookReadRecord(bean.getBookId());
           bean.setReadTime(Long.valueOf(bean.getAddTime())*1000);
           if(record!=null) {
               bean.setProgress(record.getProgress());
               bean.setReadTime(record.getTime());
           }else { //如果没有点开过则自动设置阅读进度
               // A book never opened locally gets "未读" when isRead is "2"; otherwise its progress
               // is chapterId / chapterNum, e.g. 30 / 120 = 0.25.
               if("2".equals(bean.getIsRead()))
                   bean.setProgressStr("未读");
               else
                   bean.setProgress(Float.valueOf(bean.getChapterId())/Float.valueOf(bean.getChapterNum()));
           }
            upNewestTip(bean);
        }
        // Sorts in descending order of readTime: a smaller o1 returns 1 and moves later, so the
        // most recently read book comes first.
        Collections.sort(list, new Comparator<ShelfInfoBean>() {
            @Override
            public int compare(ShelfInfoBean o1, ShelfInfoBean o2) {
                return  o1.getReadTime() < o2.getReadTime()?1:(o1.getReadTime()==o2.getReadTime()?0:-1);
            }
        });
        // notifyChange refreshes every bound property, since the list, recommendation and read
        // record may all have changed.
        notifyChange();
    }

    /**
     * Compares the last chapter stored for the book with the recorded newest chapter id. If none
     * is recorded, the current last chapter is saved as newest and SaveNewestChapterEvent is
     * posted, leaving the tip empty. With a recorded 40 and a stored last 45, the tip reads
     * "更新至45章". Without a stored chapter, the bean is left untouched.
     */
    public void upNewestTip(ShelfInfoBean bean) {
        Chapter lastChapter = DbUtil.getNewestChapter4Book(bean.getBookId());
        NewestChapter newestChapter = DbUtil.getNewestChapter(bean.getBookId());
        if(lastChapter!=null){
            int lastId= DataHelp.parseInt(lastChapter.getChapterId());
            int newestId=lastId;
            if(newestChapter!=null){
                newestId=newestChapter.getChapterId();
            }else {
                DbUtil.saveNewestChapter(lastChapter.getBookId(),DataHelp.parseInt(lastChapter.getChapterId()));
                AppBus.getInstance().post(new SaveNewestChapterEvent(lastChapter.getBookId()));
            }
            if(newestId<lastId){
                bean.setNewestChapter("更新至"+lastId+"章");
            }else {
                bean.setNewestChapter("");
            }
        }

    }

    @Bindable
    public List<ShelfInfoBean> getList() {
        return list;
    }

    @Bindable
    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public AdvertiseInfoBean getRecommendInfo() {
        return recommendInfo;
    }
    /**
     * Prefers the most recently read local book, returning a new bean with only its id and image
     * set; otherwise it returns the server's read record.
     */
    @Bindable
    public ShelfInfoBean getReadRecod() {
        Book book = DbUtil.getLatelyReadBook();
        if(book!=null){
            ShelfInfoBean shelfInfoBean=new ShelfInfoBean();
            shelfInfoBean.setBookId(book.getBookId());
            shelfInfoBean.setImgPath(book.getImgPath());
            return shelfInfoBean;
        }
        return readRecod;
    }

    public ShelfsList.TodayFreeBean getTodayFree() {
        return todayFree;
    }

    public void setList(List<ShelfInfoBean> list) {
        this.list = list;
        notifyPropertyChanged(BR.list);
    }

    public void setReadRecod(ShelfInfoBean readRecod) {
        this.readRecod = readRecod;
    }

    /**
     * Also notifies BR.haveSelect, so views bound to isHaveSelect refresh along with the count;
     * three checked books give "已选3本".
     */
    @Bindable
    public String getSelectNumStr(){
        int num=0;
        for (ShelfInfoBean bean:list) {
            if(bean.isChecked())num++;
        }
        notifyPropertyChanged(BR.haveSelect);
        return "已选"+num+"本";
    }
    /**
     * Toggles the selection: if every book is checked, all are unchecked, otherwise all are
     * checked. Each bean is notified so its own binding updates.
     */
    public void selectAll(){
        boolean selectAll = isSelectAll();
        for (ShelfInfoBean bean:list) {
            bean.setChecked(!selectAll);
            bean.notifyChange();
        }
        notifyPropertyChanged(BR.selectNumStr);
    }
    /**
     * Returns true for an empty list, so selectAll on an empty shelf changes nothing.
     */
    public boolean isSelectAll(){
        boolean selectAll=true;

        for (ShelfInfoBean bean:list) {
            if(!bean.isChecked())selectAll=false;
        }
        return selectAll;
    }
    @Bindable
    public boolean isHaveSelect(){
        for (ShelfInfoBean bean:list) {
            if(bean.isChecked())return true;
        }
        return false;
    }

    /**
     * Returns the checked bookIds in list order, in the form delShelf takes.
     */
    public String[] getSelectBookId() {
        List<String> selectList=new ArrayList<>();
        for (ShelfInfoBean bean:list) {
            if(bean.isChecked())selectList.add(bean.getBookId());
        }
        return selectList.toArray(new String[0]);
    }

    public SignInfo getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
    }

    /**
     * Falls back to the unsigned icon when signInfo is null.
     */
    @Bindable
    public int getSignIcon() {
        return signInfo!=null&&signInfo.isSign()? R.mipmap.ic_sign_in :R.mipmap.ic_sign;
    }
}
