package com.priritor.baiwancangshu.event;

/**
 * Posted after the password is reset for a mobile number.
 */
public class SetPasswdEvent {
    String mobile;

    public SetPasswdEvent(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
