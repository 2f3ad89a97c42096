package com.priritor.baiwancangshu.bena;

/**
 * Reply of a purchase: the comma-joined chapter ids bought and the new balance.
 */
public class BuyReturn {
    private String purchaseIdString;
    private User userData;

    public String getPurchaseIdString() {
        return purchaseIdString;
    }

    public User getUserData() {
        return userData;
    }
}
