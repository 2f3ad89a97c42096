/*
 * Observable option holding an amount, a coin count and a coupon count as strings. The Str getters
 * turn these into display text, and isChecked is bindable for layouts that show the selection.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.talratra.baselib.utlis.StringUtils;

public class MoneyInfo extends BaseObservable {
    private String moneyId;
    private String money;
    private String bookCoin;
    private String bookCoupon;
    boolean isChecked;
    private String firstPay;

    public String getMoneyId() {
        return moneyId;
    }

    public void setMoneyId(String moneyId) {
        this.moneyId = moneyId;
    }

    public String getMoney() {
        return money;
    }

    /**
     * The formatting is delegated entirely to StringUtils.subMoneyZero.
     */
    public String getMoneyStr() {
        return StringUtils.subMoneyZero(money);
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBookCoin() {
        return bookCoin;
    }

    public String getBookCoinStr() {
        return bookCoin + "猫粮";
    }

    public void setBookCoin(String bookCoin) {
        this.bookCoin = bookCoin;
    }

    public String getBookCoupon() {
        return bookCoupon;
    }

    public String getBookCouponStr() {
        // Null, empty or "0" gives an empty string, so no coupon text appears. A coupon of "5"
        // gives "（+5猫券）".
        return (TextUtils.isEmpty(bookCoupon) || "0".equals(bookCoupon)) ? "" : "（+" + bookCoupon + "猫券）";
    }

    public void setBookCoupon(String bookCoupon) {
        this.bookCoupon = bookCoupon;
    }

    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Only the exact string "1" counts; null or any other value is false.
     */
    public boolean isFirstPay() {
        return "1".equals(firstPay);
    }

    public void setFirstPay(String firstPay) {
        this.firstPay = firstPay;
    }
}
