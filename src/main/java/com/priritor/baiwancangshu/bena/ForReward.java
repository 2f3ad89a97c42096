package com.priritor.baiwancangshu.bena;

/**
 * Reply of Reward/forReward; the app reads no field of it.
 */
public class ForReward {
}
