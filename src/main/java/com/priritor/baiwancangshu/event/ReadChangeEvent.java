/*
 * Carries a saved read position: the book, the chapter, the page within it and a progress value.
 * All four are set once in the constructor and then only read through the getters.
 */
package com.priritor.baiwancangshu.event;

/**
 * Posted after a read position is saved.
 */
public class ReadChangeEvent {
    String bookId;
    String chapterId;
    int page;
    float progress;

    public ReadChangeEvent(String bookId, String chapterId, int page, float progress) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.page = page;
        this.progress = progress;
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getPage() {
        return page;
    }

    public float getProgress() {
        return progress;
    }
}
