/*
 * One page of coupons: the page info plus the coupon rows, whose getters turn the raw server
 * strings into display text.
 */
package com.priritor.baiwancangshu.bena;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * One page of the user's book coupons.
 */
public class BookCouponList {
    private Page page;
    private List<ListBean> list;

    public Page getPage() {
        return page;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One coupon; read only by the coupon list item.
     */
    public static class ListBean {
        private String couponId;
        private String bookCoupon;
        private String source;
        private String addTime;

        public String getBookCouponStr() {
            // For example, bookCoupon "50" gives "+50猫券".
            return "+" + bookCoupon + "猫券";
        }

        public String getSource() {
            return source;
        }

        public String getAddTimeStr() {
            // addTime holds epoch seconds and is multiplied by 1000 for Date. A null or
            // non-numeric value throws NumberFormatException, and the text uses the device's
            // default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.valueOf(addTime) * 1000));
        }
    }
}
