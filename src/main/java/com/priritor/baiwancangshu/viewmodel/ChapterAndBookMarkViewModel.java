/*
 * Carries the contents screen's book id, book name, chapter id and shelf flag as plain properties
 * that the screen sets. start loads nothing, and none of the getters is bindable, so changing a
 * value does not notify any binding.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.ui.book.ChapterListActivity;
import com.talratra.baselib.mvvm.BaseViewModel;

/**
 * Holds the book the contents screen was opened for; the chapter and bookmark tabs do the loading.
 */
public class ChapterAndBookMarkViewModel extends BaseViewModel<ChapterListActivity> {

    String bookId;
    String bookName;
    String chapterId;
    boolean isShelf;

    public ChapterAndBookMarkViewModel(ChapterListActivity view) {
        super(view);
    }

    /**
     * Empty on purpose: all values arrive through the setters rather than from a request.
     */
    @Override
    public void start() {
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

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public boolean isShelf() {
        return isShelf;
    }

    public void setShelf(boolean shelf) {
        isShelf = shelf;
    }
}
