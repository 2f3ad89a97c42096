package com.priritor.baiwancangshu.bena;

/**
 * Reply of a third-party account binding: the login mode bound.
 */
public class Bind {
    private String bindMode;

    public String getBindMode() {
        return bindMode;
    }
}
