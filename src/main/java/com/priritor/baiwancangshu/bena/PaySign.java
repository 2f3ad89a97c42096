package com.priritor.baiwancangshu.bena;

/**
 * Reply of Payment/PaySign; the app reads no field of it.
 */
public class PaySign {
}
