package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.VipInfo;

/**
 * Posted after the user's VIP state is refreshed; carries the VIP info to show.
 */
public class VipEvent {
    VipInfo vipInfo;

    public VipEvent(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }
}
