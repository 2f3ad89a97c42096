/*
 * Turns one recharge record's raw strings into display values: formatted time, payment label,
 * payment icon and amount with its unit.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.R;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One recharge record: paidTime in epoch seconds, payment "1" Alipay or "2" WeChat, amount in yuan.
 */
public class Recharge {
    private String paidTime;
    private String payment;
    private String amount;

    public String getPaidTime() {
        return paidTime;
    }

    public String getPayment() {
        return payment;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaidTimeStr() {
        // Multiplies by 1000 because Date takes milliseconds. The result is formatted in the
        // device's default time zone. A null or non-numeric paidTime throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.valueOf(paidTime) * 1000));
    }

    public String getPaymentShow() {
        // Anything other than exactly "1", including null, is shown as WeChat; getPayIcon applies
        // the same test to pick the icon.
        return "1".equals(payment) ? "支付宝" : "微信";
    }

    public int getPayIcon() {
        return "1".equals(payment) ? R.mipmap.ic_ali_pay_samll : R.mipmap.ic_weichat_pay;
    }

    public String getAmountStr() {
        return amount + "元";
    }
}
