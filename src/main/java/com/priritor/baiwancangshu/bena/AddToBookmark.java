package com.priritor.baiwancangshu.bena;

/**
 * Reply of Books/addToBookmark: the new bookmark id.
 */
public class AddToBookmark {
    private String bookmarkId;

    public String getBookmarkId() {
        return bookmarkId;
    }
}
