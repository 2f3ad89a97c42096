package com.priritor.baiwancangshu.manage;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BaseApp;
import com.talratra.baselib.utlis.SPUtils;

/**
 * Every reading setting, kept in SPUtils. Each default is one of the choices the settings screens
 * offer, so those screens always find a row to mark.
 */
public class ReadConfig {

    private static final String FONT_SIZE = "read_font_size";
    private static final String LINE_SPACING = "read_line_spacing";
    private static final String PAGE_TYPE = "read_page_type";
    private static final String IS_NIGHT = "read_is_night";
    private static final String BRIGHTNESS = "read_brightness";
    private static final String AUTO_SPEED = "read_auto_speed";
    private static final String IS_LANDSCAPE = "read_is_landscape";
    private static final String SCREEN_OFF_TIME = "read_screen_off_time";
    private static final String TIP_TIME = "read_tip_time";
    private static final String FONT_TYPE = "read_font_type";
    private static final String IS_TRADITIONAL = "read_is_traditional";
    private static final String IS_VOLUME = "read_is_volume";
    private static final String BG_RES_INDEX = "read_bg_res_index";
    private static final String FONT_COLOR = "read_font_color";
    private static final String HEADER_COLOR = "read_header_color";
    private static final String BATTERY_RES_ID = "read_battery_res_id";
    private static final String CHARGE_RES_ID = "read_charge_res_id";
    private static final String SHEIF_TYPE = "sheif_type";

    public static final int MIN_FONT_SIZE = 11;
    public static final int MAX_FONT_SIZE = 24;

    /** Page backgrounds and their page colours, by background index 0..5. */
    private static final int[] BG_RES_IDS = {R.mipmap.bg_read_1, R.mipmap.bg_read_2, R.mipmap.bg_read_3,
            R.mipmap.bg_read_4, R.mipmap.bg_read_5, R.mipmap.bg_read_6};
    private static final int[] BACK_COLORS = {R.color.read_back_1, R.color.read_back_2, R.color.read_back_3,
            R.color.read_back_4, R.color.read_back_5, R.color.read_back_6};

    private static int color(int resId) {
        return BaseApp.getInstance().getResources().getColor(resId);
    }

    /** Text size in sp, 11..24. */
    public static int getFontSize() {
        return (Integer) SPUtils.get(FONT_SIZE, 18);
    }

    public static void setFontSize(int fontSize) {
        SPUtils.put(FONT_SIZE, fontSize);
    }

    /** Steps the size, kept within 11..24 so the opposite step always answers at once. */
    public static void addFontSize(int add) {
        int size = getFontSize() + add;
        size = size > MAX_FONT_SIZE ? MAX_FONT_SIZE : size;
        size = size < MIN_FONT_SIZE ? MIN_FONT_SIZE : size;
        setFontSize(size);
    }

    /** Line spacing multiplier: 1.3, 1.45, 1.6, 1.85 or 2.0. */
    public static float getLineSpacing() {
        return (Float) SPUtils.get(LINE_SPACING, 1.45f);
    }

    public static void setLineSpacing(float lineSpacing) {
        SPUtils.put(LINE_SPACING, lineSpacing);
    }

    /** 0 none, 1 slide left/right, 2 page curl, 3 slide up/down, 4 scroll. */
    public static int getPageType() {
        return (Integer) SPUtils.get(PAGE_TYPE, 1);
    }

    public static void setPageType(int pageType) {
        SPUtils.put(PAGE_TYPE, pageType);
    }

    public static boolean isNight() {
        return (Boolean) SPUtils.get(IS_NIGHT, false);
    }

    public static void setIsNight(boolean isNight) {
        SPUtils.put(IS_NIGHT, isNight);
    }

    /** Window brightness 0..1; -1 until the reader first takes the system value. */
    public static float getBrightness() {
        return (Float) SPUtils.get(BRIGHTNESS, -1f);
    }

    public static void setBrightness(float brightness) {
        SPUtils.put(BRIGHTNESS, brightness);
    }

    /** Steps the brightness, kept within 0..1. */
    public static void addBrightness(float add) {
        float brightness = getBrightness() + add;
        brightness = brightness > 1 ? 1 : brightness;
        brightness = brightness < 0 ? 0 : brightness;
        setBrightness(brightness);
    }

    /** Milliseconds per page in auto-read, 10000..120000 in steps of 11000. */
    public static int getAutoSpeed() {
        return (Integer) SPUtils.get(AUTO_SPEED, 32000);
    }

    public static void setAutoSpeed(int autoSpeed) {
        SPUtils.put(AUTO_SPEED, autoSpeed);
    }

    public static boolean isLandscape() {
        return (Boolean) SPUtils.get(IS_LANDSCAPE, false);
    }

    public static void setIsLandscape(boolean isLandscape) {
        SPUtils.put(IS_LANDSCAPE, isLandscape);
    }

    /** Screen-off time in ms: 0 (system), 120000, 300000, 600000 or Integer.MAX_VALUE. */
    public static int getScreenOffTime() {
        return (Integer) SPUtils.get(SCREEN_OFF_TIME, 0);
    }

    public static void setScreenOffTime(int screenOffTime) {
        SPUtils.put(SCREEN_OFF_TIME, screenOffTime);
    }

    /** Delay in ms before the reading tip shows; 0 turns the tip off. */
    public static int getTipTime() {
        return (Integer) SPUtils.get(TIP_TIME, 0);
    }

    public static void setTipTime(int tipTime) {
        SPUtils.put(TIP_TIME, tipTime);
    }

    /** Asset path of the font, "" for the system font. */
    public static String getFontType() {
        String fontType = (String) SPUtils.get(FONT_TYPE, "");
        return fontType == null ? "" : fontType;
    }

    public static void setFontType(String fontType) {
        SPUtils.put(FONT_TYPE, fontType == null ? "" : fontType);
    }

    public static boolean isTraditional() {
        return (Boolean) SPUtils.get(IS_TRADITIONAL, false);
    }

    public static void setTraditional(boolean traditional) {
        SPUtils.put(IS_TRADITIONAL, traditional);
    }

    /** Whether the volume keys turn the reader. */
    public static boolean isVolume() {
        return (Boolean) SPUtils.get(IS_VOLUME, false);
    }

    public static void setIsVolume(boolean isVolume) {
        SPUtils.put(IS_VOLUME, isVolume);
    }

    /** Page background 0..5. */
    public static int getBgResIndex() {
        int index = (Integer) SPUtils.get(BG_RES_INDEX, 0);
        return index < 0 || index >= BG_RES_IDS.length ? 0 : index;
    }

    public static void setBgResIndex(int bgResIndex) {
        SPUtils.put(BG_RES_INDEX, bgResIndex);
    }

    /** Bitmap resource of the chosen background. */
    public static int getBgResID() {
        return BG_RES_IDS[getBgResIndex()];
    }

    /** Page colour of the chosen background. */
    public static int getBackColor() {
        return color(BACK_COLORS[getBgResIndex()]);
    }

    public static int getFontColor() {
        return (Integer) SPUtils.get(FONT_COLOR, color(R.color.font_bg_1));
    }

    public static void setFontColor(int fontColor) {
        SPUtils.put(FONT_COLOR, fontColor);
    }

    public static int getHeaderColor() {
        return (Integer) SPUtils.get(HEADER_COLOR, color(R.color.font_header_bg_1));
    }

    public static void setHeaderColor(int headerColor) {
        SPUtils.put(HEADER_COLOR, headerColor);
    }

    public static int getBatteryResID() {
        return (Integer) SPUtils.get(BATTERY_RES_ID, R.mipmap.ic_battery_1);
    }

    public static void setBatteryResID(int batteryResID) {
        SPUtils.put(BATTERY_RES_ID, batteryResID);
    }

    public static int getChargeResID() {
        return (Integer) SPUtils.get(CHARGE_RES_ID, R.mipmap.ic_charge_1);
    }

    public static void setChargeResID(int chargeResID) {
        SPUtils.put(CHARGE_RES_ID, chargeResID);
    }

    /** Bookshelf layout: 1 with the cover header, 2 without. */
    public static int getSheifType() {
        return (Integer) SPUtils.get(SHEIF_TYPE, 1);
    }

    public static void setSheifType(int sheifType) {
        SPUtils.put(SHEIF_TYPE, sheifType);
    }
}
