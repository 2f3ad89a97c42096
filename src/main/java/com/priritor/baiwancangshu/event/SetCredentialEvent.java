package com.priritor.baiwancangshu.event;

/**
 * Posted when a password is set.
 */
public class SetCredentialEvent {
}
