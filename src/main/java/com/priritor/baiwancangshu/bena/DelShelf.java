package com.priritor.baiwancangshu.bena;

/**
 * Reply of Shelf/delShelf: the comma-joined ids of the books removed.
 */
public class DelShelf {
    private String bookId;

    public String getBookId() {
        return bookId;
    }
}
