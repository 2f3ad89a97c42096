/*
 * Groups a book's detail payload: its BookInfo, newest chapter, reward summary, a comment list and
 * a list of ColumnListBean entries. Two nested beans add display strings, one for when the newest
 * chapter was updated and one for the reward count. The object and its nested beans implement
 * Serializable, so the element types of both lists must be serializable too for the whole graph to
 * serialize.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BookDetails implements Serializable{

    private BookInfo bookInfo;
    private NewChapterBean newChapter;
    private RewardInfoBean rewardInfo;
    private List<CommentInfoBean> commentInfo;
    private List<ColumnListBean> bookList;

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookInfo bookInfo) {
        this.bookInfo = bookInfo;
    }

    public NewChapterBean getNewChapter() {
        return newChapter;
    }

    public void setNewChapter(NewChapterBean newChapter) {
        this.newChapter = newChapter;
    }

    public RewardInfoBean getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(RewardInfoBean rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public List<CommentInfoBean> getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(List<CommentInfoBean> commentInfo) {
        this.commentInfo = commentInfo;
    }

    public List<ColumnListBean> getBookList() {
        return bookList;
    }

    public void setBookList(List<ColumnListBean> bookList) {
        this.bookList = bookList;
    }

    public static class NewChapterBean implements Serializable{

        private String chapterName;
        private String addTime;

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAddTimeStr() {
            // addTime is read as seconds, and values below the fixed cutoff get a fixed label. For
            // example, "1500000000" passes the cutoff, becomes new Date(1500000000000L), is
            // printed as yyyy.MM.dd in the default time zone, and gets the update suffix. A null
            // or non-numeric addTime makes Long.valueOf throw NumberFormatException.
            if (Long.valueOf(addTime) < 1451577600) {
                return "2017以前更新";
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                return format.format(new Date(Long.valueOf(addTime) * 1000)) + "更新";
            }
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }

    public static class RewardInfoBean implements Serializable{

        private String total;
        private List<RewardListBean> rewardList;

        /**
         * A null or empty total is replaced by "0" and stored back, so a later getTotal also
         * returns "0"; for example, a null total gives 共0次打赏.
         */
        public String getTotalStr() {
            if (TextUtils.isEmpty(total)) {
                total = "0";
            }
            return "共" + total + "次打赏";
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<RewardListBean> getRewardList() {
            return rewardList;
        }

        public void setRewardList(List<RewardListBean> rewardList) {
            this.rewardList = rewardList;
        }
    }
}
