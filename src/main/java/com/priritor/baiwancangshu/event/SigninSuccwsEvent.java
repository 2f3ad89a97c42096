package com.priritor.baiwancangshu.event;

/**
 * Posted when the user signs in for the day.
 */
public class SigninSuccwsEvent {
}
