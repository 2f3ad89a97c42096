package com.priritor.baiwancangshu.event;

/**
 * Posted when reading records are removed.
 */
public class DelReadRecordEvent {
}
