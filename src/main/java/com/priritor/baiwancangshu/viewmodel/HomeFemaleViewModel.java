/*
 * Builds the female-channel home tab as one list of row objects. initData shows cached
 * "female_data" first and then fetches fresh data. Each successful response is cached and passed
 * to setFemaleData, which clears list and rebuilds it. The rebuilt list has a banner adapter at
 * index 0 when place-"1" adverts exist, rows for up to the first five columns, and then a fixed
 * row of four local category entries. list comes from HomeListViewModel, and notifyChange
 * announces each rebuild.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.Category;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Female;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.bena.home.HomeNine;
import com.priritor.baiwancangshu.bena.home.HomeOne;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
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

/**
 * 女频
 */
public class HomeFemaleViewModel extends HomeListViewModel {
    /**
     * Banner adverts. The adapter wraps this same list object, so it is cleared and refilled in
     * place.
     */
    List<AdvertiseInfoBean> bannerList = new ArrayList<>();
    /**
     * Null until data first contains banner adverts; after that it is kept so the old adapter can
     * be notified.
     */
    CBPageAdapter adapter;

    public HomeFemaleViewModel(HomeListFragment fragment) {
        super(fragment);
    }

    @Override
    public void start() {
    }

    @Override
    public boolean isCache() {
        try {
            // Any exception while reading the cache counts as no cache.
            if (BaiWanApp.getCacheHelper().getAsSerializable("female_data") != null)
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void initData() {
        try {
            // A null cached object is ignored by setFemaleData. The network fetch runs either way.
            setFemaleData((Female) BaiWanApp.getCacheHelper().getAsSerializable("female_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getData();
    }

    @Override
    public void getData() {
        Subscription subscription = ApiService.getInstance().female(new AppSubscriber<Female>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ((HomeListFragment) view).hideWaitDialog();
                // Errors always go to the status view, even when cached rows are already shown.
                dealError4StatusView(e.getMsg(), e.getCode());
            }

            @Override
            public void onNext(Female femaleData) {
                ((HomeListFragment) view).hideVaryView();
                ((HomeListFragment) view).hideWaitDialog();
                // The cache is replaced before the rows are rebuilt.
                BaiWanApp.getCacheHelper().put("female_data", femaleData);
                setFemaleData(femaleData);
            }
        });
        addSubscription(subscription);
    }

    public void setFemaleData(Female femaleData) {
        if (femaleData != null) {
            list.clear();
            bannerList.clear();
            //广告信息
            for (AdvertiseInfoBean advertisement : femaleData.getAdvertiseInfo()) {
                // Only adverts of type "1" at place "1" are used; all others are ignored.
                if ("1".equals(advertisement.getAdvertiseType())) {
                    if ("1".equals(advertisement.getPlace())) {
                        bannerList.add(advertisement);
                    }
                }
            }
            // The old adapter still wraps bannerList, which was just refilled.
            if (adapter != null) adapter.notifyDataSetChanged();

            if (!bannerList.isEmpty()) {
                fillBanner();
            }

            // index is 1 with a banner and 0 without, and position walks the columns in order.
            // Column 0 becomes HomeSeven without partition, column 1 HomeTitle plus up to three
            // HomeEight, column 2 HomeThree, column 3 HomeOne and column 4 HomeThree. Extra
            // columns are ignored. With 2 columns and 5 books in the second, the rows are
            // HomeSeven, HomeTitle and three HomeEight.
            int index = list.size();
            int position = 0;
            if (femaleData.getColumnInfo().size() > position)
                list.add(index++, new HomeSeven(view.getContext(), femaleData.getColumnInfo().get(position++)).setShowPartition(false));
            if (femaleData.getColumnInfo().size() > position) {
                ColumnInfoBean columnInfoBean = femaleData.getColumnInfo().get(position++);
                list.add(index++, new HomeTitle(columnInfoBean));
                //每个栏目最多三个小说
                for (int i = 0; i < 3 && i < columnInfoBean.getColumnList().size(); i++) {
                    ColumnListBean columnListBean = columnInfoBean.getColumnList().get(i);
                    list.add(index++, new HomeEight(columnListBean));
                }
            }
            if (femaleData.getColumnInfo().size() > position)
                list.add(index++, new HomeThree(view.getContext(), femaleData.getColumnInfo().get(position++)));
            if (femaleData.getColumnInfo().size() > position)
                list.add(index++, new HomeOne(view.getContext(), femaleData.getColumnInfo().get(position++)));
            if (femaleData.getColumnInfo().size() > position)
                list.add(index++, new HomeThree(view.getContext(), femaleData.getColumnInfo().get(position++)));
            //本地分类入口
            List<Category> categoryList = new ArrayList<>();
            // The category entries are fixed locally, not taken from the response. Each is built
            // from two text labels, a string code and a mipmap icon.
            categoryList.add(new Category("现代言情", "合家欢乐", "9", R.mipmap.ic_girl_1));
            categoryList.add(new Category("古典言情", "八面王妃", "8", R.mipmap.ic_girl_2));
            categoryList.add(new Category("\u7b90\u7b90\u6821\u56ed", "雨季樱花雨", "10", R.mipmap.ic_girl_3));
            categoryList.add(new Category("穿越时空", "绝色双姝", "11", R.mipmap.ic_girl_4));
            // Appended at the end of every non-null rebuild, even when there are no columns.
            list.add(new HomeNine(view.getContext(), categoryList));
            // Sent once, after the whole list is rebuilt.
            notifyChange();
        }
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
