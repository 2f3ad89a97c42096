package com.priritor.baiwancangshu.bena;

/**
 * One fixed category of the male or female tab: name, a sample book and the category id.
 */
public class Category {
    private String name;
    private String bookName;
    private String ftypeId;
    private int imgResId;

    public Category(String name, String bookName, String ftypeId, int imgResId) {
        this.name = name;
        this.bookName = bookName;
        this.ftypeId = ftypeId;
        this.imgResId = imgResId;
    }

    public String getName() {
        return name;
    }

    public String getBookName() {
        return bookName;
    }

    public String getFtypeId() {
        return ftypeId;
    }

    public int getImgResId() {
        return imgResId;
    }
}
