package com.priritor.baiwancangshu.wxapi;

import android.app.Activity;

import com.priritor.baiwancangshu.bena.PaySign;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.utlis.TUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: the server signs the order (amount in yuan, payType = where the payment started,
 * orderType 1 recharge, 2 super VIP, 3 VIP) and WeChat pays it. WeChat answers in
 * WXPayEntryActivity, which posts PaySuccessEvent for a paid order.
 */
public class WxPay {
    /**
     * Payment/PaySign payment value of WeChat Pay (recharge records show it as 微信).
     */
    public static final String PAYMENT = "2";

    public static void wxPay(final Activity activity, String amount, String payType, int orderType) {
        if (!AppUtils.isWeixinAvilible(activity)) {
            TUtils.show("您没有安装微信");
            return;
        }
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
                IWXAPI api = WXAPIFactory.createWXAPI(activity, data.getAppId());
                api.registerApp(data.getAppId());
                PayReq req = new PayReq();
                req.appId = data.getAppId();
                req.partnerId = data.getPartnerId();
                req.prepayId = data.getPrepayId();
                req.nonceStr = data.getNonceStr();
                req.timeStamp = data.getTimeStamp();
                req.packageValue = data.getPackageValue();
                req.sign = data.getSign();
                if (!api.sendReq(req)) {
                    TUtils.show("支付失败");
                }
            }
        });
    }
}
