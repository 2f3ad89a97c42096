package com.priritor.baiwancangshu.bena;

/**
 * Seconds read in a book and not yet uploaded. The key is the book id.
 */
public class ReadTime {
    private String bookId;
    private long readTime;

    public ReadTime(String bookId, long readTime) {
        this.bookId = bookId;
        this.readTime = readTime;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }
}
