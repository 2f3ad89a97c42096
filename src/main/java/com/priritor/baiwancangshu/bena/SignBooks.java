package com.priritor.baiwancangshu.bena;

import java.io.Serializable;

/**
 * Books offered after signing in; cached, and read by the sign-in dialog only.
 */
public class SignBooks implements Serializable {
}
