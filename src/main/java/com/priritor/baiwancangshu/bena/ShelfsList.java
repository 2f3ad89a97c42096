package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * The user's shelf with the last read book (readRecod), today's free book and a recommendation.
 */
public class ShelfsList {
    private List<ShelfInfoBean> shelfInfo;
    private ShelfInfoBean readRecod;
    private TodayFreeBean todayFree;
    private AdvertiseInfoBean advertiseInfo;

    public List<ShelfInfoBean> getShelfInfo() {
        return shelfInfo;
    }

    public ShelfInfoBean getReadRecod() {
        return readRecod;
    }

    public TodayFreeBean getTodayFree() {
        return todayFree;
    }

    public AdvertiseInfoBean getAdvertiseInfo() {
        return advertiseInfo;
    }

    /**
     * Today's free book.
     */
    public static class TodayFreeBean {
        private String bookId;

        public String getBookId() {
            return bookId;
        }
    }
}
