package com.priritor.baiwancangshu.bena;

/**
 * Reply of Login/mobile; the app reads no field of it.
 */
public class IsMobile {
}
