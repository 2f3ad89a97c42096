package com.priritor.baiwancangshu.bena;

/**
 * Reply of the phone rebinding; the app reads no field of it.
 */
public class ResetBindPhone {
}
