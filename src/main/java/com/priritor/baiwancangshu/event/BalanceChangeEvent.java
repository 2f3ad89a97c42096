package com.priritor.baiwancangshu.event;

/**
 * Posted when the user's balance changes.
 */
public class BalanceChangeEvent {
}
