package com.priritor.baiwancangshu.event;

/**
 * Posted when the reader asks to stop auto-buying a book.
 */
public class OverAutoBuyEvent {
    String subscribeId;

    public OverAutoBuyEvent(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public String getSubscribeId() {
        return subscribeId;
    }
}
