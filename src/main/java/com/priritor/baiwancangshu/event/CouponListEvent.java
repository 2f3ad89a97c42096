/*
 * Carries one flag, haveNew, set at construction and read through isHaveNew.
 */
package com.priritor.baiwancangshu.event;

public class CouponListEvent {
    boolean haveNew;

    public CouponListEvent(boolean haveNew) {
        this.haveNew = haveNew;
    }

    public boolean isHaveNew() {
        return haveNew;
    }
}
