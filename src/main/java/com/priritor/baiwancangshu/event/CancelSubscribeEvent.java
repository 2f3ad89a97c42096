package com.priritor.baiwancangshu.event;

/**
 * Posted after an auto-buy subscription is cancelled.
 */
public class CancelSubscribeEvent {
    String subscribeId;

    public CancelSubscribeEvent(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public String getSubscribeId() {
        return subscribeId;
    }
}
