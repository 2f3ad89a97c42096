package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * The hot search keywords.
 */
public class HotSearch {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One keyword; number is its 1-based rank, set by the app.
     */
    public static class ListBean {
        private String hotKeywords;
        private int number;

        public String getHotKeywords() {
            return hotKeywords;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getNumberStr() {
            return number + "";
        }

        /**
         * The first three ranks are hot.
         */
        public boolean isHot() {
            return number < 4;
        }
    }
}
