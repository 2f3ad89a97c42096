/*
 * Loads this device's push notification history from the API one page at a time, keyed by the push
 * registration ID. Every loaded message whose id appears in the cached comma-separated
 * "push_ignore" string is dropped, and messages found in the local read-push store are marked
 * read. On the first load, the ids on the returned page are written to "push_ignore" and the empty
 * state is shown, so those messages stay hidden later. Deleting calls the API, then adds the id to
 * the same ignore string. The bound list is one shared instance that these steps clear, fill and
 * trim.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.DelPush;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.PushList;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class NotificationViewModel extends BaseViewModel {
    Page page;
    List<PushMsg> notificationList=new ArrayList<>();
    /**
     * Read once when the view model is constructed; the stored flag is set to false after the
     * first list response.
     */
    boolean isFirstPushList=(boolean) SPUtils.get("is_first_push_list",true);
    public NotificationViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        view.showWaitDialog();
        pushList("1");
    }

    /**
     * Page "1" replaces the bound list and any other page appends to it, unless this is the
     * first-load case.
     */
    public void pushList(final String pageStr) {
        String regId = JPushInterface.getRegistrationID(view.getContext());
        Subscription subscription= ApiService.getInstance().pushList(pageStr,regId, new AppSubscriber<PushList>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(PushList data) {
                view.hideWaitDialog();
                // Stored before the branch, so nextPage can follow the cursor even after a
                // first-load response.
                page=data.getPage();
                //如果首次
              if(isFirstPushList){
                  // Builds the ignore string with a trailing comma: ids 7 and 9 give "7,9,".
                  String ignores="";
                  for (PushMsg pushMsg : data.getList()) {
                      ignores+=pushMsg.getId()+",";
                  }
                  BaiWanApp.getCacheHelper().put("push_ignore",ignores);
                  SPUtils.put("is_first_push_list",false);
                  view.showEmpty("暂无通知",null);
              }else {
                  // The comparison is done on the string, so "01" would count as a later page and
                  // append.
                  if("1".equals(pageStr)){
                      setNotificationList(data.getList());
                  }else {
                      addNotificationList(data.getList());
                  }
              }

            }
        });
        addSubscription(subscription);

    }

    /**
     * An empty id is rejected locally with a toast and no request is sent.
     */
    public void delPush(final String delId){
        if(TextUtils.isEmpty(delId)){
            TUtils.show("通知Id为空");
        }else {
            String regId = JPushInterface.getRegistrationID(view.getContext());
            view.showWaitDialog();
            Subscription subscription= ApiService.getInstance().delPush(regId, delId, new AppSubscriber<DelPush>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(DelPush data) {
                    view.hideWaitDialog();
                    // The deleted id is appended to the ignore string so that a later reload drops
                    // it even if the server still returns it.
                    String ignore= BaiWanApp.getCacheHelper().getAsString("push_ignore");
                    if(ignore==null)
                        ignore="";
                    ignore+=delId+",";
                    BaiWanApp.getCacheHelper().put("push_ignore",ignore);
                    // Removes only the first matching entry; the break stops the loop right after
                    // remove, before any index shift matters.
                    for (int i=0;i<notificationList.size();i++) {
                        if(notificationList.get(i).getId().equals(delId)){
                            notificationList.remove(i);
                            break;
                        }
                    }
                    // Chooses between the empty state and the normal view from what is left after
                    // the removal.
                    if(notificationList.isEmpty())
                        view.showEmpty("暂无通知",null);
                    else
                        view.hideVaryView();
                    notifyPropertyChanged(BR.notificationList);
                }
            });
            addSubscription(subscription);
        }

    }
    private void addNotificationList(List<PushMsg> pushMsgs) {
        String ignore= BaiWanApp.getCacheHelper().getAsString("push_ignore");
        if(ignore==null)
            ignore="";
        // split drops trailing empty strings, so "7,9," gives ["7","9"]; a null cache value
        // becomes "" and matches nothing.
        String[] ignores = ignore.split(",");
        for (PushMsg pushMsg : pushMsgs) {
            boolean not=true;
            // Compares against every ignored id; one match is enough to exclude the message.
            for (String s : ignores) {
                if(pushMsg.getId().equals(s)){
                    not=false;
                }
            }
            if(not){
                notificationList.add(pushMsg);
            }
        }
        // Read state is reapplied to the whole accumulated list, including pages loaded before,
        // not only the new messages.
        readPushList= DbUtil.getReadPush();
        if(readPushList!=null){
            for (PushMsg pushMsg : notificationList) {
                for (PushMsg msg : readPushList) {
                    if(pushMsg.getId().equals(msg.getId())){
                        pushMsg.setRead(true);
                        break;
                    }
                }
            }
        }
        notifyPropertyChanged(BR.notificationList);
    }
    private void setNotificationList(List<PushMsg> pushMsgs) {
        // Clearing first makes page 1 a full refresh, and the empty check below then sees only
        // filtered results.
        notificationList.clear();
        addNotificationList(pushMsgs);
        if(notificationList.isEmpty())
            view.showEmpty("暂无通知",null);
        else
            view.hideVaryView();
    }

    @Bindable
    public List<PushMsg> getNotificationList() {
        return notificationList;
    }
    List<PushMsg> readPushList;
    /**
     * Returns true only when a further page exists and a request was sent. The int returned by
     * page.nextPage() becomes the page string.
     */
    public boolean nextPage() {
        boolean b=false;
        if (page!=null&&page.isNextPage()){
            int currentPage = page.nextPage();
            pushList(currentPage+"");
            b=true;
        }
        return b;
    }
}
