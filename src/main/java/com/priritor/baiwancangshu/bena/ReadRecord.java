package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * One page of the user's reading history.
 */
public class ReadRecord {
    private Page page;
    private List<History> list;

    public Page getPage() {
        return page;
    }

    public List<History> getList() {
        return list;
    }
}
