/*
 * Carries one PushMsg, the same object passed to the constructor, returned by getPushMsg.
 */
package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.PushMsg;

public class PushChangeEvent {
    PushMsg pushMsg;

    public PushChangeEvent(PushMsg pushMsg) {
        this.pushMsg = pushMsg;
    }

    public PushMsg getPushMsg() {
        return pushMsg;
    }
}
