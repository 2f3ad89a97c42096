package com.priritor.baiwancangshu.bena;

/**
 * Reply of User/setCredential; the app reads no field of it.
 */
public class SetCredential {
}
