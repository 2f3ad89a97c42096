/*
 * Models a titled group of activity or coupon entries. Each ListBean keeps the entry's raw fields
 * as strings. Its derived getters turn the actType and prizeStatus codes into the background
 * image, button drawable, button text and text colour, while scale drives a progress circle
 * labelled by getCircleBarStr. A start time given in seconds is shown as a clock time when it
 * falls on the current day.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;
import android.text.TextUtils;

import com.priritor.baiwancangshu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

//活动
public class WelfareInfo {

    private String title;

    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends BaseObservable{
        private String actId;
        private String actType;
        private String actName;
        private String actShow;
        private String actStartTime;//开始时间
        private String actEndTime;//结束时间
        private String actJoin;
        private String actRule;
        private String actPrizeRecordId;
        private String actRate;
        private String actStatus;
        private String actSort;
        /**
         * The code also reads 3, labelled 去看看 and tested by isNone, and 4, labelled 待领取 and tested
         * by isUnableGet.
         */
        private String prizeStatus;//1.已领取 2.可领取
        private String prizeCount;
        private String prizeName;//礼券名字
        private String expireTime;//有效期
        private String prizeRemark;
        private String prizeValue;
        private String countdown;
        /**
         * Float held as text; getScaleFloat returns it inverted.
         */
        private String scale;

        public String getScale() {
            return scale;
        }
        /**
         * @attention 进度条使用的结果，与之前的方式正好相反
         */
        public float getScaleFloat() {
            // An empty or negative scale yields the sentinel -1; otherwise the result is 1 minus
            // scale, so "0.3" gives 0.7. Text that is not a number makes Float.valueOf throw
            // NumberFormatException.
            if (TextUtils.isEmpty(scale) || Float.valueOf(scale) < 0) {
                return -1;
            }
            return (1 - Float.valueOf(scale));
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getActShow() {
            return actShow;
        }

        public void setActShow(String actShow) {
            this.actShow = actShow;
        }

        public String getActStartTime() {
            return actStartTime;
        }

        public String getActStartTimeStr() {
            // actStartTime is read as seconds and scaled to milliseconds; a null or non-numeric
            // value makes Long.valueOf throw.
            Date date = new Date(Long.valueOf(actStartTime) * 1000);
            Date curDate = new Date();
            // Year, month and day are compared in the default time zone; a start on any other day
            // returns the raw stored text unchanged.
            if (!(date.getYear() == curDate.getYear() && date.getMonth() == curDate.getMonth() && date.getDate() == curDate.getDate())) {
                return actStartTime;
            }
            // HH is the 24-hour field, so 14:05 prints as "14:05开抢".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            return simpleDateFormat.format(date) + "开抢";
        }

        public void setActStartTime(String actStartTime) {
            this.actStartTime = actStartTime;
        }

        public String getActEndTime() {
            return actEndTime;
        }

        public void setActEndTime(String actEndTime) {
            this.actEndTime = actEndTime;
        }

        public String getActJoin() {
            return actJoin;
        }

        public void setActJoin(String actJoin) {
            this.actJoin = actJoin;
        }

        public String getActRule() {
            return actRule;
        }

        public void setActRule(String actRule) {
            this.actRule = actRule;
        }

        public String getActPrizeRecordId() {
            return actPrizeRecordId;
        }

        public void setActPrizeRecordId(String actPrizeRecordId) {
            this.actPrizeRecordId = actPrizeRecordId;
        }

        public String getActRate() {
            return actRate;
        }

        public void setActRate(String actRate) {
            this.actRate = actRate;
        }

        public String getActStatus() {
            return actStatus;
        }

        public void setActStatus(String actStatus) {
            this.actStatus = actStatus;
        }

        public String getActSort() {
            return actSort;
        }

        public void setActSort(String actSort) {
            this.actSort = actSort;
        }

        public String getPrizeStatus() {
            return prizeStatus;
        }

        public void setPrizeStatus(String prizeStatus) {
            this.prizeStatus = prizeStatus;
        }

        public String getPrizeCount() {
            return prizeCount;
        }

        public void setPrizeCount(String prizeCount) {
            this.prizeCount = prizeCount;
        }

        public String getPrizeName() {
            // Whenever a nonzero prizeValue is shown, a fixed coupon label replaces the stored
            // prizeName.
            if (isShowPrizeValue()) {
                return "猫券";
            }
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getExpireTimeStr() {
            // String concatenation renders a null expireTime as the text null.
            return "使用期限：" + expireTime;
        }
        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getPrizeRemark() {
            return prizeRemark;
        }

        public void setPrizeRemark(String prizeRemark) {
            this.prizeRemark = prizeRemark;
        }

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        /**
         * Only activity type 2 shows a time, and only type 5 shows help.
         */
        public boolean isShowTime() {
            return "2".equals(actType);
        }
        public boolean isShowHelp() {
            return "5".equals(actType);
        }

        public int getBgResId() {
            // Picks the background in two steps. First it chooses by actType 2, 3, 4 or 5, and any
            // other type keeps 0. Then status 1 overrides that choice. For example, actType 3 with
            // status 1 gives the grey daily image, actType 2 with status 1 gives the received
            // yellow one, and actType 2 with status 2 keeps the time-limit image.
            int resId = 0;
            if ("2".equals(actType)) {//限时本
                resId = R.mipmap.bg_coupon_timelimit_yellow;
            } else if ("3".equals(actType)) {//每日本
                resId = R.mipmap.bg_coupon_daily_yellow;
            } else if ("4".equals(actType)) {
                resId = R.mipmap.bg_coupon_daily_yellow;
            } else if ("5".equals(actType)) {
                resId = R.mipmap.bg_coupon_other_yellow;
            }
            if ("1".equals(prizeStatus)) {
                //已经领取了
                if ("3".equals(actType)) {//每天本领取之后为灰色
                    resId = R.mipmap.bg_coupon_daily_grey;
                } else {
                    resId = R.mipmap.bg_coupon_received_yellow;
                }
            }
            return resId;
        }

        public String getPrizeValue() {
            // "0" is returned as empty text so no amount is displayed; null passes through as
            // null.
            if ("0".equals(prizeValue)) {
                return "";
            }
            return prizeValue;
        }

        public void setPrizeValue(String prizeValue) {
            this.prizeValue = prizeValue;
        }

        public boolean isShowPrizeValue() {
            // Null, empty and "0" all mean there is no value to show; getPrizeName relies on this
            // same rule.
            return !TextUtils.isEmpty(prizeValue) && !"0".equals(prizeValue);
        }


        /**
         * isNone, isHave, isCanHave and isUnableGet each test one prizeStatus code (3, 1, 2, 4),
         * so at most one of them is true for a given value.
         */
        public boolean isNone() {
            return "3".equals(prizeStatus);
        }
        public boolean isHave() {
            return "1".equals(prizeStatus);
        }
        public boolean isCanHave() {
            return "2".equals(prizeStatus);
        }
        /**
         * Tests actType, not prizeStatus: type 3 is the type that getBgResId and actionTextStr
         * handle as daily.
         */
        public boolean isLimitsGift() {
            return "3".equals(actType);
        }
        public boolean isUnableGet() {
            return "4".equals(prizeStatus);
        }
        public int actionBgResId() {
            // Chooses the button drawable by prizeStatus, with type 3 splitting the received case.
            // Received daily entries get grey, and other received or claimable entries get the
            // pressed black style. Status 3 gets an outlined style, status 4 gets grey, and any
            // other status returns 0.
            int resID = 0;
            if ("1".equals(prizeStatus)) {
                if ("3".equals(actType)) {
                    resID = R.drawable.round_gray_b3;
                } else {
                    resID = R.drawable.round_black_press;//去使用
                }
            } else if ("2".equals(prizeStatus)) {//可领取
                resID = R.drawable.round_black_press;
            } else if ("3".equals(prizeStatus)) {//去看看
                resID = R.drawable.round_stroke_black;
            } else if ("4".equals(prizeStatus)) {//待领取
                resID = R.drawable.round_gray_b3;
            }
            return resID;
        }

        public int actionTextColor() {
            // Opaque dark grey only for status 3, the one that uses the outlined drawable; every
            // other status, unknown ones included, keeps white.
            int color = Color.WHITE;
            if ("3".equals(prizeStatus)) {
                color = 0xff333333;
            }
            return color;
        }
        public String actionTextStr() {
            // Follows the same branches as actionBgResId so text and drawable stay matched; an
            // unknown status yields empty text.
            String str = "";
            if ("1".equals(prizeStatus)) {
                //已领取
                if ("3".equals(actType)) {
                    str = "已领取";
                } else {
                    str = "去使用";
                }
            } else if ("2".equals(prizeStatus)) {
                //可领取
                str = "领取";
            } else if ("3".equals(prizeStatus)) {
                str = "去看看";
            } else if ("4".equals(prizeStatus)) {
                str = "待领取";
            }
            return str;
        }


        /**
         * Received entries show 已领取 first. Otherwise an inverted scale of zero, meaning scale 1,
         * shows 已抢光, and anything else shows the claimed share. For example, scale 0.5 gives
         * inverted 0.5 and the text 已抢, a newline, then 50%. The int cast truncates toward zero.
         */
        @Bindable
        public String getCircleBarStr() {
            if (isHave()) {
                return "已领取";
            } else if (getScaleFloat() == 0) {
                return "已抢光";
            } else {
                return "已抢\n" + (int)((1-getScaleFloat()) * 100) + "%";
            }
        }
    }
}
