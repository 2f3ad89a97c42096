/*
 * Carries the rewarded book's id and the reward entry. Both are set once in the constructor and
 * then only read through the getters.
 */
package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.RewardListBean;

/**
 * Posted after the user rewards a book.
 */
public class RewardEvent {
    String bookId;
    RewardListBean reward;

    public RewardEvent(String bookId, RewardListBean reward) {
        this.bookId = bookId;
        this.reward = reward;
    }

    public String getBookId() {
        return bookId;
    }

    public RewardListBean getReward() {
        return reward;
    }
}
