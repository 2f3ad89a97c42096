/*
 * Records one book's last reading place: chapter id, page index, progress fraction and a time in
 * milliseconds, plus a nullable Long id. It has two constructors that differ only in whether the
 * id is set, and every field has a getter and a setter.
 */
package com.priritor.baiwancangshu.bena;

/**
 * Where a book was last read: chapter, page and progress, and when (milliseconds).
 */
public class BookReadRecord {
    /**
     * Boxed so that it can be null; the five-argument constructor leaves it null.
     */
    private Long id;
    private String bookId;
    private String chapterId;
    /**
     * Unlike the string fields of the server replies, page is an int and progress a float.
     */
    private int page;
    private float progress;
    private long time;

    /**
     * For a record without an id yet; id stays null.
     */
    public BookReadRecord(String bookId, String chapterId, int page, float progress, long time) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.page = page;
        this.progress = progress;
        this.time = time;
    }

    /**
     * Same order as the other constructor, with id added in front.
     */
    public BookReadRecord(Long id, String bookId, String chapterId, int page, float progress, long time) {
        this.id = id;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.page = page;
        this.progress = progress;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
