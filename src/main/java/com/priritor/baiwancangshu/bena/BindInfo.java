package com.priritor.baiwancangshu.bena;

/**
 * Reply of a third-party account unbinding: the login mode unbound.
 */
public class BindInfo {
    private String bindMode;

    public String getBindMode() {
        return bindMode;
    }
}
