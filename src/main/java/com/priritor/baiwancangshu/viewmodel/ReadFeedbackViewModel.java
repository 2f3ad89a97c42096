/*
 * Lets the reader report problems with a chapter. start requests the feedback types and also shows
 * the copy cached under "read_feedback" at once, if there is one. A non-null response overwrites
 * both the cache and the list. Submitting collects the fids of the checked types into a
 * comma-joined string and sends it with the book and chapter ids given to the constructor.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.ChapterFeedback;
import com.priritor.baiwancangshu.bena.ReadFeedback;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ReadFeedbackViewModel extends BaseViewModel {
    List<ReadFeedback> list=new ArrayList<>();
    String bookId,chapterId;
    public ReadFeedbackViewModel(BaseView view,String bookId,String chapterId) {
        super(view);
        this.bookId=bookId;
        this.chapterId=chapterId;

    }

    @Override
    public void start() {
        // The request is only subscribed here; the cached list is applied synchronously right
        // after, and the network result replaces it when it arrives.
        feedbackType();
        List<ReadFeedback> cacheList= (List<ReadFeedback>) BaiWanApp.getCacheHelper().getAsSerializable("read_feedback");
        if(cacheList!=null){
            setList(cacheList);
        }
    }
    public void feedbackType(){

        Subscription subscription= ApiService.getInstance().feedbackType(new AppSubscriber<List<ReadFeedback>>() {
            @Override
            public void onNext(List<ReadFeedback> data) {
                if(data!=null){
                    //缓存
                    BaiWanApp.getCacheHelper().put("read_feedback", (Serializable) data);
                    setList(data);
                }
            }
        });
        addSubscription(subscription);
    }
    public void chapterFeedback(){
        // Checked fids 2 and 5 give "2,5,", and the trailing comma is cut to "2,5" below.
        String feedbackIds="";
        for (ReadFeedback readFeedback : list) {
            if(readFeedback.isChecked()){
                feedbackIds+=readFeedback.getFid()+",";
            }
        }
        // If nothing is checked, a toast is shown and no request is sent.
        if(TextUtils.isEmpty(feedbackIds)){
            TUtils.show("至少选择一种类型反馈");
            return;
        }else {
            feedbackIds=feedbackIds.substring(0,feedbackIds.length()-1);
        }

        Subscription subscription= ApiService.getInstance().chapterFeedback(bookId, chapterId, feedbackIds, new AppSubscriber<ChapterFeedback>() {
            @Override
            public void onNext(ChapterFeedback data) {
                TUtils.show("提交反馈成功");
            }
        });
        addSubscription(subscription);
    }
    /**
     * The contents are copied into the existing list so the bound reference stays the same.
     */
    public void setList(List<ReadFeedback> feedbacks){
        list.clear();
        list.addAll(feedbacks);
        notifyPropertyChanged(BR.list);
    }
    @Bindable
    public List<ReadFeedback> getList() {
        return list;
    }
}
