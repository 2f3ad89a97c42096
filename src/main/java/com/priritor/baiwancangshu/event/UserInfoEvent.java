package com.priritor.baiwancangshu.event;

/**
 * Posted when the user's info is refreshed.
 */
public class UserInfoEvent {
}
