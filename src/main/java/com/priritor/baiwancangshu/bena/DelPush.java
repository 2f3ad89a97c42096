package com.priritor.baiwancangshu.bena;

/**
 * Reply of the push message removal; the app reads no field of it.
 */
public class DelPush {
}
