/*
 * Drives a VIP book list for the fixed channel id "1", with a filter header kept at index 0 of the
 * inherited list. start inserts the header and fetches the filter options; the callback picks the
 * option set whose channel name is "男频", checks its first channel and first status, hands that
 * object to both filter view models and loads page 1. vipStack turns the checked filters into
 * request ids, skips a page-1 request whose ids have not changed, and then replaces or appends the
 * books; nextPage follows the stored Page.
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

public class VipMaleBookListViewModel extends VipBookListViewModel {
    /**
     * ftypeId and statusId hold the ids of the last request; starting empty means a checked filter
     * with a non-empty id counts as a change on the first call.
     */
    String channelId="1",ftypeId="",statusId="";
    Page page;
    /**
     * Both filter models receive the same Filtrate object, so a check made through either is seen
     * by vipStack, which reads only filtrate.
     */
    FiltrateViewModel filtrate,filtrate2;

    public VipMaleBookListViewModel(BaseView view) {
        super(view);
        filtrate = new FiltrateViewModel(view.getContext());
        filtrate2 = new FiltrateViewModel(view.getContext());
    }

    public void start() {
        list.add(0,filtrate);
        vipSearchData();
    }

    /**
     * 筛选数据
     */
    public void vipSearchData(){
        Subscription subscription = ApiService.getInstance().vipSearchData(new AppSubscriber<List<Filtrate>>() {
            @Override
            public void onNext(List<Filtrate> data) {
                if (data != null) {
                  for (Filtrate  f:data){
                      if ("男频".equals(f.getChannelName())) {
                          // These guards keep an empty channel or status list from throwing on
                          // get(0).
                          if (!f.getChannelList().isEmpty())
                          f.getChannelList().get(0).setChecked(true);
                          if (!f.getStatus().isEmpty())
                          f.getStatus().get(0).setChecked(true);
                          filtrate.setFiltrate(f);
                          filtrate2.setFiltrate(f);
                          filtrate.notifyChange();
                          filtrate2.notifyChange();
                          // Only the first matching option set is used; break ends the scan once
                          // page 1 is requested.
                          vipStack("1",false);
                          break;
                      }
                  }
                }
            }
        });
        addSubscription(subscription);
    }

    public void vipStack(String pageStr, boolean isSearch) {
        // 第一页且筛选条件未变时不重复请求
        boolean isStop = true;
        if (filtrate.getFiltrate() != null) {
            for (ChannelBean channelBean : filtrate.getFiltrate().getChannelList()) {
                // If several entries are checked the last one wins; if none is checked, the
                // previous id is kept.
                if (channelBean.isChecked()) {
                    if (!ftypeId.equals(channelBean.getFtypeId())) isStop = false;
                    ftypeId = channelBean.getFtypeId();
                }
            }
            for (StatusBean statusBean : filtrate.getFiltrate().getStatus()) {
                if (statusBean.isChecked()) {
                    if (!statusId.equals(statusBean.getStatusId())) isStop = false;
                    statusId = statusBean.getStatusId();
                }
            }
        }
        if ("1".equals(pageStr)) {
        } else {
            isStop = false;
        }
        if (isStop) {
        } else {
            // isSearch only adds an analytics event through UmengUtils; the request itself is the
            // same.
            if (isSearch) UmengUtils.uMeng173(view.getContext());
            Subscription subscription =
                    ApiService.getInstance().vipStack(channelId, ftypeId, statusId, pageStr, new AppSubscriber<VipStack>() {
                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            view.hideWaitDialog();
                        }

                        @Override
                        public void onNext(VipStack data) {
                            view.hideWaitDialog();
                            // Each response replaces the stored Page, which nextPage reads to
                            // decide whether more exists.
                            page = data.getPage();
                            if ("1".equals(pageStr)) {
                                setBookList(data);
                            } else {
                                addBookList(data);
                            }
                        }
                    });
            addSubscription(subscription);
        }
    }

    public void setBookList(VipStack data) {
        // Clearing also removes the header, so it is put back at index 0 before the books are
        // appended.
        list.clear();
        list.add(0,filtrate);
        addBookList(data);
        // A size of 1 or less means only the header remains, i.e. the response had no columns.
        if (list.size() <=1) {
            view.showEmpty("暂无书籍",null);
        } else view.hideVaryView();
    }

    public void addBookList(VipStack data) {
        // Each column becomes one HomeEight row after the existing rows; notifying BR.list lets
        // the binding redraw.
        for (ColumnListBean columnList: data.getColumnList()) list.add(new HomeEight(columnList));
        notifyPropertyChanged(BR.list);
    }

    public boolean nextPage() {
        boolean b = false;
        // Returns true only when another page was requested; before the first response page is
        // null and the result is false.
        if (page != null && page.isNextPage()) {
            b = true;
            String pageStr = page.nextPage() + "";
            vipStack(pageStr,false);
        }
        return b;
    }

    public FiltrateViewModel getFiltrate2() {
        return filtrate2;
    }
}
