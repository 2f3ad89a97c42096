package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * Books offered after signing in; cached, and read by the sign-in dialog only.
 */
public class SignBooks implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One recommended book: its id opens the book page.
     */
    public static class ListBean implements Serializable {
        private String bookId;
        private String bookName;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }
    }
}
