/*
 * Holds today's sign-in state as the app keeps it: data is a timestamp that callers set, and
 * isSign, signNum and bookCoupon mirror the server's text values.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;

/**
 * Today's sign-in state: isSign is "1" once signed; data is the local time it was fetched.
 */
public class SignInfo implements Serializable {
    private long data;
    private String isSign;
    private String signNum;
    private String bookCoupon;

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getSignNum() {
        return signNum;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }

    public String getBookCoupon() {
        return bookCoupon;
    }

    public void setBookCoupon(String bookCoupon) {
        this.bookCoupon = bookCoupon;
    }

    /**
     * Only the exact string "1" counts as signed; null, "0" or "true" all give false.
     */
    public boolean isSign() {
        return "1".equals(isSign);
    }
}
