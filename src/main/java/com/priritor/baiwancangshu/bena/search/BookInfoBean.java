package com.priritor.baiwancangshu.bena.search;

/**
 * A book match; isShelf is 1 when it is on the shelf.
 */
public class BookInfoBean extends SearchMatchInfoBean {
    private String bookId;
    private String bookName;
    private int isShelf;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getIsShelf() {
        return isShelf;
    }
}
