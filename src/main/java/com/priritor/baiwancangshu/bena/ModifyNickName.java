package com.priritor.baiwancangshu.bena;

/**
 * Reply of User/modifyNickName; the app reads no field of it.
 */
public class ModifyNickName {
}
