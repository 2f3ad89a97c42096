/*
 * View model for the search screen that holds the typed key, the live match suggestions, the
 * hot-search ranking and the locally stored search history, each exposed as a bindable property.
 * start loads the hot searches. initSearchHistory reads history from the local database.
 * searchMatch is meant to run whenever the key changes: it clears the suggestions, puts a
 * MoreInfoBean for the raw key first, then appends the server's matches. A counter and a key check
 * make sure that only the response to the latest request is applied.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.HotSearch;
import com.priritor.baiwancangshu.bena.SearchHistory;
import com.priritor.baiwancangshu.bena.SearchMatch;
import com.priritor.baiwancangshu.bena.search.MoreInfoBean;
import com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SearchViewModel extends BaseViewModel {
    /**
     * Two-way bound through setKey; it is always trimmed before use, so surrounding spaces never
     * reach the server.
     */
    String key = "";
    /**
     * Raised by one on every searchMatch call; each callback compares it with the value it
     * captured.
     */
    int matchRequest = 0;
    List<SearchMatchInfoBean> list = new ArrayList<>();
    List<HotSearch.ListBean> hotList = new ArrayList<>();
    List<String> historyList = new ArrayList<>();
    /**
     * Default value returned by getHotSearchStr until setHotSearchStr replaces it.
     */
    String hotSearchStr = "猫爷驾到束手就寝";

    public SearchViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        hotSearch();
    }

    /**
     * Rebuilds the list from scratch in the order DbUtil returns, keeping only each entry's key,
     * so repeated calls never duplicate entries.
     */
    public void initSearchHistory() {
        historyList.clear();
        for (SearchHistory searchHistory : DbUtil.getSearchHistory()) {
            historyList.add(searchHistory.getKey());
        }
        notifyPropertyChanged(BR.historyList);
    }

    public void searchMatch() {
        list.clear();
        // Captured per call, e.g. typing "a" then "ab" starts requests 1 and 2; if the reply to 1
        // arrives after 2 was started, 1 != 2 and it is dropped.
        final int request = ++matchRequest;
        String keySear = key.trim();
        // A blank or whitespace-only key leaves the list empty and sends no request, but it still
        // bumps matchRequest, so any pending reply is discarded.
        if (TextUtils.isEmpty(keySear)) {
            notifyPropertyChanged(BR.list);
        } else {
            // Added before the request so this entry stays at index 0, above every server match.
            list.add(new MoreInfoBean(keySear));
            notifyPropertyChanged(BR.list);
            Subscription subscription = ApiService.getInstance().searchMatch(keySear, new AppSubscriber<SearchMatch>() {
                @Override
                public void onNext(SearchMatch data) {
                    // ignore results for a key that has changed meanwhile or a request that was superseded
                    if (request == matchRequest && keySear.equals(key.trim())) {
                        // Groups are appended in a fixed order (type, author, book), and a null
                        // group is skipped.
                        if (data.getTypeInfo() != null)
                            list.addAll(data.getTypeInfo());
                        if (data.getAutorInfo() != null)
                            list.addAll(data.getAutorInfo());
                        if (data.getBookInfo() != null)
                            list.addAll(data.getBookInfo());
                        // Stamps the trimmed key onto the entries, including the MoreInfoBean at
                        // the top.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i) instanceof SearchMatchInfoBean) {
                                list.get(i).setKey(keySear);
                            }
                        }
                        notifyPropertyChanged(BR.list);
                    }
                }

            });
            addSubscription(subscription);
        }
    }

    public void hotSearch() {
        Subscription subscription = ApiService.getInstance().hotSearch(new AppSubscriber<HotSearch>() {

            @Override
            public void onNext(HotSearch data) {
                // Cleared first so that a repeated hotSearch call replaces the ranking instead of
                // extending it.
                hotList.clear();
                for (int i = 0; i < data.getList().size(); i++) {
                    HotSearch.ListBean listBean = data.getList().get(i);
                    hotList.add(listBean);
                    // Set after the add, so the number is the 1-based rank: the first item gets 1,
                    // the second 2.
                    listBean.setNumber(hotList.size());
                }
                notifyPropertyChanged(BR.hotList);
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public List<SearchMatchInfoBean> getList() {
        return list;
    }

    @Bindable
    public List<HotSearch.ListBean> getHotList() {
        return hotList;
    }

    @Bindable
    public List<String> getHistoryList() {
        return historyList;
    }

    @Bindable
    public String getKey() {
        return key;
    }

    /**
     * Only notifies the binding; it does not start searchMatch itself.
     */
    public void setKey(String key) {
        this.key = key;
        notifyPropertyChanged(BR.key);
    }

    @Bindable
    public String getHotSearchStr() {
        return hotSearchStr;
    }

    /**
     * No property notification, so bound views keep the old text until something else refreshes
     * them.
     */
    public void setHotSearchStr(String hotSearchStr) {
        this.hotSearchStr = hotSearchStr;
    }
}
