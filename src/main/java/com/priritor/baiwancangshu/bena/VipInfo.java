/*
 * Describes one membership tier, SVIP or MVIP, by its type, member flag and expiry string. From
 * these it derives the validity checks and the remaining-time and tip texts shown for that tier.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;

public class VipInfo {

    public static final int SVIP = 1;
    public static final int MVIP = 2;

    /**
     * type 1.svip  2.mvip
     */
    private int type;
    private String member;
    private String expire;

    public VipInfo(int type, String member, String expire) {
        this.type = type;
        this.member = member;
        this.expire = expire;
    }

    public String getMember() {
        return member;
    }

    public String getExpire() {
        return expire;
    }

    public String getExpireStr() {
        // An empty formatted remainder is shown as one hour, so the label never reads as nothing
        // left.
        String timeOut = FormatCurrentData.getDayHour(expire);
        if ("".equals(timeOut)) {
            timeOut = "1小时";
        }
        return "还剩：" + timeOut;
    }

    public boolean isVipTimeOut() {
        if (!TextUtils.isEmpty(expire) && !"0".equals(expire)) {
            return FormatCurrentData.isTimeOut(expire);
        }
        return false;
    }

    public boolean isVip() {
        if (FormatCurrentData.isTimeOut(expire)) return false;
        return "1".equals(member);
    }


    public String getVipTip(){
        // Any type other than SVIP, not only MVIP, gets the VIP tip.
        return type == SVIP ? "超级会员：畅想海量书籍，读个痛快" : "VIP会员：畅想海量书籍，读个痛快";
    }
}
