/*
 * Shows a paged recommendation list with a cached first page. initData paints the cached
 * Recommend, then getData asks for page "1"; later pages come through nextPage. Each response
 * stores its Page, which drives the next request. Page one also replaces the cache and the items,
 * while any other page appends.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.Recommend;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;

import com.talratra.baselib.BR;
import rx.Subscription;

public class HomeRecommendViewModel extends HomeListViewModel implements NextPageViewModel{
    /**
     * Null until the first response arrives, so nextPage does nothing before then.
     */
    Page page;
    public HomeRecommendViewModel(HomeListFragment view) {
        super(view);
    }

    @Override
    public void getData() {
        recommend("1");
    }

    @Override
    public void start() {

    }

    @Override
    public boolean isCache() {
        try {
            Object asSerializable = BaiWanApp.getCacheHelper().getAsSerializable("recommend_data");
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
            // Any exception here is printed and ignored so getData still runs.
            setRecommend((Recommend) BaiWanApp.getCacheHelper().getAsSerializable("recommend_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getData();
    }

    public void recommend(final String pageStr) {
        Subscription subscription = ApiService.getInstance().recommend(pageStr, new AppSubscriber<Recommend>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
                // Only a failed first page reaches the status view; a failed later page just hides
                // the wait dialog and keeps the items already shown.
                if ("1".equals(pageStr)) {
                    dealError4StatusView(e.getMsg(), e.getCode());
                }
            }

            @Override
            public void onNext(Recommend recommend) {
                view.hideWaitDialog();
                view.hideVaryView();
                page = recommend.getPage();
                if ("1".equals(pageStr)) {
                    BaiWanApp.getCacheHelper().put("recommend_data", recommend);
                    setRecommend(recommend);
                }else {
                    addRecommend(recommend);
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * Appends the response items and refreshes only the list binding.
     */
    private void addRecommend(Recommend recommend) {
        list.addAll(recommend.getList());
        notifyPropertyChanged(BR.list);
    }

    /**
     * Clearing first makes page one a replace rather than an append.
     */
    public void setRecommend(Recommend recommend) {
        list.clear();
        addRecommend(recommend);
    }

    @Override
    public boolean nextPage() {
        if (page != null && page.isNextPage()) {
            String pageStr = page.nextPage() + "";
            recommend(pageStr);
            return true;
        }
        return false;
    }

}
