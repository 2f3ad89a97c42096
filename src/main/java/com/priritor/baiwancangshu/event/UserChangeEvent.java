package com.priritor.baiwancangshu.event;

/**
 * Posted when the logged-in user changes.
 */
public class UserChangeEvent {
}
