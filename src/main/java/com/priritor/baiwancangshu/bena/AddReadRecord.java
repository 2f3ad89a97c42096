package com.priritor.baiwancangshu.bena;

/**
 * Reply of User/addReadRecord; the app reads no field of it.
 */
public class AddReadRecord {
}
