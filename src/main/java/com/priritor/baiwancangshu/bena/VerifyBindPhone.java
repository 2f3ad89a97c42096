package com.priritor.baiwancangshu.bena;

/**
 * Reply of the bound-phone check: the phone number bound to the account.
 */
public class VerifyBindPhone {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
