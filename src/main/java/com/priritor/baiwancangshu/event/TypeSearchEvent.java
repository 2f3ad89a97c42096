package com.priritor.baiwancangshu.event;

/**
 * Posted when a category search is asked for.
 */
public class TypeSearchEvent {
}
