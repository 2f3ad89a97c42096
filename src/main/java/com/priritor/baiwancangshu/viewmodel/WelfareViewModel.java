/*
 * Loads the welfare centre into a MultiTypeAdapter as one title row per group followed by that
 * group's items, and lets the user claim an item. A CouponListEvent reports whether any item can
 * be claimed, and a successful claim marks the matching row and posts a GetGiftEvent. setAdapter
 * must be called before start, because both request callbacks use the adapter.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.GetWelfare;
import com.priritor.baiwancangshu.bena.WelfareInfo;
import com.priritor.baiwancangshu.event.CouponListEvent;
import com.priritor.baiwancangshu.event.GetGiftEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.net.NetUtils;

import java.util.List;

import rx.Subscription;

public class WelfareViewModel extends BaseViewModel {
    MultiTypeAdapter adapter;


    @Override
    public void start() {
        view.showLoading();
        welfareInfo();
    }

    /**
     * 福利中心详情
     */
    public void welfareInfo() {
        Subscription subscription = ApiService.getInstance().welfareInfo(new AppSubscriber<List<WelfareInfo>>() {

            @Override
            public void onError(ApiException e) {
                // Errors go to dealError4StatusView with message and code instead of the default
                // handler, so the status view reflects the failed load.
                dealError4StatusView(e.getMsg(), e.getCode());
            }

            @Override
            public void onNext(List<WelfareInfo> data) {
                view.hideVaryView();
                // The adapter is emptied first so a reload or retry does not duplicate rows.
                adapter.clear();
                boolean isNew = false;
                for (WelfareInfo welfareInfo : data) {
                    adapter.add(welfareInfo.getTitle(), VIEW_TITLE);
                    adapter.addAll(welfareInfo.getList(), multiViewTyper);
                    // break leaves only the inner loop; the remaining groups are still added, and
                    // one claimable item in any group is enough to set isNew.
                    for (WelfareInfo.ListBean bean : welfareInfo.getList()) {
                        if (bean.isCanHave()) {
                            isNew = true;
                            break;
                        }
                    }
                }
                AppBus.getInstance().post(new CouponListEvent(isNew));
            }
        });
        addSubscription(subscription);
    }

    public void getWelfare(String actPrizeRecordId) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().getWelfare(actPrizeRecordId, new AppSubscriber<GetWelfare>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(GetWelfare data) {
                view.hideWaitDialog();
                for (Object o : adapter.getList()) {
                    if (o instanceof WelfareInfo.ListBean) {

                        // Rows are matched by record id; only the first match is marked with
                        // status "1" and refreshed in place, without reloading the list.
                        if (((WelfareInfo.ListBean) o).getActPrizeRecordId().equals(data.getPrizeRecordId())) {
                            ((WelfareInfo.ListBean) o).setPrizeStatus("1");
                            ((WelfareInfo.ListBean) o).notifyChange();
                            break;
                        }
                    }
                }
                AppBus.getInstance().post(new GetGiftEvent());
            }
        });
        addSubscription(subscription);
    }

    public WelfareViewModel(BaseView view) {
        super(view);
    }

    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
        // Each view-type constant is tied to a layout here, and multiViewTyper returns these same
        // constants for the list items.
        adapter.addViewTypeToLayoutMap(VIEW_TITLE, R.layout.item_coupon_title);
        adapter.addViewTypeToLayoutMap(VIEW_COUPON, R.layout.item_coupon_new);
    }

    public static final int VIEW_TITLE = 1;
    public static final int VIEW_COUPON = 2;

    MultiTypeAdapter.MultiViewTyper multiViewTyper = new MultiTypeAdapter.MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            // Any item that is neither a String nor a list bean gets type 0, which has no layout
            // mapped in setAdapter.
            if (item instanceof String) {
                return VIEW_TITLE;
            } else if (item instanceof WelfareInfo.ListBean) {
                return VIEW_COUPON;
            } else {
                return 0;
            }
        }
    };

    @Override
    protected void onStatusViewClick() {
        // A tap on the status view retries only when a network connection is reported; otherwise
        // nothing happens.
        if (NetUtils.isNetworkConnected()) {
            view.showLoading();
            welfareInfo();
        }
    }
}
