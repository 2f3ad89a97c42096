package com.priritor.baiwancangshu.event;

/**
 * Posted when the avatar changes.
 */
public class ModifyAvatarEvent {
}
