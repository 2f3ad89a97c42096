/*
 * Shows a ranking list, drawing first on a cached copy and then on the server. isCache reports
 * whether an entry under "ranking_data" exists, and initData paints that copy and then calls
 * getData. A successful response overwrites the cache and rebuilds the items through setRankData,
 * while errors go to the status view.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.home.HomeRank;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;

import com.talratra.baselib.BR;
import java.io.Serializable;
import java.util.List;

import rx.Subscription;

public class HomeRankViewModel extends HomeListViewModel {

    public HomeRankViewModel(HomeListFragment view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public boolean isCache() {
        // Any failure reading the cache is printed and treated as no cache.
        try {
            Object asSerializable = BaiWanApp.getCacheHelper().getAsSerializable("ranking_data");
            if (asSerializable != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void initData() {
        //先加载缓存数据
        try {
            // Any exception while loading or casting the cached value is printed and skipped, so
            // the network request below still runs.
            setRankData((List<ColumnInfoBean>) BaiWanApp.getCacheHelper().getAsSerializable("ranking_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        getData();
    }

    @Override
    public void getData() {
        Subscription subscription = ApiService.getInstance().newRank(new AppSubscriber<List<ColumnInfoBean>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
                dealError4StatusView(e.getMsg(),e.getCode());
            }

            @Override
            public void onNext(List<ColumnInfoBean> rankData) {
                view.hideWaitDialog();
                view.hideVaryView();
                // Caching before setRankData means the next initData starts from this response.
                BaiWanApp.getCacheHelper().put("ranking_data", (Serializable) rankData);
                setRankData(rankData);
            }
        });
        addSubscription(subscription);
    }

    /**
     * Replaces all items with one HomeRank per column, each marked to show hot; a null list is
     * ignored. Only the list property is notified, so other bound values are not refreshed here.
     */
    private void setRankData(List<ColumnInfoBean> rankData) {
        if (rankData != null) {
            list.clear();
            for (ColumnInfoBean data : rankData) {
                list.add(new HomeRank(data.setShowHot(true)));
            }
            notifyPropertyChanged(BR.list);
        }
    }
}
