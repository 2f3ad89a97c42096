/*
 * Models one page of stroll records. page carries the paging state and list holds the records.
 * Each record extends BaseObservable for data binding and combines server strings with two flags
 * that start false on a fresh object. getAddTimeLong turns the stored epoch-seconds string into a
 * number.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import java.util.List;

/**
 * One page of the user's stroll records.
 */
public class MyStroll {
    /**
     * Paging state; Page.isNextPage reports whether currentPage is still below totalPage, which
     * decides if another page can be requested.
     */
    private Page page;
    private List<ListBean> list;

    public Page getPage() {
        return page;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One stroll record; addTime is in epoch seconds. checked and checking are set by the screen.
     */
    public static class ListBean extends BaseObservable {
        /**
         * Kept as a string; getAddTimeLong parses it, so it must hold only decimal digits.
         */
        private String addTime;
        private String authorName;
        private String bookId;
        private String bookName;
        private String firstTypeFullName;
        private String firstTypeName;
        private String imgPath;
        /**
         * Raw text. Unlike History, this record offers no boolean helper, so callers compare the
         * value themselves.
         */
        private String isShelf;
        private String status;
        /**
         * Word count kept as text, returned unparsed.
         */
        private String wordSum;
        /**
         * Whether the record is selected; setChecked stores the value without sending a change
         * notification to bound views.
         */
        private boolean checked;
        /**
         * Second screen-only flag, separate from checked. It also changes only through its setter
         * and sends no notification.
         */
        private boolean checking;

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getFirstTypeFullName() {
            return firstTypeFullName;
        }

        public void setFirstTypeFullName(String firstTypeFullName) {
            this.firstTypeFullName = firstTypeFullName;
        }

        public String getFirstTypeName() {
            return firstTypeName;
        }

        public void setFirstTypeName(String firstTypeName) {
            this.firstTypeName = firstTypeName;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getIsShelf() {
            return isShelf;
        }

        public void setIsShelf(String isShelf) {
            this.isShelf = isShelf;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWordSum() {
            return wordSum;
        }

        public void setWordSum(String wordSum) {
            this.wordSum = wordSum;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isChecking() {
            return checking;
        }

        public void setChecking(boolean checking) {
            this.checking = checking;
        }

        /**
         * Long.valueOf parses in base 10 and then unboxes. "3600" gives 3600 seconds, not
         * milliseconds. A null or non-numeric addTime such as "12a" throws NumberFormatException.
         */
        public long getAddTimeLong() {
            return Long.valueOf(addTime);
        }
    }
}
