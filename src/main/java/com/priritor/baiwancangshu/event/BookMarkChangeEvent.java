package com.priritor.baiwancangshu.event;

/**
 * Posted when a book's bookmarks change.
 */
public class BookMarkChangeEvent {
}
