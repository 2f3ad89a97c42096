package com.priritor.baiwancangshu.bena;

/**
 * Reply of the SMS code request; the app reads no field of it.
 */
public class SmsCode {
}
