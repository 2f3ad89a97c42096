/*
 * Loads the user's reward history page by page and exposes it as one bound list of HomeEight rows.
 * start shows a wait dialog and requests page "1". The first page replaces the list and chooses
 * between the empty view and the content, while later pages are appended. The Page returned with
 * each response is kept and drives nextPage, which the caller uses to load more.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.UserRewardList;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ConsumptionHistoryViewModel extends BaseViewModel {
    /**
     * Paging state from the last response. It stays null until the first page arrives, and while
     * it is null nextPage refuses to load.
     */
    Page page;
    List<HomeEight> list = new ArrayList<>();

    public ConsumptionHistoryViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        view.showWaitDialog();
        userRewardList("1");
    }

    public void userRewardList(final String pageStr) {
        Subscription subscription = ApiService.getInstance().userRewardList(pageStr, new AppSubscriber<UserRewardList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(UserRewardList data) {
                // The page is compared as text, so only a request for exactly "1" replaces the
                // list; any other string appends.
                if ("1".equals(pageStr)) {
                    setUserRewardList(data);
                } else {
                    addUserRewardList(data);
                }
                // Stored after the rows are added, so nextPage works from the newest paging info.
                page = data.getPage();
                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public List<HomeEight> getList() {
        return list;
    }

    private void setUserRewardList(UserRewardList data) {
        // Clearing first means a reload of page one never duplicates rows. The empty view is
        // chosen after the add, so it reflects what actually arrived.
        list.clear();
        addUserRewardList(data);
        if (list.isEmpty()) {
            view.showEmpty("暂无消费记录", null);
        } else {
            view.hideVaryView();
        }
    }

    private void addUserRewardList(UserRewardList data) {
        // Each server item is wrapped in a HomeEight row, and the list is notified once per batch.
        for (UserRewardList.UserRewardInfo userRewardInfo : data.getList()) {
            list.add(new HomeEight(userRewardInfo));
        }
        notifyPropertyChanged(BR.list);
    }

    /**
     * Returns false without a request when no page is known or the server reports no further page.
     * Otherwise it requests page.nextPage() and returns true.
     */
    public boolean nextPage() {
        if (page == null || !page.isNextPage()) {
            return false;
        }
        String pageStr = page.nextPage()+"";
        userRewardList(pageStr);
        return true;
    }
}
