/*
 * Shows the user's purchase history as a paged list. Each PurchaseInfo from the API is wrapped in
 * a HomeEight item. Page "1" replaces the list and shows the empty state when nothing comes back;
 * later pages, fetched through nextPage, append to it.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.PurchaseInfo;
import com.priritor.baiwancangshu.bena.PurchaseList;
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

public class PayBookListViewModel extends BaseViewModel {
    List<HomeEight> list=new ArrayList<>();
    Page page;
    public PayBookListViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        view.showWaitDialog();
        purchaseList("1");
    }

    /**
     * pageStr "1" means a fresh load; any other value appends the results.
     */
    public void purchaseList(final String pageStr){
        Subscription subscription = ApiService.getInstance().purchaseList(pageStr, new AppSubscriber<PurchaseList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(PurchaseList data) {
                if("1".equals(pageStr)){
                    setPurchaseList(data);
                }else {
                    addPurchaseList(data);
                }
                // Page is updated after the list is merged; until the first response arrives,
                // nextPage returns false.
                page=data.getPage();
                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);
    }
    @Bindable
    public List<HomeEight> getList() {
        return list;
    }

    private void setPurchaseList(PurchaseList data) {
        list.clear();
        // Clearing before adding lets the empty check reflect only this response.
        addPurchaseList(data);
        if(list.isEmpty())
            view.showEmpty("暂无购买记录",null);
        else
            view.hideVaryView();

    }

    private void addPurchaseList(PurchaseList data) {
        for (PurchaseInfo purchaseInfo : data.getList()) {
            // Each purchase record is converted into a HomeEight item so it can be bound in the
            // list.
            list.add(new HomeEight(purchaseInfo));
        }
        notifyPropertyChanged(BR.list);
    }

    public boolean nextPage() {
        boolean b=false;
        // A request is sent only when a previous response reported that another page exists.
        if (page!=null&&page.isNextPage()){
            int currentPage = page.nextPage();
            purchaseList(currentPage+"");
            b=true;
        }
        return b;
    }
}
