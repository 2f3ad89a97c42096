package com.priritor.baiwancangshu.bena;

/**
 * Reply of the sign-in reminder switch: the new isSignTip value.
 */
public class SignTip {
    private String isSignTip;

    public String getIsSignTip() {
        return isSignTip;
    }
}
