package com.priritor.baiwancangshu.bena;

/**
 * Reply of Books/deleteBookmark: the id of the bookmark removed.
 */
public class DeleteBookmark {
    private String bookmarkId;

    public String getBookmarkId() {
        return bookmarkId;
    }
}
