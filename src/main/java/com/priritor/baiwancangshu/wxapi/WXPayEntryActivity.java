/*
 * Receives the result of a WeChat payment: initView hands the launching intent to the SDK, which
 * calls back onReq or onResp, and the activity closes in both cases.
 */
package com.priritor.baiwancangshu.wxapi;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityWxpayEntryBinding;
import com.priritor.baiwancangshu.event.PaySuccessEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends BaseActivity<ActivityWxpayEntryBinding, BaseViewModel> implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent dispatches the intent's contents to this handler, so the payment result
        // arrives in onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are acted on. Code 0 posts PaySuccessEvent on the app bus and records
        // wxpay as the last pay type, -1 shows an unknown-error toast, and any other code only
        // closes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                //支付成功
                AppBus.getInstance().post(new PaySuccessEvent());
                SPUtils.put("last_pay_type", "wxpay");
            } else if (resp.errCode == -1) {
                TUtils.showToast("未知错误");
            }
            finish();
        }
        finish();
    }

}
