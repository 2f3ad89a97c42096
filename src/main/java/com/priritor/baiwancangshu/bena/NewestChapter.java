package com.priritor.baiwancangshu.bena;

/**
 * The last chapter id of a book that the shelf has already seen. The key is the book id.
 */
public class NewestChapter {
    private String bookId;
    private int chapterId;

    public NewestChapter(String bookId, int chapterId) {
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }
}
