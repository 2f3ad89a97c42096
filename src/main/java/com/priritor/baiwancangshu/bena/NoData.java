package com.priritor.baiwancangshu.bena;

/**
 * Text of the empty-list row.
 */
public class NoData {
    private String msg;

    public NoData(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
