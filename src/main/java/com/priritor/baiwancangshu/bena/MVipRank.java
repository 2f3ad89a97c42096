/*
 * Builds one row of a ranked book list from one of three sources: a column book entry, a purchase
 * record or a reward record. Each constructor copies the shared display fields: name, detail,
 * cover and author. The purchase and reward constructors also keep their source object so
 * getMoneyStr can show an amount. The rank position is attached afterwards with setNumber, which
 * drives the hot flag and the badge icon. The remaining getters derive display text from raw
 * strings.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.DataHelp;

import java.io.Serializable;

public class MVipRank implements Serializable {
    private String bookId;
    private String bookName;
    private String status;
    private String detail;
    private String imgPath;
    private String readNumber;
    private String commentNum;
    private String shelfNum;
    private String chapterNum;
    private String chapterUpdateTime;
    private String firstTypeFullName;
    private String wordSum;
    private String wordSumStr;
    private String authorName;

    /**
     * Set only by the purchase constructor; when non-null, getMoneyStr returns the purchase's own
     * money text.
     */
    private PurchaseInfo purchaseInfo;
    /**
     * Set only by the reward constructor; getMoneyStr reads it only when purchaseInfo is null.
     */
    private UserRewardList.UserRewardInfo userRewardInfo;

    /**
     * The word count arrives already as text and goes into wordSumStr, so getWordSumStr returns it
     * unchanged and skips the computation.
     */
    public MVipRank(ColumnListBean columnListBean) {
        this.bookId = columnListBean.getBookId();
        this.bookName = columnListBean.getBookName();
        this.imgPath = columnListBean.getImgPath();
        this.detail = columnListBean.getDetail();
        this.status = columnListBean.getStatus();
        this.wordSumStr = columnListBean.getWordSum();
        this.firstTypeFullName = columnListBean.getFirstTypeName();
        this.authorName = columnListBean.getAuthorName();
    }

    /**
     * Leaves bookId and status null, so getStatusStr reports "连载" for every purchase row.
     */
    public MVipRank(PurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
        this.bookName = purchaseInfo.getBookName();
        this.detail = purchaseInfo.getDetail();
        this.imgPath = purchaseInfo.getImgPath();
        this.authorName = purchaseInfo.getAuthorName();
    }

    /**
     * Like the purchase constructor, this leaves bookId and status null.
     */
    public MVipRank(UserRewardList.UserRewardInfo userRewardInfo) {
        this.userRewardInfo = userRewardInfo;
        this.bookName = userRewardInfo.getBookName();
        this.authorName = userRewardInfo.getAuthorName();
        this.detail = userRewardInfo.getDetail();
        this.imgPath = userRewardInfo.getImgPath();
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

    /**
     * Only the exact value "2" maps to "完结"; null and every other value map to "连载".
     */
    public String getStatusStr() {
        return "2".equals(status) ? "完结" : "连载";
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

    /**
     * Lazily computed and cached: with wordSumStr empty and wordSum "123456", integer division
     * gives 12, and "12万字" is stored. A later setWordSum therefore does not change it. Counts
     * under 10000 give "0万字".
     */
    public String getWordSumStr() {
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

    /**
     * A purchase takes priority over a reward. A reward with book coin 50 gives "打赏50猫粮". Rows
     * built from a column entry return null.
     */
    public String getMoneyStr() {
        return purchaseInfo != null ? purchaseInfo.getMoneyStr() : userRewardInfo != null ? "打赏" + userRewardInfo.getBookCoin() + "猫粮" : null;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    /**
     * Rank position; stays 0 until setNumber is called.
     */
    private int number;

    public int getNumber() {
        return number;
    }

    public String getNumberStr() {
        return number + "";
    }

    /**
     * Returns this so a rank can be attached in the same expression that creates the row.
     */
    public MVipRank setNumber(int number) {
        this.number = number;
        return this;
    }

    /**
     * True only for ranks 1, 2 and 3; 0 and negative ranks are never hot.
     */
    public boolean isHot() {
        return number > 0 && number < 4;
    }

    /**
     * Ranks 1 to 5 each pick their own mipmap, so rank 4 gets an icon even though isHot is false.
     * Any other rank, including 0, returns 0.
     */
    public int getHotSrcResId() {
        int res = 0;
        switch (number) {
            case 1:
                res = R.mipmap.ic_vip_ranking_1;
                break;
            case 2:
                res = R.mipmap.ic_vip_ranking_2;
                break;
            case 3:
                res = R.mipmap.ic_vip_ranking_3;
                break;
            case 4:
                res = R.mipmap.ic_vip_ranking_4;
                break;
            case 5:
                res = R.mipmap.ic_vip_ranking_5;
                break;
        }
        return res;
    }
}
