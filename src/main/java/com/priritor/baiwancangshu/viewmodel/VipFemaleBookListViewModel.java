/*
 * Loads a filtered, paged list of VIP books for one channel. start puts the filter header at index
 * 0 and fetches the filter options. From them, vipSearchData picks the entry named "女频", checks
 * its first channel and status, hands it to both filter models and requests page 1. vipStack reads
 * the checked options and skips a page-1 request whose filters match the last ones. Otherwise it
 * queries the server; page 1 replaces the list and later pages append to it. nextPage continues
 * from the page info of the last reply.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Filtrate;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.VipStack;
import com.priritor.baiwancangshu.bena.filtrate.ChannelBean;
import com.priritor.baiwancangshu.bena.filtrate.StatusBean;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;

import java.util.List;

import rx.Subscription;

public class VipFemaleBookListViewModel extends VipBookListViewModel {

    /**
     * Paging info from the last successful reply, used by nextPage.
     */
    Page page;

    /**
     * The channel is fixed. ftypeId and statusId remember the filter of the last request, and the
     * empty starting values make the first request count as changed.
     */
    String channelId = "2";
    String ftypeId = "";
    String statusId = "";

    /**
     * filtrate is the list header whose checked options drive requests; filtrate2 gets the same
     * data and is exposed through getFiltrate2.
     */
    FiltrateViewModel filtrate;
    FiltrateViewModel filtrate2;

    public VipFemaleBookListViewModel(BaseView view) {
        super(view);

        filtrate = new FiltrateViewModel(view.getContext());
        filtrate2 = new FiltrateViewModel(view.getContext());
    }

    @Override
    public void start() {
        list.add(0, filtrate);
        vipSearchData();
    }

    public void vipSearchData() {
        Subscription subscription = ApiService.getInstance().vipSearchData(new AppSubscriber<List<Filtrate>>() {
            @Override
            public void onNext(List<Filtrate> data) {
                if (data != null) {
                    for (Filtrate bean : data) {
                        if ("女频".equals(bean.getChannelName())) {
                            if (!bean.getChannelList().isEmpty()) {
                                bean.getChannelList().get(0).setChecked(true);
                            }
                            if (!bean.getStatus().isEmpty()) {
                                bean.getStatus().get(0).setChecked(true);
                            }
                            filtrate.setFiltrate(bean);
                            filtrate2.setFiltrate(bean);
                            filtrate.notifyChange();
                            filtrate2.notifyChange();
                            //默认加载一页
                            vipStack("1", false);
                            break;
                        }
                    }
                }
            }
        });
        addSubscription(subscription);
    }

    public void vipStack(final String pageStr, boolean isSearch) {

        // Starts by assuming a repeat. Any checked id that differs from the remembered one, or any
        // page other than "1", clears the flag. For example, a first call moving ftypeId from ""
        // to a real id sends a request, while pressing search again with the same filters on page
        // 1 sends nothing.
        boolean haveRepetition = true;

        if (filtrate.getFiltrate() != null) {
            for (ChannelBean channelBean : filtrate.getFiltrate().getChannelList()) {
                if (channelBean.isChecked()) {
                    if (!ftypeId.equals(channelBean.getFtypeId()))
                        haveRepetition = false;
                    ftypeId = channelBean.getFtypeId();
                }
            }
            for (StatusBean statusBean : filtrate.getFiltrate().getStatus()) {
                if (statusBean.isChecked()) {
                    if (!statusId.equals(statusBean.getStatusId()))
                        haveRepetition = false;
                    statusId = statusBean.getStatusId();
                }
            }
        }

        if (!"1".equals(pageStr))
            haveRepetition = false;

        if (!haveRepetition) {

            // Records the analytics event only for searches the user starts, not for default or
            // paging loads.
            if (isSearch)
                UmengUtils.uMeng173(view.getContext());

            Subscription subscription = ApiService.getInstance().vipStack(channelId, ftypeId, statusId, pageStr, new AppSubscriber<VipStack>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                    // After a failed first page, the remembered filters are cleared so the same
                    // selection is not skipped as a repeat on retry.
                    if ("1".equals(pageStr)) {
                        ftypeId = "";
                        statusId = "";
                    }
                }

                @Override
                public void onNext(VipStack data) {
                    view.hideWaitDialog();
                    page = data.getPage();

                    if ("1".equals(pageStr))
                        setBookList(data);
                    else
                        addBookList(data);
                }
            });
            addSubscription(subscription);
        }
    }

    public void setBookList(VipStack data) {
        list.clear();
        list.add(0, filtrate);
        addBookList(data);

        // A size of at most 1 means only the filter header is left, so the empty view is shown.
        if (list.size() <= 1)
            view.showEmpty("暂无书籍", null);
        else
            view.hideVaryView();
    }

    public void addBookList(VipStack data) {
        for (ColumnListBean columnListBean : data.getColumnList()) {
            list.add(new HomeEight(columnListBean));
        }
        notifyPropertyChanged(BR.list);
    }

    /**
     * Returns true only when a further page was requested. It returns false before any reply has
     * arrived or when the server reports no next page.
     */
    public boolean nextPage() {
        boolean canNextPage = false;
        if (page != null && page.isNextPage()) {
            String pageStr = "" + page.nextPage();
            vipStack(pageStr, false);
            canNextPage = true;
        }
        return canNextPage;
    }

    public FiltrateViewModel getFiltrate2() {
        return filtrate2;
    }
}
