/*
 * Builds the male-channel tab as a list of row objects from a Male response. initData shows any
 * cached Male first and then requests fresh data. Each success is cached and passed to
 * setMaleData, which rebuilds the whole list: banner ads, three column slots and a fixed category
 * row.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.Category;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Male;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.bena.home.HomeNine;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.bena.home.HomeTwelve;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;
import com.priritor.baiwancangshu.widget.NetworkImageHolderView;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class HomeMaleViewModel extends HomeListViewModel {
    public HomeMaleViewModel(HomeListFragment view) {
        super(view);
    }

    @Override
    public void start() {

    }

    /**
     * True when a Male is cached under "male_data"; a cache read that throws counts as no cache.
     */
    @Override
    public boolean isCache() {
        try {
            if (BaiWanApp.getCacheHelper().getAsSerializable("male_data") != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Cached data is shown first when present. Read failures are logged, and the network request
     * is sent either way.
     */
    @Override
    public void initData() {
        try {
            setMaleData((Male) BaiWanApp.getCacheHelper().getAsSerializable("male_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getData();
    }

    /**
     * Cleared and refilled in place by setMaleData, and wrapped by the adapter that fillBanner
     * builds.
     */
    List<AdvertiseInfoBean> bannerList = new ArrayList<>();
    CBPageAdapter adapter;

    /**
     * Any failure switches to the error status view, even when cached rows are showing. On
     * success, the response is written to the cache on the callback's own thread before the list
     * is rebuilt.
     */
    @Override
    public void getData() {
        Subscription subscription = ApiService
                .getInstance()
                .male(new AppSubscriber<Male>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideWaitDialog();
                        dealError4StatusView(e.getMsg(), e.getCode());
                    }

                    @Override
                    public void onNext(Male male) {
                        view.hideWaitDialog();
                        view.hideVaryView();
                        BaiWanApp.getCacheHelper().put("male_data", male);
                        setMaleData(male);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Null does nothing. Only type "1" place "1" ads are kept, as banner items. Columns fill three
     * slots in order: a HomeTwelve with its partition hidden, a HomeThree, then a HomeTitle
     * followed by every one of its entries, with no cap of three; further columns are not shown.
     */
    public void setMaleData(Male male) {
        if (male != null) {
            list.clear();
            bannerList.clear();
            for (AdvertiseInfoBean advertiseInfoBean : male.getAdvertiseInfo()) {
                if ("1".equals(advertiseInfoBean.getAdvertiseType()) && "1".equals(advertiseInfoBean.getPlace())) {
                    bannerList.add(advertiseInfoBean);
                }
            }
            // An adapter from an earlier rebuild still wraps bannerList, which was just refilled,
            // so it is told that its data changed.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (!bannerList.isEmpty()) {
                fillBanner();
            }
            // pos equals list.size(), so these inserts append after the banner, if there is one.
            int pos = list.size();
            int columnIndex = 0;
            if (male.getColumnInfo().size() > columnIndex) {
                list.add(pos++, new HomeTwelve(view.getContext(), male.getColumnInfo().get(columnIndex++)).setShowPartition(false));
            }
            if (male.getColumnInfo().size() > columnIndex) {
                list.add(pos++, new HomeThree(view.getContext(), male.getColumnInfo().get(columnIndex++)));
            }
            if (male.getColumnInfo().size() > columnIndex) {
                ColumnInfoBean columnInfoBean = male.getColumnInfo().get(columnIndex++);
                list.add(pos++, new HomeTitle(columnInfoBean));
                for (int j = 0; j < columnInfoBean.getColumnList().size(); j++) {
                    ColumnListBean columnListBean = columnInfoBean.getColumnList().get(j);
                    list.add(pos++, new HomeEight(columnListBean));
                }
            }
            //男频道分类
            List<Category> categoryList = new ArrayList<>();
            // These four entries are literals with mipmap icons rather than response data, so the
            // category row is added even when there are no columns.
            categoryList.add(new Category("玄幻奇幻","九星武神", "1", R.mipmap.ic_boy_1));
            categoryList.add(new Category("武侠仙侠","乱世神话", "3",R.mipmap.ic_boy_2));
            categoryList.add(new Category("都市异能","邪帝校园行", "6",R.mipmap.ic_boy_3));
            categoryList.add(new Category("游戏竞技","网游天机", "4",R.mipmap.ic_boy_4));
            list.add(new HomeNine(view.getContext(), categoryList));
            // notifyChange announces every bindable property, not only the list.
            notifyChange();
        }
    }

    /**
     * Inserting at index 0 makes the banner the first row; setMaleData calls this only when
     * bannerList is non-empty.
     */
    private void fillBanner() {
        adapter = new CBPageAdapter<AdvertiseInfoBean>(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, bannerList);
        list.add(0, adapter);
    }
}
