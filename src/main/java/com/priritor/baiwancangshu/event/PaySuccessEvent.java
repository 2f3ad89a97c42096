package com.priritor.baiwancangshu.event;

/**
 * Posted when a payment succeeds.
 */
public class PaySuccessEvent {
}
