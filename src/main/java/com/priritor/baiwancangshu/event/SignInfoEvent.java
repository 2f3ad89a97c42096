package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.SignInfo;

/**
 * Posted when today's sign-in state is fetched.
 */
public class SignInfoEvent {
    SignInfo signInfo;

    public SignInfoEvent(SignInfo signInfo) {
        this.signInfo = signInfo;
    }

    public SignInfo getSignInfo() {
        return signInfo;
    }
}
