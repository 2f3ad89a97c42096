package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * One page of the user's purchases.
 */
public class PurchaseList {
    private Page page;
    private List<PurchaseInfo> list;

    public Page getPage() {
        return page;
    }

    public List<PurchaseInfo> getList() {
        return list;
    }
}
