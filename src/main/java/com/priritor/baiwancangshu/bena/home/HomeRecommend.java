/*
 * Holds one recommended book together with the list it appears in. All fields are strings with
 * getters only, and getStatus is the only getter that changes a value on the way out.
 */
package com.priritor.baiwancangshu.bena.home;

import java.io.Serializable;

/**
 * One recommended book with the list it comes from.
 */
public class HomeRecommend implements Serializable {
    private String bookId;
    private String bookName;
    private String authorName;
    private String detail;
    private String firstTypeFullName;
    private String imgPath;
    private String listName;
    private String listSrcimg;
    private String status;
    private String wordSum;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getDetail() {
        return detail;
    }

    public String getFirstTypeFullName() {
        return firstTypeFullName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getListName() {
        return listName;
    }

    public String getListSrcimg() {
        return listSrcimg;
    }

    /**
     * Any other value, null included, comes back unchanged; for example "3" returns "3", so
     * callers may still get raw text or null.
     */
    public String getStatus() {
        // Read as HomeEight.getStatusStr reads the same field: "2" is 完结 and "1" 连载.
        return "2".equals(status) ? "完结" : "1".equals(status) ? "连载" : status;
    }

    public String getWordSum() {
        return wordSum;
    }
}
