/*
 * Carries a book's header fields together with its chapters grouped by volume. getChapterInfoList
 * flattens the volumes into one list of ChapterInfoBean.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChapterList implements Serializable {
    private String bookId;
    private String chapterNum;
    private String bookName;
    private String imgPath;
    private String detail;
    private List<ChapterVolumeInfo> chapterInfo;

    public ChapterList() {
    }

    /**
     * Copies the header fields from the Book and keeps the given volume list itself rather than a
     * copy.
     */
    public ChapterList(Book book, List<ChapterVolumeInfo> chapterInfo) {
        bookId = book.getBookId();
        chapterNum = book.getChapterNum();
        bookName = book.getBookName();
        imgPath = book.getImgPath();
        detail = book.getDetail();
        this.chapterInfo = chapterInfo;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<ChapterVolumeInfo> getChapterInfo() {
        return chapterInfo;
    }

    public void setChapterInfo(List<ChapterVolumeInfo> chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    /**
     * Builds a new list on each call, appending each volume's chapters in volume order; volumes of
     * 3 and 2 chapters give 5 entries. The entries are the same objects held by the volumes, so
     * flags set on them show in both. A null volume list gives an empty result, and a volume whose
     * getList returns null makes addAll throw.
     */
    public List<ChapterInfoBean> getChapterInfoList() {

        List<ChapterInfoBean> chapterInfoList = new ArrayList<>();
        if (chapterInfo != null)
            for (ChapterVolumeInfo chapterVolumeInfo : chapterInfo) {
                chapterInfoList.addAll(chapterVolumeInfo.getList());
            }
        return chapterInfoList;
    }
}
