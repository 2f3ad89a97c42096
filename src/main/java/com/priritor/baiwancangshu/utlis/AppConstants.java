package com.priritor.baiwancangshu.utlis;

/**
 * Fixed addresses and names the screens share.
 */
public class AppConstants {
    /**
     * The VIP rules page opened from the VIP screens.
     */
    public static final String URL_MVIP_TIP = "http://book.vendor.example/vip/AndroidMVip.html";
}
