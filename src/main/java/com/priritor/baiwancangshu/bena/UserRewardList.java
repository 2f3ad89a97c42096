/*
 * Holds one page of the user's rewards: the paging data plus UserRewardInfo rows. Each row names
 * the book, its author, cover and detail text, and the coins given, all as strings.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's rewards.
 */
public class UserRewardList {
    /**
     * Only the row type is Serializable, so single rows can be passed on, but this page wrapper
     * cannot.
     */
    private Page page;
    private List<UserRewardInfo> list;

    public Page getPage() {
        return page;
    }

    public List<UserRewardInfo> getList() {
        return list;
    }

    /**
     * One reward: the book and the coins given.
     */
    public static class UserRewardInfo implements Serializable {
        private String bookId;
        private String bookName;
        private String authorName;
        private String detail;
        private String imgPath;
        /**
         * Coin amount as text; it is not parsed here.
         */
        private String bookCoin;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getDetail() {
            return detail;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getBookCoin() {
            return bookCoin;
        }
    }
}
