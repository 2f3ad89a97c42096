package com.priritor.baiwancangshu.event;

/**
 * Posted after books are added to the shelf; bookId is null when several were added.
 */
public class AddToShelfEvent {
    String bookId;

    public AddToShelfEvent() {
    }

    public AddToShelfEvent(String bookId) {
        this.bookId = bookId;
    }

    public String getBookId() {
        return bookId;
    }
}
