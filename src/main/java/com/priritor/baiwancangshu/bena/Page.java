package com.priritor.baiwancangshu.bena;

import java.io.Serializable;

/**
 * Paging info of a list reply: the page sent and the number of pages.
 */
public class Page implements Serializable {
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isNextPage() {
        return currentPage < totalPage;
    }

    public int nextPage() {
        return currentPage + 1;
    }
}
