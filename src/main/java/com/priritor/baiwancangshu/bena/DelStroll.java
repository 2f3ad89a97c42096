package com.priritor.baiwancangshu.bena;

/**
 * Reply of Stroll/delStroll: the comma-joined ids of the books removed.
 */
public class DelStroll {
    private String bookId;

    public String getBookId() {
        return bookId;
    }
}
