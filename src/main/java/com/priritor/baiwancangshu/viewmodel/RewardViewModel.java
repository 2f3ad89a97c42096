/*
 * Shows a book's reward (tip) records page by page and sends new rewards. bookId must be set
 * before start or forReward, because both requests send it. A successful reward is added locally
 * at the top of the list, posted as a RewardEvent and reported through AppUtils.balanceChange. The
 * list is not reloaded after a reward. The latest RewardList response is also kept as a bindable
 * property.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.ForReward;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.RewardList;
import com.priritor.baiwancangshu.bena.RewardListBean;
import com.priritor.baiwancangshu.event.RewardEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class RewardViewModel extends BaseViewModel {
    String bookId;
    String bookName;
    List<RewardListBean> list=new ArrayList<>();
    Page page;
    RewardList rewardList;
    public RewardViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        // The first page is requested without showing the wait dialog; the callbacks still hide
        // it.
        rewardList("1");
    }

    public void rewardList(final String pageStr){

        Subscription subscription= ApiService.getInstance().rewardList(bookId, pageStr, new AppSubscriber<RewardList>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(RewardList data) {
                view.hideWaitDialog();
                // Page is stored before merging so nextPage follows the latest response.
                page=data.getPage();
                if("1".equals(pageStr)){
                    setRewardList(data);
                }else {
                    addRewardList(data);
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * bookCoin is the number of coins to give and is sent as a string.
     */
    public void forReward(final int bookCoin){
        view.showWaitDialog();
        Subscription subscription= ApiService.getInstance().forReward(bookId, bookCoin+"", new AppSubscriber<ForReward>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
                // For error code 50002 the balance screen is opened with the argument "4".
                if(e.getCode()==50002)
                    AppUtils.gotoBalanceActivity(view.getContext(),"4");
            }

            @Override
            public void onNext(ForReward data) {
                view.hideWaitDialog();
                // Builds the new record from the locally stored user, with addTime in seconds, for
                // example 1700000000123 ms gives "1700000000".
                RewardListBean rewardListBean=new RewardListBean();
                rewardListBean.setBookCoin(bookCoin+"");
                rewardListBean.setAvatarPic(DbUtil.getUser().getAvatarPic());
                rewardListBean.setUserAccount(DbUtil.getUser().getUserAccount());
                rewardListBean.setAddTime(System.currentTimeMillis()/1000+"");

                // Inserted at index 0 so the new reward appears first without a reload.
                list.add(0, rewardListBean);
                notifyPropertyChanged(BR.list);
                TUtils.show("打赏成功");
                // Leaves any empty state, since the list now has at least one entry.
                view.hideVaryView();

                AppBus.getInstance().post(new RewardEvent(bookId,rewardListBean));


                //通知余额变化
                AppUtils.balanceChange(DbUtil.getBookCoin()-bookCoin,DbUtil.getBookCoupon());
                UmengUtils.rewardSucceedOnClick(view.getContext());
            }
        });
        addSubscription(subscription);
    }
    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
    @Bindable
    public List getList() {
        return list;
    }

    /**
     * Clearing first makes page 1 a full refresh, and the empty check sees only this response.
     */
    public void setRewardList(RewardList rewardList) {
        this.rewardList = rewardList;
        list.clear();
        addRewardList(rewardList);
        if(list.isEmpty())
            view.showEmpty("暂无打赏记录",null);
        else
            view.hideVaryView();
    }

    /**
     * The rewardList reference is replaced by the latest page while its entries are appended to
     * the accumulated list.
     */
    public void addRewardList(RewardList rewardList){
        this.rewardList=rewardList;
        list.addAll(rewardList.getList());
        notifyPropertyChanged(BR.list);
    }
    @Bindable
    public RewardList getRewardList() {
        return rewardList;
    }

    public boolean nextPage() {
        boolean b=false;
        // A request is sent only when the last response reported another page. The int returned by
        // page.nextPage() becomes the page string.
        if (page!=null&&page.isNextPage()){
            int currentPage = page.nextPage();
            rewardList(currentPage+"");
            b=true;
        }
        return b;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
