/*
 * Holds one purchase record as read-only display strings and builds the spending label from the
 * coin count.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;

/**
 * One purchase: the book, what was bought and the coins paid.
 */
public class PurchaseInfo implements Serializable {
    private String bookId;
    private String bookName;
    private String detail;
    private String imgPath;
    private String authorName;
    private String purchaseName;
    private String bookCoin;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getDetail() {
        return detail;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public String getBookCoin() {
        return bookCoin;
    }

    /**
     * Concatenates without parsing. A bookCoin of "30" gives "消费30猫粮", and a null bookCoin gives
     * "消费null猫粮".
     */
    public String getMoneyStr() {
        return "消费" + bookCoin + "猫粮";
    }
}
