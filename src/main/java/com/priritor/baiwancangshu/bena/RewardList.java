package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * One page of a book's rewards.
 */
public class RewardList {
    private Page page;
    private List<RewardListBean> list;

    public Page getPage() {
        return page;
    }

    public List<RewardListBean> getList() {
        return list;
    }
}
