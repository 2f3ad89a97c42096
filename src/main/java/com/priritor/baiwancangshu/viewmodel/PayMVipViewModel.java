/*
 * Backs the VIP payment screen. It offers four fixed Money options with the first one preselected,
 * and it loads the locally stored user. It then refreshes that same User object from the userInfo
 * API and notifies the binding.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.Money;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.my.PayMVipActivity;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PayMVipViewModel extends BaseViewModel<PayMVipActivity> {
    User user;
    List<Money> moneys=new ArrayList<>();

    public PayMVipViewModel(PayMVipActivity view) {
        super(view);
        // The first option is checked by default, so getSelectMoney returns the 12 option until
        // the screen changes the selection.
        moneys.add(new Money(12).setChecked(true));
        moneys.add(new Money(30));
        moneys.add(new Money(58));
        moneys.add(new Money(110));
        // initUser must run before userInfo, because the request reads user.getLoginMode().
        initUser();
        userInfo();
    }

    @Override
    public void start() {

    }

    public void initUser(){
        user=DbUtil.getUser();
        notifyPropertyChanged(BR.user);
    }

    public void userInfo(){
        // A null response is ignored. Otherwise the fields are copied into the existing user
        // object, which keeps the binding reference the same.
        Subscription subscription= ApiService.getInstance().userInfo(user.getLoginMode(),new AppSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                if(data!=null){
                    DataHelp.userInfo2User(data,user);
                    notifyPropertyChanged(BR.user);
                }
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public User getUser() {
        return user;
    }

    public List<Money> getMoneys() {
        return moneys;
    }

    @Bindable
    public Money getSelectMoney(){
        Money selectMoney=null;
        for (Money money : moneys) {
            if(money.isChecked()) {
                selectMoney=money;
                break;
            }
        }
        return selectMoney;
    }
}
