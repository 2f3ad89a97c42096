package com.priritor.baiwancangshu.bena;

/**
 * Posted when the nickname changes.
 */
public class ModifyNickNameEvent {
}
