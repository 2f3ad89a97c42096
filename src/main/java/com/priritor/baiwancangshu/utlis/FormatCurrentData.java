package com.priritor.baiwancangshu.utlis;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Display and expiry helpers for server times, which are epoch seconds held as strings.
 */
public class FormatCurrentData {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static long toMillis(String time) {
        return Long.parseLong(time.trim()) * 1000;
    }

    /**
     * True when the time has passed. A missing or non-numeric time has no expiry and gives false.
     */
    public static boolean isTimeOut(String time) {
        try {
            return toMillis(time) < System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * How long ago the time was: 刚刚, N分钟前, N小时前, N天前, and a date after 30 days.
     */
    public static String getTimeRange(String time) {
        long millis;
        try {
            millis = toMillis(time);
        } catch (Exception e) {
            return "";
        }
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (diff < DAY) return diff / HOUR + "小时前";
        if (diff < 30 * DAY) return diff / DAY + "天前";
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /**
     * Time left until the given time as days and hours, e.g. "3天5小时". Less than an hour left,
     * or a past or missing time, gives "".
     */
    public static String getDayHour(String time) {
        return left(time, false);
    }

    /**
     * Time left as days, hours and minutes, e.g. "3天5小时12分钟"; "" when nothing is left.
     */
    public static String getDayHourMinute(String time) {
        return left(time, true);
    }

    private static String left(String time, boolean minutes) {
        long diff;
        try {
            diff = toMillis(time) - System.currentTimeMillis();
        } catch (Exception e) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (diff <= 0) return "";
        if (diff >= DAY) sb.append(diff / DAY).append("天");
        if (diff % DAY >= HOUR) sb.append(diff % DAY / HOUR).append("小时");
        if (minutes && diff % HOUR >= MINUTE) sb.append(diff % HOUR / MINUTE).append("分钟");
        return sb.toString();
    }
}
