/*
 * Has no fields, so receivers can act only on the event's type.
 */
package com.priritor.baiwancangshu.event;

public class NotLoginToWelfareShowTipEvent {

    public NotLoginToWelfareShowTipEvent () {

    }

}
