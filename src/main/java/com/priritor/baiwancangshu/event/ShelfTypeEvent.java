package com.priritor.baiwancangshu.event;

/**
 * Posted when the shelf display type changes.
 */
public class ShelfTypeEvent {
}
