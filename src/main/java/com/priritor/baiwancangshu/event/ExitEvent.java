package com.priritor.baiwancangshu.event;

/**
 * Posted when the app is asked to close.
 */
public class ExitEvent {
}
