package com.priritor.baiwancangshu.bena;

/**
 * Reply of the phone binding; the app reads no field of it.
 */
public class BindPhone {
}
