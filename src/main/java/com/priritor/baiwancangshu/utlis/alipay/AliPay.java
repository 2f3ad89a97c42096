package com.priritor.baiwancangshu.utlis.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.priritor.baiwancangshu.bena.PaySign;
import com.priritor.baiwancangshu.event.PaySuccessEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Alipay payment: the server signs the order (amount in yuan, payType = where the payment started,
 * orderType 1 recharge, 2 super VIP, 3 VIP), then the Alipay SDK pays it. Only a paid order
 * ("9000") posts PaySuccessEvent and remembers Alipay as the last channel.
 */
public class AliPay {
    /**
     * Payment/PaySign payment value of Alipay (recharge records show "1" as 支付宝).
     */
    public static final String PAYMENT = "1";
    private static final String STATUS_PAID = "9000";
    private static final String STATUS_CANCELLED = "6001";

    public static void aliPay(final Activity activity, String amount, String payType, int orderType) {
        final BaseView view = activity instanceof BaseView ? (BaseView) activity : null;
        if (view != null) {
            view.showWaitDialog();
        }
        ApiService.getInstance().paySign(amount, PAYMENT, payType, "" + orderType, new AppSubscriber<PaySign>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                if (view != null) {
                    view.hideWaitDialog();
                }
            }

            @Override
            public void onNext(PaySign data) {
                if (view != null) {
                    view.hideWaitDialog();
                }
                pay(activity, data.getOrderInfo());
            }
        });
    }

    /**
     * The SDK blocks while it pays, so it runs off the main thread and the result comes back to
     * it.
     */
    private static void pay(final Activity activity, final String orderInfo) {
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                return new PayTask(activity).payV2(orderInfo, true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> result) {
                        String status = result.get("resultStatus");
                        if (STATUS_PAID.equals(status)) {
                            TUtils.show("支付成功");
                            SPUtils.put("last_pay_type", "alipay");
                            AppBus.getInstance().post(new PaySuccessEvent());
                        } else if (STATUS_CANCELLED.equals(status)) {
                            TUtils.show("支付已取消");
                        } else {
                            TUtils.show("支付失败");
                        }
                    }
                });
    }
}
