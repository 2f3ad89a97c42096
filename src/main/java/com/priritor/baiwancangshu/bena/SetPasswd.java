package com.priritor.baiwancangshu.bena;

/**
 * Reply of Login/setPasswd; the app reads no field of it.
 */
public class SetPasswd {
}
