/*
 * Carries one chapter's text together with the reading state around it: book and chapter identity,
 * preChapter and nextChapter, charge and subscription strings, word counts, a page number, an
 * error slot, coin and coupon strings, and a cover flag. isHave reports whether any text is
 * present, and isCharge reads the charge flag. Every other member is a plain accessor, so fields
 * are independent: setting content neither clears error nor changes page or isCover.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import java.io.Serializable;

public class ChapterContent implements Serializable {

    private int chapterId;
    private String bookId;
    private String chapterContent;
    private String chapterName;
    private String words;
    private String bookName;
    /**
     * preChapter and nextChapter are strings while chapterId is an int, so comparing them needs a
     * conversion.
     */
    private String needCharge, subscribe, preChapter, nextChapter;
    /**
     * These int counts default to 0 when never set, while the String fields default to null.
     */
    private int wordSum, bookWordSum;
    private String isCheck;
    private String newBuy;
    private String isShelf;
    private String bookMark;
    private String isCharge;

    private String imgPath;
    private String detail;
    /**
     * Defaults to 0 until setPage is called.
     */
    private int page;
    /**
     * Independent of chapterContent, so one instance can carry both text and an error; it stays
     * set until setError(null) is called.
     */
    private Throwable error;

    private String bookCoin;
    private String bookCouPon;

    /**
     * Starts false and changes only through setCover.
     */
    private boolean isCover = false;

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    /**
     * True only for non-null, non-empty text; content that is the empty string counts as missing.
     */
    public boolean isHave() {
        return !TextUtils.isEmpty(chapterContent);
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getIsCharge() {
        return isCharge;
    }

    /**
     * Only the exact string "1" counts; needCharge is a separate string that this check does not
     * read.
     */
    public boolean isCharge() {
        return "1".equals(isCharge);
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getNeedCharge() {
        return needCharge;
    }

    public void setNeedCharge(String needCharge) {
        this.needCharge = needCharge;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getPreChapter() {
        return preChapter;
    }

    public void setPreChapter(String preChapter) {
        this.preChapter = preChapter;
    }

    public String getNextChapter() {
        return nextChapter;
    }

    public void setNextChapter(String nextChapter) {
        this.nextChapter = nextChapter;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public int getBookWordSum() {
        return bookWordSum;
    }

    public void setBookWordSum(int bookWordSum) {
        this.bookWordSum = bookWordSum;
    }

    public int getWordSum() {
        return wordSum;
    }

    public void setWordSum(int wordSum) {
        this.wordSum = wordSum;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getNewBuy() {
        return newBuy;
    }

    public void setNewBuy(String newBuy) {
        this.newBuy = newBuy;
    }

    public String getIsShelf() {
        return isShelf;
    }

    public void setIsShelf(String isShelf) {
        this.isShelf = isShelf;
    }

    public String getBookMark() {
        return bookMark;
    }

    public void setBookMark(String bookMark) {
        this.bookMark = bookMark;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getBookCoin() {
        return bookCoin;
    }

    public void setBookCoin(String bookCoin) {
        this.bookCoin = bookCoin;
    }

    public String getBookCouPon() {
        return bookCouPon;
    }

    public void setBookCouPon(String bookCouPon) {
        this.bookCouPon = bookCouPon;
    }
}
