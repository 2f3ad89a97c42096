/*
 * Builds a fixed layout of home-list items from one server call for a column position.
 * setBooklistPosition stores the position, and initData triggers getData, which requests the
 * extended module list. On success it hides the wait and status views and hands the columns to
 * setMoreData; on failure the message and code go to dealError4StatusView. No cache is used, so
 * every initData goes to the network.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.bena.home.HomeOne;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;

import java.util.List;

import rx.Subscription;

public class HomeMoreViewModel extends HomeListViewModel {
    /**
     * Read each time getData runs, so it must be set before initData for the request to carry a
     * position.
     */
    String booklistPosition;

    public HomeMoreViewModel(HomeListFragment view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void getData() {
        Subscription subscription = ApiService.getInstance().moduleExtend(booklistPosition, new AppSubscriber<List<ColumnInfoBean>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
                dealError4StatusView(e.getMsg(),e.getCode());
            }

            @Override
            public void onNext(List<ColumnInfoBean> more) {
                view.hideWaitDialog();
                view.hideVaryView();
                setMoreData(more);
            }
        });
        addSubscription(subscription);
    }

    /**
     * Rebuilds the items from up to four columns, taken in order, each filling one fixed slot;
     * columns past the fourth are ignored. A null list leaves the items and bindings untouched,
     * while an empty list clears the items and still notifies.
     */
    public void setMoreData(List<ColumnInfoBean> more) {
        if (more != null) {
            list.clear();
            // After clear this is 0. i is the insertion point and grows with every item added,
            // while index counts the columns consumed.
            int i = list.size();
            int index = 0;
            if (more.size() > index) {
                list.add(i++, new HomeThree(view.getContext(), more.get(index++)).setShowPartition(false).setShowMore(false));
            }
            if (more.size() > index) {
                list.add(i++, new HomeOne(view.getContext(), more.get(index++)).setShowMore(false));
            }
            if (more.size() > index) {
                ColumnInfoBean columnInfoBean = more.get(index++);
                list.add(i++, new HomeTitle(columnInfoBean).setShowMore(false));
                ColumnListBean columnListBean;
                // At most three books of the third column are shown. Example: if the third column
                // has five books, the list becomes HomeThree, HomeOne, HomeTitle and three
                // HomeEight items, six in all, before any fourth column.
                for (int j = 0; j < 3 && j < columnInfoBean.getColumnList().size(); j++) {
                    columnListBean = columnInfoBean.getColumnList().get(j);
                    list.add(i++, new HomeEight(columnListBean));
                }
            }
            if (more.size() > index) {
                list.add(i++, new HomeSeven(view.getContext(), more.get(index++)));
            }
            notifyChange();
        }
    }

    public void setBooklistPosition(String booklistPosition) {
        this.booklistPosition = booklistPosition;
    }
}
