package com.priritor.baiwancangshu.bena;

/**
 * Reply of Stroll/addStroll: the comma-joined ids of the books added.
 */
public class AddStroll {
    private String bookId;

    public String getBookId() {
        return bookId;
    }
}
