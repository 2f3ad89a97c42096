package com.priritor.baiwancangshu.bena;

/**
 * Reply of User/modifySex; the app reads no field of it.
 */
public class ModifySex {
}
