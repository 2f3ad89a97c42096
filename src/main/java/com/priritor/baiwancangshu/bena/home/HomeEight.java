/*
 * Adapts a column list entry, a purchase record or a reward record into one book row shape.
 * Display helpers turn raw fields into text: getStatusStr maps the status code, getWordSumStr
 * formats a word count, and getMoneyStr picks a price or reward line depending on which source
 * object was kept. getNumberStr and isHot read the rank number. setNumber and setVipRank return
 * this, so a row can be built and ranked in one chained expression. The class is not observable,
 * so changes made after binding are not pushed to views.
 */
package com.priritor.baiwancangshu.bena.home;

import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.PurchaseInfo;
import com.priritor.baiwancangshu.bena.UserRewardList;
import com.priritor.baiwancangshu.utlis.DataHelp;

import java.io.Serializable;

/**
 * Describe:首页排行榜
 */
public class HomeEight implements Serializable {
    /**
     * Each constructor fills a different subset of fields. The PurchaseInfo and reward
     * constructors leave status and wordSumStr null.
     */
    private String bookId; //书籍id
    private String bookName; //书籍名称
    private String status; //连载状态,1:连载,2:完结
    private String detail; //简介
    private String imgPath; //封面图
    private String readNumber;//阅读量
    private String commentNum;//评论量
    private String shelfNum;//藏书量
    private String chapterNum;//总章节数
    private String chapterUpdateTime; //最后一章更新时间
    private String firstTypeFullName;//分类全名
    /**
     * Raw count, filled only through setWordSum, since no constructor sets it.
     */
    private String wordSum;
    /**
     * Either copied already formatted from a ColumnListBean or cached lazily by getWordSumStr.
     */
    private String wordSumStr;
    private PurchaseInfo purchaseInfo;
    private UserRewardList.UserRewardInfo userRewardInfo;
    private String authorName;
    /**
     * Rank position. It stays 0 until setNumber is called, and isHot and getNumberStr read it.
     */
    private int number;
    private boolean vipRank = false;

    public HomeEight(ColumnListBean item) {
        bookId = item.getBookId();
        bookName = item.getBookName();
        imgPath = item.getImgPath();
        detail = item.getDetail();
        status = item.getStatus();
        wordSumStr = item.getWordSum();
        firstTypeFullName = item.getFirstTypeName();
        authorName = item.getAuthorName();
    }

    public HomeEight(PurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
        bookId = purchaseInfo.getBookId();
        bookName = purchaseInfo.getBookName();
        detail = purchaseInfo.getDetail();
        imgPath = purchaseInfo.getImgPath();
        authorName = purchaseInfo.getAuthorName();
    }

    public HomeEight(UserRewardList.UserRewardInfo item) {
        userRewardInfo = item;
        bookId = item.getBookId();
        bookName = item.getBookName();
        authorName = item.getAuthorName();
        detail = item.getDetail();
        imgPath = item.getImgPath();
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

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        // Codes "1" and "2" become labels. Any other value, including null, is returned unchanged,
        // so "3" stays "3".
        return "2".equals(status) ? "完结" : "1".equals(status) ? "连载" : status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(String readNumber) {
        this.readNumber = readNumber;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getShelfNum() {
        return shelfNum;
    }

    public void setShelfNum(String shelfNum) {
        this.shelfNum = shelfNum;
    }

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getChapterUpdateTime() {
        return chapterUpdateTime;
    }

    public void setChapterUpdateTime(String chapterUpdateTime) {
        this.chapterUpdateTime = chapterUpdateTime;
    }

    public String getFirstTypeFullName() {
        return firstTypeFullName;
    }

    public void setFirstTypeFullName(String firstTypeFullName) {
        this.firstTypeFullName = firstTypeFullName;
    }

    public String getWordSum() {
        return wordSum;
    }

    public String getWordSumStr() {
        // Computes only when no formatted text exists yet and a raw count does. Integer division
        // truncates, so "123456" gives "12万字" and "9999" gives "0万字". The result is cached in
        // wordSumStr, so a later setWordSum does not change what this returns.
        if (TextUtils.isEmpty(wordSumStr) && !TextUtils.isEmpty(wordSum)) {
            wordSumStr = DataHelp.parseInt(wordSum) / 10000 + "万字";
        }
        return wordSumStr;
    }

    public void setWordSum(String wordSum) {
        this.wordSum = wordSum;
    }

    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public String getMoneyStr() {
        // PurchaseInfo is checked first, but no constructor sets both objects. Reward rows show
        // the coin count inside the 打赏…猫粮 text, and rows built from a ColumnListBean get null.
        return purchaseInfo != null ? purchaseInfo.getMoneyStr() : userRewardInfo != null ? "打赏" + userRewardInfo.getBookCoin() + "猫粮" : null;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getNumber() {
        return number;
    }

    public String getNumberStr() {
        return number+"";
    }

    /**
     * Returns this so ranking can be chained onto construction.
     */
    public HomeEight setNumber(int number) {
        this.number = number;
        return this;
    }

    public boolean isHot() {
        // True only for ranks 1, 2 and 3. The default 0 and any negative number are not hot.
        return number>0&&number<4;
    }

    public boolean isVipRank() {
        return vipRank;
    }

    public HomeEight setVipRank(boolean vipRank) {
        this.vipRank = vipRank;
        return this;
    }
}
