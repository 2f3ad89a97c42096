/*
 * Static helpers for user data and display text. They copy a server user record into the stored
 * user and broadcast its balance and membership, turn numbers into percentage text and strings
 * into ints, format the clock time, map a sex code to a label, and check phone, password and
 * nickname text against regexes. The only shared state is the lazily built time formatter.
 */
package com.priritor.baiwancangshu.utlis;

import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.bena.VipInfo;
import com.priritor.baiwancangshu.event.VipEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.talratra.baselib.mvvm.AppBus;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataHelp {
    public static User userInfo2User(UserInfo userInfo,User user) {
        // A null user falls back to the one loaded from DbUtil, so the result is that user,
        // updated and saved again.
        if (user == null) user = DbUtil.getUser();
        user.setUserAccount(userInfo.getUserAccount());
        user.setAvatarPic(userInfo.getAvatarPic());
        user.setSex(userInfo.getSex());
        user.setNickName(userInfo.getNickName());
        user.setBindMobile(userInfo.getBindMobile());
        user.setIsSignTip(userInfo.getIsSignTip());
        user.setCredential(userInfo.getCredential());
        user.setMember(userInfo.getMember());
        user.setExpire(userInfo.getExpire());
        user.setExpireMVip(userInfo.getOrExpire());
        user.setIsMVip(userInfo.getOrMember());
        DbUtil.setUser(user);

        // The coin and coupon balance is pushed through AppUtils and is not stored on the user.
        AppUtils.balanceChange(userInfo.getBookCoin(), userInfo.getBookCoupon());

        // A VIP user posts VipInfo type 1 with member and expire. Otherwise type 2 is posted with
        // the MVip fields copied from getOrMember and getOrExpire.
        if (user.isVip()) {
            AppBus.getInstance().post(new VipEvent(new VipInfo(1, user.getMember(), user.getExpire())));
        } else {
            AppBus.getInstance().post(new VipEvent(new VipInfo(2, user.getIsMVip(), user.getExpireMVip())));
        }
        return user;
    }

    /**
     * 计算百分比
     *
     * @param num1
     * @param num2
     * @return
     */
    public static String percent2Str(float num1, float num2) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        // Uses the default locale's number format with up to two decimals, e.g. 1 and 3 give
        // 33.333… → "33.33%".
        String result = numberFormat.format(num1 / num2 * 100) + "%";
        return result;
    }

    /**
     * 按1位小数计算
     *
     * @param num2
     * @return
     */
    public static String percent2Str(float num2) {
        // Keeps exactly one decimal, e.g. 0.256 → "25.6%". The decimal separator follows the
        // default locale.
        String result = String.format("%.1f", (100 * num2)) + "%";
        return result;
    }

    public static int parseInt(String str) {
        // The string is cut at the first dot, then parsed with -1 as the fallback: "12.7" gives
        // 12, "abc" gives -1, and an empty or null string becomes "0" and so gives 0.
        return parseInt(floatStr2IntStr(str), -1);
    }

    public static int parseInt(String str, int defNum) {
        if (!TextUtils.isEmpty(str)) {
            try {
                defNum = Integer.parseInt(str);
            } catch (Exception e) {
                // A parse failure only prints the stack trace and returns defNum.
                e.printStackTrace();
            }
        }
        return defNum;
    }

    public static String floatStr2IntStr(String number) {
        if (TextUtils.isEmpty(number)) {
            number = "0";
        } else if (number.indexOf(".") != -1) {
            // Truncates instead of rounding, so "9.99" becomes "9" and "-3.5" becomes "-3".
            number = number.substring(0, number.indexOf("."));
        }
        return number;
    }

    public static SimpleDateFormat hhMM;
    public static SimpleDateFormat MMss;

    public static String currentTime() {
        if (hhMM == null) {
            // Built on first use and then shared. "hh" is the 12-hour clock with no AM/PM marker,
            // so 14:05 prints "02:05".
            hhMM =new SimpleDateFormat("hh:mm");
        }
        long time = System.currentTimeMillis();
        return hhMM.format(new Date(time));
    }

    /**
     * 1 男  2 女  其他 保密
     *
     * @param baseInfo
     * @return
     */
    public static String getSexStr(String baseInfo) {
        return "1".equals(baseInfo) ? "男" : "2".equals(baseInfo) ? "女" : "保密";
    }

    /**
     * 匹配手机号
     *
     * @param mobile
     * @return
     */
    public static boolean mobileValidate(String mobile) {
        String phoneRegex = "[1][3578]\\d{9}";
        // matches() needs the whole string to fit: 11 digits, starting with 1 and then 3, 5, 7 or
        // 8. A null mobile throws NullPointerException.
        return mobile.matches(phoneRegex);
    }

    //密码为字母大小写，数字，下划线组合
    public static boolean pswValidate(String psw) {
        String regex = "^[a-zA-Z0-9_]+$";
        // Needs at least one character, so an empty password fails.
        return psw.matches(regex);
    }

    //昵称为字母大小写，数字，下划线，汉字
    public static boolean nameValidate(String nickName) {
        String regex = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$";
        return nickName.matches(regex);
    }
}
