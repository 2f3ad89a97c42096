/*
 * Loads the free-books page from the API and turns it into one mixed list of row objects that the
 * view binds to. start shows the loading state and calls getData, whose subscriber passes a
 * successful response to setFreeData. setFreeData rebuilds list from scratch: a banner adapter at
 * index 0 when any banner adverts exist, then rows for up to the first four columns, then
 * alternating label backgrounds on every column's books. list, bannerList and adapter are shared
 * by setFreeData and fillBanner, so bannerList must be refilled before fillBanner wraps it.
 * onStatusViewClick repeats the same load when the network is connected.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Free;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.bena.home.HomeTwelve;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.widget.NetworkImageHolderView;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 描述：免费ViewModel
 */
public class FreeViewModel extends BaseViewModel {
    /**
     * Raw list of mixed row objects: a CBPageAdapter and HomeTwelve, HomeTitle, HomeEight and
     * HomeThree rows, rebuilt on every setFreeData call.
     */
    List list = new ArrayList();
    /**
     * Adverts of type "1" at place "1". The banner adapter holds this same list object, so it is
     * cleared and refilled in place and never replaced.
     */
    List<AdvertiseInfoBean> bannerList = new ArrayList<>();
    /**
     * Null until a response first contains banner adverts; after that the old adapter is kept so
     * it can be told about changes to bannerList.
     */
    CBPageAdapter adapter;

    public FreeViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        view.showLoading();
        getData();
    }

    /**
     * 得到免费信息
     */
    public void getData() {
        // A failure hides the wait dialog and hands message and code to dealError4StatusView; a
        // success hides the dialog and the status view before the rows are built.
        Subscription subscription = ApiService.getInstance().free(
                new AppSubscriber<Free>() {
                    @Override
                    public void onError(ApiException e) {
                        view.hideWaitDialog();
                        dealError4StatusView(e.getMsg(), e.getCode());
                    }

                    @Override
                    public void onNext(Free free) {
                        view.hideWaitDialog();
                        view.hideVaryView();
                        setFreeData(free);
                    }
                }
        );
        addSubscription(subscription);
    }

    public void setFreeData(Free free) {
        // A null response leaves the previous rows untouched and sends no change notice.
        if (free != null) {
            list.clear();
            bannerList.clear();
            // Only the first two type-"1" adverts at place "2" are picked, the first into the left
            // slot and the second into the right; later ones are passed over.
            AdvertiseInfoBean advertisementLeft = null;
            AdvertiseInfoBean advertisementRight = null;
            //广告信息
            for (AdvertiseInfoBean advertisement : free.getAdvertiseInfo()) {
                if ("1".equals(advertisement.getAdvertiseType())) {
                    if ("1".equals(advertisement.getPlace())) {
                        bannerList.add(advertisement);
                    }
                    if ("2".equals(advertisement.getPlace())) {
                        if (advertisementLeft == null)
                            advertisementLeft = advertisement;
                        else if (advertisementRight == null)
                            advertisementRight = advertisement;
                    }
                }
            }

            // The existing adapter still points at bannerList, which was just cleared and
            // refilled, so it is told its data changed.
            if (adapter != null) adapter.notifyDataSetChanged();

            // fillBanner inserts at index 0, and list was cleared above, so the banner is always
            // the first row when present.
            if (!bannerList.isEmpty()) {
                fillBanner();
            }

            // index starts after the banner (1 with a banner, 0 without) and position walks the
            // columns in order. Each block is added only if its column exists. Example: with 3
            // columns the rows are HomeTwelve without partition, HomeTwelve, then HomeTitle plus
            // up to three HomeEight. A fourth column adds HomeThree, and columns past the fourth
            // get no row.
            int index = list.size();
            int position = 0;
            if (free.getColumnInfo().size() > position)
                list.add(index++, new HomeTwelve(view.getContext(), free.getColumnInfo().get(position++)).setShowPartition(false));
            if (free.getColumnInfo().size() > position)
                list.add(index++, new HomeTwelve(view.getContext(), free.getColumnInfo().get(position++)));
            if (free.getColumnInfo().size() > position) {
                // The third column becomes a title row followed by at most three HomeEight book
                // rows. With 5 books only books 0, 1 and 2 are shown.
                ColumnInfoBean columnInfoBean = free.getColumnInfo().get(position++);
                list.add(index++, new HomeTitle(columnInfoBean));
                //每个栏目最多三个小说
                for (int i = 0; i < 3 && i < columnInfoBean.getColumnList().size(); i++) {
                    ColumnListBean columnListBean = columnInfoBean.getColumnList().get(i);
                    list.add(index++, new HomeEight(columnListBean));
                }
            }
            if (free.getColumnInfo().size() > position)
                list.add(index++, new HomeThree(view.getContext(), free.getColumnInfo().get(position++)));
            //栏目标签背景交替设置
            for (int j = 0; j < free.getColumnInfo().size(); j++) {
                // Every column gets a label background, including columns that produced no row:
                // even indexes get the default drawable and odd ones the yellow one. Columns 0, 1
                // and 2 give default, yellow, default.
                ColumnInfoBean columnInfoBean = free.getColumnInfo().get(j);
                int labelBg;
                if (j % 2 == 0) {
                    labelBg = R.drawable.bottom_circular_default;
                } else {
                    labelBg = R.drawable.bottom_circular_yellow;
                }
                for (ColumnListBean columnList : columnInfoBean.getColumnList()) {
                    columnList.setLabelBg(labelBg);
                }
            }
            // Sent once, after the whole list is rebuilt.
            notifyChange();
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see later rebuilds.
     */
    public List getList() {
        return list;
    }

    /**
     * 填充banner
     */
    private void fillBanner() {
        // Builds a new adapter over bannerList that uses NetworkImageHolderView pages and puts it
        // at the head of list, so the banner is the first row.
        adapter = new CBPageAdapter(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, bannerList);
        list.add(0, adapter);
    }

    @Override
    protected void onStatusViewClick() {
        // The retry runs only when a connection exists; otherwise the click does nothing.
        if (NetUtils.isNetworkConnected()) {
            view.showLoading();
            getData();
        }
    }
}
