package com.priritor.baiwancangshu.bena;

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
    }
}
