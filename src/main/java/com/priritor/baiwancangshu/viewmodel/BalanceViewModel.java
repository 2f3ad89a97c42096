/*
 * Backs the recharge screen. The balance texts read the locally stored values through DbUtil, the
 * recharge amounts come from the moneyInfo request, and the six tips are string resources read
 * through the view's context. start triggers the request, which refills moneyInfoList in place and
 * notifies its binding. The balance getters read storage on every call, so they show whatever is
 * stored when the binding evaluates them.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Recharge screen: the stored balances, the recharge amounts from the server and the notes below
 * them.
 */
public class BalanceViewModel extends BaseViewModel {
    /**
     * Kept as one instance and refilled on each load, never replaced.
     */
    List<MoneyInfo> moneyInfoList = new ArrayList<>();

    public BalanceViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        moneyInfo();
    }

    public void moneyInfo() {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().moneyInfo(new AppSubscriber<List<MoneyInfo>>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(List<MoneyInfo> data) {
                view.hideWaitDialog();
                // Cleared first so repeated loads don't stack; null data leaves the list empty.
                moneyInfoList.clear();
                if (data != null) {
                    moneyInfoList.addAll(data);
                }
                notifyPropertyChanged(BR.moneyInfoList);
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public List<MoneyInfo> getMoneyInfoList() {
        return moneyInfoList;
    }

    @Bindable
    public String getBookCoin() {
        // Read from storage on each call; nothing in this class notifies bookCoin, so the text
        // changes only when the binding re-evaluates it.
        return DbUtil.getBookCoin() + "猫粮";
    }

    @Bindable
    public String getBookCouponStr() {
        return DbUtil.getBookCoupon() + "猫券";
    }

    /**
     * Every tip getter goes through this, so each one needs the view's context to be available.
     */
    private String string(int id) {
        return view.getContext().getString(id);
    }

    public String getTip1() {
        return string(R.string.balance_tip_1);
    }

    public String getTip2() {
        return string(R.string.balance_tip_2);
    }

    public String getTip3() {
        return string(R.string.balance_tip_3);
    }

    public String getTip4() {
        return string(R.string.balance_tip_4);
    }

    /**
     * The service number stands out in the accent colour.
     */
    public SpannableStringBuilder getTip5() {
        String tel = string(R.string.sevrice_tel);
        SpannableStringBuilder builder = new SpannableStringBuilder(view.getContext().getString(R.string.balance_tip_5, tel));
        // The number is located in the formatted text rather than in the template, so the span
        // lands wherever the format put it; lastIndexOf picks the last occurrence if the number
        // appears more than once.
        int start = builder.toString().lastIndexOf(tel);
        builder.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.bt_orange)),
                start, start + tel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public String getTip6() {
        return string(R.string.balance_tip_6);
    }
}
