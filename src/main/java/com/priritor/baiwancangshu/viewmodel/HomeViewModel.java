/*
 * Holds the home screen state. start fetches the index modules from the server, keeps the list and
 * passes it to the view's addMore, and errors fall through to the base subscriber's handling. Two
 * bindable values hold a new-push flag and the hot-search text.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.IndexModule;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.HomeFragment;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.List;

import rx.Subscription;

public class HomeViewModel extends BaseViewModel<HomeFragment> {
    boolean isNewPush = false;
    /**
     * Initial hot-search text, shown until setHotSearchStr replaces it.
     */
    String hotSearchStr = "猫爷驾到束手就寝";
    /**
     * Null until allModules succeeds; each success replaces it.
     */
    List<IndexModule> indexModuleList;

    public HomeViewModel(HomeFragment view) {
        super(view);
    }

    @Override
    public void start() {
        allModules();
    }

    public void allModules() {
        Subscription subscription = ApiService.getInstance().allModules(new AppSubscriber<List<IndexModule>>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<IndexModule> data) {
                indexModuleList = data;
                view.addMore(data);
            }
        });
        addSubscription(subscription);
    }


    @Bindable
    public boolean isNewPush() {
        return isNewPush;
    }

    /**
     * Neither this setter nor setHotSearchStr raises a change notification, so bound views pick up
     * a new value only when a notify call happens elsewhere.
     */
    public void setNewPush(boolean newPush) {
        isNewPush = newPush;
    }

    public List<IndexModule> getIndexModuleList() {
        return indexModuleList;
    }

    @Bindable
    public String getHotSearchStr() {
        return hotSearchStr;
    }

    public void setHotSearchStr(String hotSearchStr) {
        this.hotSearchStr = hotSearchStr;
    }
}
