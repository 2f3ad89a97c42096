/*
 * Builds the home tab's feed as a flat list of row objects for data binding, from two network
 * sources: an Index response with advertisements and fixed columns, and paged IndexMore responses
 * with extra columns. initData first shows any cached Index, then getData requests the Index and
 * page 1 of the extra columns together. Either response may arrive first, so each one can rebuild
 * the whole list. setIndexData lays out the fixed section and then calls setIndexMoreData to
 * append the extra columns kept in indexMoreList, while nextPage requests later pages whose rows
 * are appended in place.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Index;
import com.priritor.baiwancangshu.bena.IndexMore;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.VipInfo;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.bena.home.HomeFive;
import com.priritor.baiwancangshu.bena.home.HomeFour;
import com.priritor.baiwancangshu.bena.home.HomeNavigation;
import com.priritor.baiwancangshu.bena.home.HomeOne;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.bena.home.HomeTwelve;
import com.priritor.baiwancangshu.bena.home.HomeTwo;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.widget.NetworkImageHolderView;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import com.talratra.baselib.BR;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class HomeIndexViewModel extends HomeListViewModel implements NextPageViewModel {

    /**
     * Banner advertisements picked by setIndexData; cleared and refilled in place on each rebuild,
     * and wrapped by the adapter that fillBanner puts at the top of the list.
     */
    List<AdvertiseInfoBean> bannerList = new ArrayList<>();
    /**
     * Banner adapter from the last fillBanner call; null until a rebuild finds banner ads, and
     * replaced rather than reused on each rebuild that has any.
     */
    CBPageAdapter adapter;
    /**
     * Only read during setIndexData, so a new value shows after the next rebuild.
     */
    VipInfo vipInfo;

    public HomeIndexViewModel(HomeListFragment view) {
        super(view);
    }

    @Override
    public void start() {

    }

    /**
     * A cache read that throws counts as no cache.
     */
    @Override
    public boolean isCache() {
        try {
            if (BaiWanApp.getCacheHelper().getAsSerializable("index_data") != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * setIndexData ignores null, so without a cache only the fetch happens. The cached Index is
     * not stored in indexData, so a page-1 response cannot rebuild from it.
     */
    @Override
    public void initData() {
        try {
            setIndexData((Index) BaiWanApp.getCacheHelper().getAsSerializable("index_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getData();
    }

    /**
     * Both requests are sent without waiting for each other and may complete in either order; the
     * page-1 handler rebuilds only when indexData has already arrived.
     */
    @Override
    public void getData() {
        index();
        indexMore("1");
    }

    /**
     * Last Index received from the network, kept so page-1 extra columns and notifyChangeIndexData
     * can rebuild the full list; null until index() succeeds.
     */
    Index indexData;

    /**
     * pageStr "1" starts over and replaces indexMoreList; any other page number adds to it.
     */
    public void indexMore(final String pageStr) {
        Subscription subscription = ApiService
                .getInstance()
                .indexMore(pageStr, new AppSubscriber<IndexMore>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideWaitDialog();
                        // Only a failed first page switches to the error status view; a failed
                        // later page leaves the rows already shown.
                        if ("1".equals(pageStr)) {
                            dealError4StatusView(e.getMsg(), e.getCode());
                        }
                    }

                    @Override
                    public void onNext(IndexMore index) {
                        view.hideWaitDialog();
                        view.hideVaryView();
                        // Replaced by every response, so nextPage reads the paging state of the
                        // latest page loaded.
                        page = index.getPage();
                        if ("1".equals(pageStr)) {
                            indexMoreList.clear();
                        }
                        indexMoreList.addAll(index.getList());
                        // The old columns' rows go too: the index rows are rebuilt with page 1.
                        if ("1".equals(pageStr) && indexData != null) {
                            setIndexData(indexData);
                            return;
                        }
                        // Without a rebuild, the new columns are appended after the current rows.
                        // Columns pair up: i advances twice per pass, once in the ++i test and
                        // once in the loop header. With 5 columns, indexes 0, 2 and 4 give
                        // HomeThree rows, and 1 and 3 give a HomeTitle plus at most three
                        // HomeEight rows.
                        int pos = list.size();
                        for (int i = 0; i < index.getList().size(); i++) {
                            list.add(pos++, new HomeThree(view.getContext(), index.getList().get(i)).setShowMore(false));
                            if (++i < index.getList().size()) {
                                ColumnInfoBean columnInfoBean = index.getList().get(i);
                                list.add(pos++, new HomeTitle(columnInfoBean).setShowMore(false));
                                for (int j = 0; j < 3; j++) {
                                    if (j < columnInfoBean.getColumnList().size()) {
                                        ColumnListBean columnListBean = columnInfoBean.getColumnList().get(j);
                                        list.add(pos++, new HomeEight(columnListBean));
                                    }
                                }
                            }
                        }
                        notifyPropertyChanged(BR.list);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * On success the Index is cached, kept in indexData and rendered; the rebuild also re-adds any
     * extra columns already loaded.
     */
    public void index() {
        Subscription subscription = ApiService
                .getInstance()
                .index(new AppSubscriber<Index>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failure only closes the wait dialog, and the list already showing
                        // stays as it is.
                        view.hideWaitDialog();
                    }

                    @Override
                    public void onNext(final Index index) {
                        view.hideWaitDialog();
                        // The cache write runs on its own thread so that storing the Index does
                        // not hold up the rendering in this callback.
                        new Thread() {
                            @Override
                            public void run() {
                                BaiWanApp.getCacheHelper().put("index_data", index);
                            }
                        }.start();
                        indexData = index;
                        setIndexData(index);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Rebuilds the whole list; null does nothing. In one pass over the ads, type "1" place "1" go
     * to the banner and the first type "2" becomes the notice. The first four of type "1" place
     * "2" fill top1, top2, bottom1 and bottom2 in that order. The fixed section then takes columns
     * in a set slot order, so columns past the seventh are not shown.
     */
    public void setIndexData(Index index) {
        if (index != null) {
            list.clear();
            bannerList.clear();
            AdvertiseInfoBean advertisementTop1 = null;
            AdvertiseInfoBean notice = null;
            AdvertiseInfoBean advertisementBottom1 = null;
            AdvertiseInfoBean advertisementBottom2 = null;
            AdvertiseInfoBean advertisementTop2 = null;
            AdvertiseInfoBean advertisementBottom4 = null;
            // Example: three type "1" place "2" ads fill top1, top2 and bottom1 but leave bottom2
            // null, so the top pair row is shown and the bottom pair row is skipped.
            for (AdvertiseInfoBean advertiseInfoBean : index.getAdvertiseInfo()) {
                if ("1".equals(advertiseInfoBean.getAdvertiseType()) && "1".equals(advertiseInfoBean.getPlace())) {
                    bannerList.add(advertiseInfoBean);
                }
                if ("2".equals(advertiseInfoBean.getAdvertiseType()) && notice == null) {
                    notice = advertiseInfoBean;
                }
                if ("1".equals(advertiseInfoBean.getAdvertiseType()) && "2".equals(advertiseInfoBean.getPlace())) {
                    if (advertisementTop1 == null) {
                        advertisementTop1 = advertiseInfoBean;
                    } else if (advertisementTop2 == null) {
                        advertisementTop2 = advertiseInfoBean;
                    } else if (advertisementBottom1 == null) {
                        advertisementBottom1 = advertiseInfoBean;
                    } else if (advertisementBottom2 == null) {
                        advertisementBottom2 = advertiseInfoBean;
                    }
                }
                if ("1".equals(advertiseInfoBean.getAdvertiseType()) && "3".equals(advertiseInfoBean.getPlace())) {
                    if (advertisementBottom4 == null) {
                        advertisementBottom4 = advertiseInfoBean;
                    }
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
            // The VIP row goes directly after the banner at index 0, or first when there is none.
            if (vipInfo != null && vipInfo.isVip()) {
                list.add(vipInfo);
            }
            list.add(new HomeNavigation());
            // pos always equals list.size(), so each add(pos++, ...) appends. Each slot takes the
            // next column only if one remains; with 3 columns the list gets the HomeTwo row, the
            // first title block and one HomeTwelve.
            int pos = list.size();
            int columnIndex = 0;
            if (notice != null) {
                list.add(pos++, new HomeFour(view.getContext(), notice));
            }
            if (index.getColumnInfo().size() > columnIndex) {
                list.add(pos++, new HomeTwo(index.getColumnInfo().get(columnIndex++)));
            }
            if (index.getColumnInfo().size() > columnIndex) {
                ColumnInfoBean columnInfoBean = index.getColumnInfo().get(columnIndex++);
                list.add(pos++, new HomeTitle(columnInfoBean).setShowMore(true));
                for (int j = 0; j < 3; j++) {
                    if (j < columnInfoBean.getColumnList().size()) {
                        ColumnListBean columnListBean = columnInfoBean.getColumnList().get(j);
                        list.add(pos++, new HomeEight(columnListBean));
                    }
                }
            }
            // A pair row needs both ads of its pair; a single ad is not shown.
            if (advertisementTop1 != null && advertisementTop2 != null) {
                list.add(pos++, new HomeFive(view.getContext(), advertisementTop1, advertisementTop2, false));
            }
            if (index.getColumnInfo().size() > columnIndex) {
                list.add(pos++, new HomeTwelve(view.getContext(), index.getColumnInfo().get(columnIndex++)));
            }
            if (index.getColumnInfo().size() > columnIndex) {
                list.add(pos++, new HomeTwelve(view.getContext(), index.getColumnInfo().get(columnIndex++)));
            }
            if (index.getColumnInfo().size() > columnIndex) {
                ColumnInfoBean columnInfoBean = index.getColumnInfo().get(columnIndex++);
                list.add(pos++, new HomeTitle(columnInfoBean));
                for (int j = 0; j < 3; j++) {
                    if (j < columnInfoBean.getColumnList().size()) {
                        ColumnListBean columnListBean = columnInfoBean.getColumnList().get(j);
                        list.add(pos++, new HomeEight(columnListBean));
                    }
                }
            }
            if (index.getColumnInfo().size() > columnIndex) {
                list.add(pos++, new HomeThree(view.getContext(), index.getColumnInfo().get(columnIndex++)));
            }
            if (index.getColumnInfo().size() > columnIndex) {
                list.add(pos++, new HomeOne(view.getContext(), index.getColumnInfo().get(columnIndex++)));
            }
            if (advertisementBottom1 != null && advertisementBottom2 != null) {
                list.add(pos++, new HomeFive(view.getContext(), advertisementBottom1, advertisementBottom2, false));
            }
            // Extra columns already loaded are appended again after the fixed section, so a
            // rebuild from index() keeps pages fetched earlier.
            setIndexMoreData();
            notifyPropertyChanged(BR.list);
        }
    }

    /**
     * Called only when bannerList is non-empty; inserting at index 0 makes the banner the first
     * row, ahead of the VIP and navigation rows.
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

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * Before index() succeeds, indexData is null, so nothing is rebuilt but the list change is
     * still announced.
     */
    public void notifyChangeIndexData() {
        setIndexData(indexData);
        notifyPropertyChanged(BR.list);
    }

    /**
     * Uses the same pairing as the page append in indexMore, but its HomeThree and HomeTitle rows
     * keep their classes' default show-more setting. It sends no notification; its caller does.
     */
    public void setIndexMoreData() {
        int pos = list.size();
        for (int i = 0; i < indexMoreList.size(); i++) {
            list.add(pos++, new HomeThree(view.getContext(), indexMoreList.get(i)));
            if (++i < indexMoreList.size()) {
                ColumnInfoBean columnInfoBean = indexMoreList.get(i);
                list.add(pos++, new HomeTitle(columnInfoBean));
                for (int j = 0; j < 3; j++) {
                    if (j < columnInfoBean.getColumnList().size()) {
                        ColumnListBean columnListBean = columnInfoBean.getColumnList().get(j);
                        list.add(pos++, new HomeEight(columnListBean));
                    }
                }
            }
        }
    }

    /**
     * All extra columns loaded so far across pages, in server order; cleared when page 1 arrives.
     */
    List<ColumnInfoBean> indexMoreList = new ArrayList<>();
    /**
     * Paging state from the latest IndexMore response; null until one succeeds.
     */
    Page page;

    /**
     * Returns true only when a request for a further page was sent. With no paging state or no
     * next page, it records a UmengUtils event and returns false. Otherwise it requests the number
     * from page.nextPage() as a string.
     */
    @Override
    public boolean nextPage() {
        boolean flag = false;
        if (page == null || !page.isNextPage()) {
            UmengUtils.uMeng157(view.getContext());
        }
        if (page != null && page.isNextPage()) {
            flag = true;
            int curPage = page.nextPage();
            String pageStr = "" + curPage;
            indexMore(pageStr);
        }
        return flag;
    }
}
