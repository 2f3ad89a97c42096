package com.priritor.baiwancangshu.event;

/**
 * Posted after a book's newest chapter is saved.
 */
public class SaveNewestChapterEvent {
    String bookId;

    public SaveNewestChapterEvent(String bookId) {
        this.bookId = bookId;
    }

    public String getBookId() {
        return bookId;
    }
}
