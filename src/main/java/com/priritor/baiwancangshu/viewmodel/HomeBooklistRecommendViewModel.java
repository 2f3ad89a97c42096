/*
 * Feeds the book-list recommendation tab of the home screen: a banner built from the response's
 * adverts, followed by the user book lists, with paging. initData first shows any cached
 * "user_booklist_data" and then fetches page "1". Page "1" replaces list and refreshes the cache;
 * later pages, requested by nextPage, append to it. list comes from HomeListViewModel, and each
 * change is announced through BR.list.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.UserBookList;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;
import com.priritor.baiwancangshu.widget.NetworkImageHolderView;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import com.talratra.baselib.BR;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 书单推荐
 */
public class HomeBooklistRecommendViewModel extends HomeListViewModel implements NextPageViewModel {
    /**
     * Adverts copied from the latest page-1 data. The banner adapter wraps this same list object,
     * so it is refilled in place.
     */
    List<AdvertiseInfoBean> bannerList = new ArrayList<>();
    CBPageAdapter adapter;
    /**
     * The last object passed to setUserBookListData; appended pages do not change it.
     */
    UserBookList userBookListData;
    /**
     * Paging state, set from cached data, from fresh page-1 data and from each later page.
     */
    Page page;

    public HomeBooklistRecommendViewModel(HomeListFragment fragment) {
        super(fragment);
    }

    @Override
    public void start() {
    }

    @Override
    public boolean isCache() {
        // Any exception while reading the cache counts as no cache.
        try {
            if (BaiWanApp.getCacheHelper().getAsSerializable("user_booklist_data") != null)
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void initData() {
        try {
            // A null cached object makes setUserBookListData do nothing. The network fetch follows
            // either way.
            setUserBookListData((UserBookList) BaiWanApp.getCacheHelper().getAsSerializable("user_booklist_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getData();
    }

    @Override
    public void getData() {
        userBookList("1");
    }

    public void userBookList(final String pageStr) {
        Subscription subscription = ApiService.getInstance().userBookList(pageStr, new AppSubscriber<UserBookList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ((HomeListFragment) view).hideWaitDialog();
                // A failed later page only hides the dialog, so rows already shown stay. Only a
                // page-1 failure goes to the status view.
                if ("1".equals(pageStr))
                    dealError4StatusView(e.getMsg(), e.getCode());
            }

            @Override
            public void onNext(UserBookList data) {
                ((HomeListFragment) view).hideWaitDialog();
                ((HomeListFragment) view).hideVaryView();
                if ("1".equals(pageStr)) {
                    // Only page 1 is cached, so the cache always holds the first page.
                    BaiWanApp.getCacheHelper().put("user_booklist_data", data);
                    setUserBookListData(data);
                } else
                    addUserBookListData(data);
                page = data.getPage();
            }
        });
        addSubscription(subscription);
    }

    public void setUserBookListData(UserBookList userBookList) {
        if (userBookList != null) {
            userBookListData = userBookList;
            page = userBookList.getPage();
            list.clear();
            bannerList.clear();
            // Every advert goes into the banner, with no filtering by type or place.
            for (AdvertiseInfoBean advertisementWrapperBean : userBookList.getAdvertise()) {
                this.bannerList.add(advertisementWrapperBean);
            }
            // The old adapter still wraps bannerList, which was just refilled.
            if (adapter != null) adapter.notifyDataSetChanged();

            if (!bannerList.isEmpty()) {
                fillBanner();
            }
            // The book lists are appended after the banner, which fillBanner placed at index 0.
            addUserBookListData(userBookList);
        }
    }

    public void addUserBookListData(UserBookList userBookList) {
        // Appends to whatever list already holds, then announces the change through BR.list.
        list.addAll(userBookList.getBooklist());
        notifyPropertyChanged(BR.list);
    }

    @Override
    public boolean nextPage() {
        // Requests the next page only while the saved Page reports one. The request appends
        // because its page string is not "1".
        if (page != null && page.isNextPage()) {
            String pageStr = page.nextPage() + "";
            userBookList(pageStr);
            return true;
        }
        return false;
    }

    /**
     * 填充banner
     */
    private void fillBanner() {
        // Builds a new adapter over bannerList with NetworkImageHolderView pages and puts it first
        // in list.
        adapter = new CBPageAdapter(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, bannerList);
        list.add(0, adapter);
    }
}
