package com.priritor.baiwancangshu.bena;

/**
 * Reply of User/cancelSubscribe: "1" when the auto-buy was cancelled.
 */
public class CancelSubscribe {
    private String cancelSubscribe;

    public String getCancelSubscribe() {
        return cancelSubscribe;
    }
}
