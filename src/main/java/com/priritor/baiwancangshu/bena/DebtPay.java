/*
 * Models one payment button for the amount still owed on a purchase. The constructor picks the
 * label, background and icon by type. getDebt subtracts the coupon and coin balances read from
 * DbUtil from needCharge and divides by 100, and getPayStr appends that amount rounded up.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.gen.DbUtil;

public class DebtPay extends BaseObservable {

    public static final int TYPE_ALI = 1;
    public static final int TYPE_WEICHAT = 2;

    private String payStr;
    private int bgResId;
    private int iconResId;
    private int type;
    private int needCharge;

    /**
     * Types other than TYPE_ALI and TYPE_WEICHAT leave payStr null and both resource ids 0, so
     * getPayStr would start with "null".
     */
    public DebtPay(int type) {
        this.type = type;
        switch (type) {
            case TYPE_ALI:
                payStr = "支付宝支付￥";
                bgResId = R.drawable.circular_default_press;
                iconResId = R.mipmap.ic_ali_pay_samll;
                break;
            case TYPE_WEICHAT:
                payStr = "微信支付￥";
                bgResId = R.drawable.circular_green_press;
                iconResId = R.mipmap.ic_weichat_pay;
                break;
        }
    }

    /**
     * Sends no change notice, so the bound debt and label text update only when the view rebinds.
     */
    public void setNeedCharge(int needCharge) {
        this.needCharge = needCharge;

    }

    public int getType() {
        return type;
    }

    @Bindable
    public String getPayStr() {
        // Rounds the shortfall up to a whole number. needCharge 1050 with balances summing to 20
        // gives 10.3, shown as 11. needCharge 100 with balances of 300 gives -2.0, shown as -2.
        return payStr + (int) Math.ceil(getDebt());
    }

    @Bindable
    public int getBgResId() {
        return bgResId;
    }

    @Bindable
    public int getIconResId() {
        return iconResId;
    }

    /**
     * Reads both balances on every call, so the value follows the stored balances, and it goes
     * negative when they exceed needCharge.
     */
    @Bindable
    public float getDebt() {
        return (needCharge -
                DbUtil.getBookCoupon() -
                DbUtil.getBookCoin()) / 100f;
    }

}
