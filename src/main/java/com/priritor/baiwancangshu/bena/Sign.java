package com.priritor.baiwancangshu.bena;

/**
 * Reply of User/sign: consecutive days signed and the coupons awarded.
 */
public class Sign {
    private String signNum;
    private String bookCoupon;

    public String getSignNum() {
        return signNum;
    }

    public String getBookCoupon() {
        return bookCoupon;
    }
}
