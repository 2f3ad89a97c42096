package com.priritor.baiwancangshu.event;

/**
 * Posted when the reader reaches the end of a book.
 */
public class ReadEndEvent {
}
