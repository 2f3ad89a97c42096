package com.priritor.baiwancangshu.bena;

/**
 * Reply of Login/mobile: isRegister is "1" when the number already has an account.
 */
public class IsMobile {
    private String isRegister;

    public boolean isRegister() {
        return "1".equals(isRegister);
    }
}
