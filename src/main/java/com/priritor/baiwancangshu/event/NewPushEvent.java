package com.priritor.baiwancangshu.event;

/**
 * Posted when the unread push state changes.
 */
public class NewPushEvent {
    boolean newPush;

    public NewPushEvent(boolean newPush) {
        this.newPush = newPush;
    }

    public boolean isNewPush() {
        return newPush;
    }
}
