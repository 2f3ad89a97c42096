/*
 * Backs the VIP screen: the constructor builds four price options with the first checked, loads
 * the stored user and then refreshes it from the server, notifying BR.user after each step so the
 * bound layout updates.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.Money;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.my.VipActivity;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class VipViewModel extends BaseViewModel<VipActivity> {
    User user;
    List<Money> moneys = new ArrayList<>();

    public VipViewModel(VipActivity view) {
        super(view);
        moneys.add(new Money(40).setChecked(true));
        moneys.add(new Money(110));
        moneys.add(new Money(200));
        moneys.add(new Money(360));
        // initUser must run before userInfo, which reads the login mode from user.
        initUser();
        userInfo();
    }

    @Override
    public void start() {

    }



    public void initUser() {
        user = DbUtil.getUser();
        notifyPropertyChanged(BR.user);
    }


    public void userInfo() {
        Subscription subscription = ApiService.getInstance().userInfo(user.getLoginMode(), new AppSubscriber<UserInfo>(){
            @Override
            public void onNext(UserInfo data) {
                if(data != null){
                    // Server fields are copied onto the existing user object instead of replacing
                    // it, then the binding is told to refresh.
                    DataHelp.userInfo2User(data, user);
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
        for (Money money: moneys) {
            if (money.isChecked()){
                return money;
            }
        }
        return null;
    }
}
