/*
 * Observable, serializable record of one book, holding fourteen string fields and a Long id. The
 * full constructor fills every string field but not id, which only setId assigns. The no-argument
 * constructor leaves every field null for code that fills it through setters. Counts such as
 * words, reads, shelves and comments stay as strings and are never parsed here.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class StrollItem extends BaseObservable implements Serializable {

    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable, as long as the field
     * layout stays compatible. Java reads it whatever its access modifier.
     */
    static final long serialVersionUID = 42L;

    private String bookId;
    private String bookName;
    private String imgPath;
    private String authorName;
    private String wordSum;
    private String chapterNum;
    private String detail;
    private String readNumber;
    private String shelfNum;
    private String commentNum;
    private String firstTypeFullName;
    private String firstTypeName;
    private String status;
    private String addTime;
    /** Key of the row kept locally while logged out. */
    private Long id;

    /**
     * Every parameter is a String, so swapping two arguments still compiles. Callers must pass
     * them in exactly this order. id is not among them and stays null after this constructor.
     */
    public StrollItem(String bookId, String bookName, String imgPath,
                      String authorName, String wordSum, String chapterNum,
                      String detail, String readNumber, String shelfNum,
                      String commentNum, String firstTypeFullName, String firstTypeName,
                      String status, String addTime) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.imgPath = imgPath;
        this.authorName = authorName;
        this.wordSum = wordSum;
        this.chapterNum = chapterNum;
        this.detail = detail;
        this.readNumber = readNumber;
        this.shelfNum = shelfNum;
        this.commentNum = commentNum;
        this.firstTypeFullName = firstTypeFullName;
        this.firstTypeName = firstTypeName;
        this.status = status;
        this.addTime = addTime;
    }

    /**
     * Leaves all fields, including id, null until the setters run.
     */
    public StrollItem() {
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

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getWordSum() {
        return wordSum;
    }

    public void setWordSum(String wordSum) {
        this.wordSum = wordSum;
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

    public String getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(String readNumber) {
        this.readNumber = readNumber;
    }

    public String getShelfNum() {
        return shelfNum;
    }

    public void setShelfNum(String shelfNum) {
        this.shelfNum = shelfNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getFirstTypeFullName() {
        return firstTypeFullName;
    }

    public void setFirstTypeFullName(String firstTypeFullName) {
        this.firstTypeFullName = firstTypeFullName;
    }

    public String getFirstTypeName() {
        return firstTypeName;
    }

    public void setFirstTypeName(String firstTypeName) {
        this.firstTypeName = firstTypeName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Boxed Long, so null means no local row key has been assigned yet.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
