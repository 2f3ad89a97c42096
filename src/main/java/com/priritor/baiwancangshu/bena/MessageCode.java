package com.priritor.baiwancangshu.bena;

/**
 * Reply of Login/messageCode; the app reads no field of it.
 */
public class MessageCode {
}
