/*
 * Carries one shelf book between a server reply, local storage and the shelf screen. The eight
 * constructor arguments are the stored fields. Callers fill readTime, progress, progressStr, page,
 * newestChapter and checked later for display, and these start at 0, 0, null, 0, null and false.
 * The class extends BaseObservable for binding and is Serializable so it can be passed whole, but
 * no setter raises a change event, so bound views see new values only when they are rebound.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A shelf book: a server shelf entry, or a row of the logged-out shelf kept locally.
 * addTime is in seconds. Only the fields up to isRead are stored; the rest are worked out
 * for display.
 */
public class ShelfInfoBean extends BaseObservable implements Serializable {
    /**
     * Local row id; it stays null for a bean built with the no-argument constructor until setId is
     * called.
     */
    private Long id;
    private String bookId;
    private String bookName;
    private String imgPath;
    private String chapterId;
    private String chapterNum;
    /**
     * Kept as text, so a caller must parse it before comparing or sorting by time.
     */
    private String addTime;
    /**
     * "2" means not read yet.
     */
    private String isRead;
    /**
     * The derived display fields start here; the eight-argument constructor leaves them at their
     * Java defaults.
     */
    private long readTime;
    private float progress;
    private String progressStr;
    private int page;
    private String newestChapter;
    /**
     * Selection flag used only on screen and never stored; it stays false until setChecked(true).
     */
    private boolean checked;

    public ShelfInfoBean() {
    }

    /**
     * Sets exactly the stored fields, so a bean rebuilt from storage needs its progress and read
     * values worked out again before display.
     */
    public ShelfInfoBean(Long id, String bookId, String bookName, String imgPath, String chapterId,
                         String chapterNum, String addTime, String isRead) {
        this.id = id;
        this.bookId = bookId;
        this.bookName = bookName;
        this.imgPath = imgPath;
        this.chapterId = chapterId;
        this.chapterNum = chapterNum;
        this.addTime = addTime;
        this.isRead = isRead;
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

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getProgressStr() {
        return progressStr;
    }

    public void setProgressStr(String progressStr) {
        this.progressStr = progressStr;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getNewestChapter() {
        return newestChapter;
    }

    public void setNewestChapter(String newestChapter) {
        this.newestChapter = newestChapter;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
