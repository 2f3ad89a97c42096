package com.priritor.baiwancangshu.bena;

/**
 * Reply of User/addFeedback; the app reads no field of it.
 */
public class AddFeedback {
}
