/*
 * Describes one book in a column's list, mostly as server strings, with display helpers. These
 * give a read-count label scaled to ten-thousands, a fixed label background, and a shelf check
 * that also consults the local database through DbUtil.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.DataHelp;

import java.io.Serializable;

public class ColumnListBean extends BaseObservable implements Serializable {
    private String bookId;//图书id
    private String bookName;//图书名
    private String imgPath;//封面图片
    private String authorName;//作者
    private String detail;//摘要
    private String wordSum;//字数
    private String firstTypeName;
    private String firstTypeFullName;//题材
    private String status;
    private String readNumber;//人在看
    private String commentNum;//多少条评论
    private String shelfNum;//收藏数量
    private String chapterNum;//章节数量
    public int labelBg;
    private String isShelf;//是否当前用户收藏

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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getWordSum() {
        return wordSum;
    }

    public void setWordSum(String wordSum) {
        this.wordSum = wordSum;
    }

    public String getFirstTypeName() {
        return firstTypeName;
    }

    public void setFirstTypeName(String firstTypeName) {
        this.firstTypeName = firstTypeName;
    }

    public String getFirstTypeFullName() {
        return firstTypeFullName;
    }

    public void setFirstTypeFullName(String firstTypeFullName) {
        this.firstTypeFullName = firstTypeFullName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReadNumber() {
        return readNumber;
    }

    /**
     * Integer division by 10000 picks the form. Below 10000 the raw text (or 0 when absent) is shown, so 9999 gives
     * "9999人在看". 35000 gives "3万人在看".
     */
    public String getReadNumberStr() {
        String number = readNumber;
        int num = DataHelp.parseInt(number) / 10000;
        if (num == 0) {
            // Shows readNumber as stored rather than the parsed value; only null is replaced with
            // "0".
            return (readNumber == null ? "0" : readNumber) + "人在看";
        } else {
            return num + "万人在看";
        }
    }


    public void setReadNumber(String readNumber) {
        this.readNumber = readNumber;
    }

    /**
     * Returns one drawable resource for every book.
     */
    public int getLabelBg() {
        return R.drawable.circular_yellow_2d5;
    }

    public void setLabelBg(int labelBg) {
        this.labelBg = labelBg;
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

    public String getIsShelf() {
        return isShelf;
    }

    public void setIsShelf(String isShelf) {
        this.isShelf = isShelf;
    }

    /**
     * True when the server flag is exactly "1" or a local shelf record exists for bookId. The
     * database lookup runs only when the flag is not "1", so each such call queries DbUtil.
     */
    public boolean isShelf() {
        return "1".equals(isShelf)||DbUtil.findShelf(bookId)!=null;
    }
}
