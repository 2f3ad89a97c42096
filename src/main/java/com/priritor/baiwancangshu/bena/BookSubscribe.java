package com.priritor.baiwancangshu.bena;

/**
 * Auto-buy state of one book: subscribe is "1" when it is on.
 */
public class BookSubscribe {
    private String subscribe;
    private String subscribeId;

    public String getSubscribe() {
        return subscribe;
    }

    public String getSubscribeId() {
        return subscribeId;
    }
}
