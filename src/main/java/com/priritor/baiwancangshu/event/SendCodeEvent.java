package com.priritor.baiwancangshu.event;

/**
 * Posted when an SMS code is sent.
 */
public class SendCodeEvent {
}
