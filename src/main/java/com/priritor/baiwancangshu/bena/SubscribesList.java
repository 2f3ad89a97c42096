/*
 * Holds the user's auto-buy subscriptions as ListBean rows. Each row has the id used to cancel it
 * and the book and author names to show, and every field has a getter only.
 */
package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * The user's auto-buy subscriptions.
 */
public class SubscribesList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One subscription; subscribeId is sent to cancel it.
     */
    public static class ListBean {
        private String subscribeId;
        private String bookName;
        private String authorName;

        public String getBookName() {
            return bookName;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getSubscribeId() {
            return subscribeId;
        }
    }
}
