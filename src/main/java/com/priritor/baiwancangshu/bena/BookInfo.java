/*
 * Holds one book's server data as strings and turns some of them into display labels, booleans and
 * a rating number for the UI. Flag fields count only the exact string "1" as true. isShelf also
 * asks DbUtil.findShelf about bookId, so it can hit that lookup on every call. getImgBg falls back
 * to the cover path when no background image is set.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import com.priritor.baiwancangshu.gen.DbUtil;

import java.io.Serializable;

public class BookInfo implements Serializable {

    private String bookId;
    private String bookName;
    private String bookPrice;
    private String imgPath;
    private String readNumber;
    private String detail;
    private String chapterNum;
    private String commentNum;
    private String status;
    private String wordSum;
    private String commentRank;
    private String firstTypeFullName;
    private String secondTypeName;
    private String readRecord;
    private String rewardTotal;
    private String authorName;
    private String stypeId;
    private String isVip;
    private String isCharge;

    private String imgBg;

    private String ftypeId;
    private String chargeTypeId;

    /**
     * Raw shelf flag from the data; isShelf combines it with the DbUtil lookup.
     */
    private String isShelf;

    public String getFtypeId() {
        return ftypeId;
    }

    public void setFtypeId(String ftypeId) {
        this.ftypeId = ftypeId;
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

    public String getChargeTypeId() {
        return chargeTypeId;
    }

    public void setChargeTypeId(String chargeTypeId) {
        this.chargeTypeId = chargeTypeId;
    }

    public String getBookPrice() {
        return bookPrice;
    }

    public void setBookPrice(String bookPrice) {
        this.bookPrice = bookPrice;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(String readNumber) {
        this.readNumber = readNumber;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    /**
     * commentNum is inserted as it is, so a null count prints as the text null inside the
     * parentheses.
     */
    public String getCommentBtStr() {
        return "查看精彩评论(" + commentNum + "条)";
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status 2 maps to the finished label and any other number to the serial label; a null or
     * non-numeric status makes Integer.valueOf throw NumberFormatException.
     */
    public String getStatusStr() {
        return Integer.valueOf(status) == 2 ? "完结" : "连载";
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWordSum() {
        return wordSum;
    }

    public void setWordSum(String wordSum) {
        this.wordSum = wordSum;
    }

    public String getCommentRank() {
        return commentRank;
    }

    /**
     * The rank, two spaces, then the comment count; for example, "8.6" and "120" give 8.6
     * (120评价).
     */
    public String getCommentRankStr() {
        return commentRank + "  (" + commentNum + "评价)";
    }

    /**
     * Halves the rank, so "8.6" gives 4.3f; a null rank throws NullPointerException and a
     * non-numeric one throws NumberFormatException.
     */
    public float getCommentRankFloat() {
        return Float.valueOf(commentRank) / 2f;
    }

    public void setCommentRank(String commentRank) {
        this.commentRank = commentRank;
    }

    public String getFirstTypeFullName() {
        return firstTypeFullName;
    }

    public void setFirstTypeFullName(String firstTypeFullName) {
        this.firstTypeFullName = firstTypeFullName;
    }

    public String getSecondTypeName() {
        return secondTypeName;
    }

    public void setSecondTypeName(String secondTypeName) {
        this.secondTypeName = secondTypeName;
    }

    public String getIsShelf() {
        return isShelf;
    }

    /**
     * The string flag is checked first, so the DbUtil.findShelf lookup runs only when the flag is
     * not "1"; a non-null lookup result also counts as on the shelf.
     */
    public boolean isShelf() {
        return "1".equals(isShelf) || DbUtil.findShelf(bookId) != null;
    }

    public void setIsShelf(String isShelf) {
        this.isShelf = isShelf;
    }

    public String getReadRecord() {
        return readRecord;
    }

    public void setReadRecord(String readRecord) {
        this.readRecord = readRecord;
    }

    public String getRewardTotal() {
        return rewardTotal;
    }

    public void setRewardTotal(String rewardTotal) {
        this.rewardTotal = rewardTotal;
    }

    /**
     * A null or empty imgBg falls back to imgPath, which may itself be null.
     */
    public String getImgBg() {
        return TextUtils.isEmpty(imgBg) ? imgPath : imgBg;
    }

    public void setImgBg(String imgBg) {
        this.imgBg = imgBg;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getStypeId() {
        return stypeId;
    }

    public void setStypeId(String stypeId) {
        this.stypeId = stypeId;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    /**
     * Only the exact string "1" is true; null, "0", "true" or " 1" all give false.
     */
    public boolean isVip() {
        return "1".equals(isVip);
    }

    public String getIsCharge() {
        return isCharge;
    }

    /**
     * Same rule as isVip: only the exact string "1" counts as charged.
     */
    public boolean isCharge() {
        return "1".equals(isCharge);
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }
}
