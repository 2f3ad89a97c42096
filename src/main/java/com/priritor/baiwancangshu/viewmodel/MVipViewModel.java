/*
 * Backs the VIP page. The constructor loads the stored user and, when logged in, refreshes it from
 * the server; start shows loading and requests the VIP book columns. setBookListData lays those
 * columns into a fixed sequence of list items, and the bindable getters derive the nickname,
 * expiry tip and button labels from the held user. Both responses end in notifyChange, so every
 * binding is re-read.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.MVipRank;
import com.priritor.baiwancangshu.bena.ThreeBookHorizontal;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.bena.home.HomeTwelve;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.my.MVipActivity;
import com.priritor.baiwancangshu.utlis.DataHelp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class MVipViewModel extends BaseViewModel<MVipActivity>{
    /**
     * Raw list of mixed item types, filled by setBookListData in display order.
     */
    List list = new ArrayList();
    /**
     * May be null if no user is stored; the tip and label getters check for that.
     */
    User user;
    public MVipViewModel(MVipActivity view) {
        super(view);
        // Runs before start, so the user is in place when the page first binds.
        initUser();
    }

    @Override
    public void start() {
        view.showLoading();
        getVipBooklist();
    }

    public void getVipBooklist(){
        Subscription subscription = ApiService.getInstance().vipBooklist(new AppSubscriber<List<ColumnInfoBean>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
                dealError4StatusView(e.getMsg(),e.getCode());
            }

            @Override
            public void onNext(List<ColumnInfoBean> data) {
                view.hideWaitDialog();
                view.hideVaryView();
                setBookListData(data);
            }
        });
        addSubscription(subscription);
    }

    /**
     * Fills up to five slots, one column each, in order; columns past the fifth are ignored and a
     * null list changes nothing. Example: five columns whose second to fourth hold six books each
     * give 1 + 4 + 2 + 6 + 1 = 14 items.
     */
    public void setBookListData(List<ColumnInfoBean> data) {
        if (data != null) {
            list.clear();

            ColumnListBean columnListBean;

            // 0 after clear. i is the insertion point for every item, and index is the count of
            // columns consumed.
            int i = list.size();
            int index = 0;

            if (data.size() > index) {
                list.add(i++, new HomeThree(view.getContext(), data.get(index++)).setShowMore(false));
            }

            if (data.size() > index) {
                ColumnInfoBean columnInfoBean = data.get(index++);
                list.add(i++, new HomeTitle(columnInfoBean).setShowMore(false));
                // The first three books of the second column, each as its own row.
                for (int j = 0; j < 3 && j < columnInfoBean.getColumnList().size(); j++) {
                    columnListBean = columnInfoBean.getColumnList().get(j);
                    list.add(i++, new HomeEight(columnListBean));
                }
            }

            if (data.size() > index) {
                ColumnInfoBean columnInfoBean = data.get(index++);

                // Needs at least three books, and the first three are shown. With fewer, the
                // slot adds nothing, but index has already moved on, so later columns
                // keep their slots.
                if (columnInfoBean.getColumnList().size() >= 3) {
                    list.add(i++, new HomeTitle(columnInfoBean).setShowMore(false));
                    list.add(i++, new ThreeBookHorizontal(
                            columnInfoBean.getColumnList().get(0),
                            columnInfoBean.getColumnList().get(1),
                            columnInfoBean.getColumnList().get(2)));
                }
            }

            if (data.size() > index) {
                ColumnInfoBean columnInfoBean = data.get(index++);
                list.add(i++, new HomeTitle(columnInfoBean).setShowMore(false));
                // Up to five books: the first as a HomeEight flagged as VIP rank, the rest as
                // MVipRank rows numbered from 2. With four books the rows are the flagged item,
                // then 2, 3 and 4.
                for (int j = 0; j < 5 && j < columnInfoBean.getColumnList().size(); j++) {
                    columnListBean = columnInfoBean.getColumnList().get(j);
                    if (0 == j) {
                        list.add(i++, new HomeEight(columnListBean).setVipRank(true));
                    } else {
                        list.add(i++, new MVipRank(columnListBean).setNumber(j + 1));
                    }
                }
            }

            if (data.size() > index) {
                list.add(i++, new HomeTwelve(view.getContext(), data.get(index++)));
            }
            notifyChange();
        }
    }

    public void initUser() {
        user = DbUtil.getUser();
        if (DbUtil.isLogin()) {
            userInfo();
        }
        // Notifies right away with the stored user, and again once the server data has been merged
        // in. Every text on the page depends on the user, so all of it is re-read.
        notifyChange();
    }

    public void userInfo() {
        // Only called from initUser after the login check, which expects user to be set here. The
        // stored login mode is sent with the request. With no onError override, failures get only
        // the base subscriber's handling and the user stays as loaded.
        Subscription subscription = ApiService.getInstance().userInfo(user.getLoginMode(), new AppSubscriber<UserInfo>() {

            @Override
            public void onNext(UserInfo data) {
                if (data != null) {
                    // The held user object is passed along with the response, and the notifyChange
                    // below makes every getter re-read it.
                    DataHelp.userInfo2User(data, user);
                    notifyChange();
                }
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public String getNickName(){
        // Decided by login state at call time, not by whether user is set; when logged out a fixed
        // label is shown.
        return DbUtil.isLogin()?user.getNickName():"注册/登录";
    }

    @Bindable
    public User getUser() {
        return user;
    }

    @Bindable
    public String getMVipTip() {
        // isVip is tested before isMVip, so a user with both gets the expiry from getExpire. Both
        // expiry values are in seconds and are multiplied by 1000 to give the milliseconds the
        // formatter takes, printed as year.month.day.
        if (user == null) {
            return "开通小猫VIP，免费看书";
        } else if (user.isVip()) {
            return "超级VIP到期：" + new SimpleDateFormat("yyyy.MM.dd").format(Long.valueOf(user.getExpire()) * 1000);
        } else if (user.isMVip()) {
            return  "VIP到期：" + new SimpleDateFormat("yyyy.MM.dd").format(Long.valueOf(user.getExpireMVip()) * 1000);
        }
        return "开通小猫VIP，免费看书";
    }

    public String getNextStr(){
        // Only isMVip picks the renewal label; a null user or a user without it gets the open
        // label. getVipNextStr follows the same rule with longer text.
        return user == null ? "开通" :(user.isMVip()?"续费":"开通");
    }

    @Bindable
    public List getList() {
        return list;
    }

    public String getVipNextStr(){
        return user == null ? "立即开通" :(user.isMVip()?"立即续费":"立即开通");
    }
}
