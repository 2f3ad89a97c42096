package com.priritor.baiwancangshu.event;

/**
 * Posted when a phone is bound.
 */
public class BindPhoneEvent {
}
