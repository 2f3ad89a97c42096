package com.priritor.baiwancangshu.event;

/**
 * Posted when a gift is taken.
 */
public class GetGiftEvent {
}
