/*
 * A book's bookmarks. Both the list holder and each row implement Serializable, so the whole list
 * can be written out as one object. The rows are plain fields with accessors; only getAddTimeStr
 * derives a value.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;
import java.util.List;

/**
 * A book's bookmarks.
 */
public class BookMark implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One bookmark. pageScale is the fraction of the chapter read; skip is set by the reader.
     */
    public static class ListBean implements Serializable {
        private String addTime;
        private String bookId;
        private String bookmarkId;
        private String chapterId;
        private String chapterName;
        /**
         * Kept as the text received, like the other server fields.
         */
        private String pageScale;
        private String position;
        /**
         * Defaults to false until setSkip is called.
         */
        private boolean skip;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getBookmarkId() {
            return bookmarkId;
        }

        public void setBookmarkId(String bookmarkId) {
            this.bookmarkId = bookmarkId;
        }

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        /**
         * Relative time text of addTime (epoch seconds) for the bookmark row.
         */
        public String getAddTimeStr() {
            // The raw addTime string is passed through unchanged; what a null or malformed value
            // gives depends on FormatCurrentData.
            return FormatCurrentData.getTimeRange(addTime);
        }

        public String getPageScale() {
            return pageScale;
        }

        public void setPageScale(String pageScale) {
            this.pageScale = pageScale;
        }

        /**
         * position has a setter but no getter in this class.
         */
        public void setPosition(String position) {
            this.position = position;
        }

        public boolean isSkip() {
            return skip;
        }

        public void setSkip(boolean skip) {
            this.skip = skip;
        }
    }
}
