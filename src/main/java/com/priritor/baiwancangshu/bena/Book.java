/*
 * A plain holder of a book's id, name, chapter count, detail text and cover path. It has a
 * no-argument constructor and one that sets all five fields in declaration order; every field has
 * a getter and a setter, and nothing is derived.
 */
package com.priritor.baiwancangshu.bena;

/**
 * Header of a book whose catalogue is kept locally. The key is the book id.
 */
public class Book {
    private String bookId;
    private String bookName;
    /**
     * The chapter count is kept as a string, like every other field here.
     */
    private String chapterNum;
    private String detail;
    private String imgPath;

    public Book() {
    }

    /**
     * The arguments go in the order bookId, bookName, chapterNum, detail, imgPath; all are
     * Strings, so a swapped pair still compiles.
     */
    public Book(String bookId, String bookName, String chapterNum, String detail, String imgPath) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterNum = chapterNum;
        this.detail = detail;
        this.imgPath = imgPath;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
