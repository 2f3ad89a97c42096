// Stand-in for Alipay's com.alipay.sdk.app.PayTask (the Alipay payment SDK), which no registry
// serves. The payment service is not rebuilt: every order answers "not paid".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays one signed order and answers with the SDK's result map (resultStatus, result, memo).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付服务不可用");
        return result;
    }
}
