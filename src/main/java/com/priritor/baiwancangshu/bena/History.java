/*
 * Describes one reading-history row and extends BaseObservable so data-binding layouts can use it.
 * Server fields are read-only here, while isShelf and checked can be changed locally.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

/**
 * One reading-history row. isShelf is "1" when the book is on the shelf.
 */
public class History extends BaseObservable {
    private String bookId;
    private String recordId;
    private String bookName;
    private String imgPath;
    private String authorName;
    private String chapterName;
    /**
     * Only the exact string "1" counts as on the shelf; null or any other value reads as off.
     */
    private String isShelf;
    /**
     * Screen-only selection state. setChecked only stores the value and sends no change
     * notification, so a bound view learns of it only when it rebinds.
     */
    private boolean checked;

    public String getBookId() {
        return bookId;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setIsShelf(String isShelf) {
        this.isShelf = isShelf;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Comparing from the literal side makes a null isShelf yield false instead of throwing.
     */
    public boolean isHaveSheif() {
        return "1".equals(isShelf);
    }
}
