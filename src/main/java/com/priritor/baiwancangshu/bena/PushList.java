/*
 * Pairs paging data with one page of push messages; page tells callers whether a further page
 * exists.
 */
package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * One page of push messages.
 */
public class PushList {
    private Page page;
    private List<PushMsg> list;

    public Page getPage() {
        return page;
    }

    public List<PushMsg> getList() {
        return list;
    }
}
