package com.priritor.baiwancangshu.event;

/**
 * Posted when an account is registered.
 */
public class RegisterEvent {
}
