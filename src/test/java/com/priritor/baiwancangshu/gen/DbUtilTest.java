/*
 * Writes through DbUtil, then calls reopen to close the database and null DbUtil's static fields,
 * so each read-back comes from storage, not from cached objects. It covers the user row, per-book
 * read records, shelf and stroll lists, search history, chapter catalogues with bought chapters,
 * newest-chapter markers, read push messages and reading time. Small helpers build the shelf beans
 * and the chapter JSON.
 */
package com.priritor.baiwancangshu.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.priritor.baiwancangshu.bena.Book;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.bena.ReadTime;
import com.priritor.baiwancangshu.bena.SearchHistory;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.StrollItem;
import com.priritor.baiwancangshu.bena.User;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * What the jobs keep locally, saved and read back through DbUtil. The database is opened again
 * here with DbManage.init, as BaiWanApp does at start, so reads come from the file. Robolectric
 * gives each test a new data directory, so each test starts from an empty database.
 */
@RunWith(RobolectricTestRunner.class)
public class DbUtilTest {

    @Before
    public void openDb() throws Exception {
        reopen();
    }

    /** A new session over the same file; DbUtil's cached helpers and user are dropped. */
    private static void reopen() throws Exception {
        // A fresh test may have no instance yet; closing the old database lets init open the same
        // file again.
        if (DbManage.getInstance() != null) {
            DbManage.getInstance().getDaoSession().getDatabase().close();
        }
        // Nulling DbUtil's static fields makes its next call build its helpers and user again from
        // the new session.
        for (Field f : DbUtil.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        DbManage.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loginStateAndBalanceSurviveARestartInOneRow() throws Exception {
        assertFalse(DbUtil.isLogin());
        User user = new User();
        user.setLogin(true);
        user.setBookCoin("120");
        user.setBookCoupon("30");
        // The second user sets no coupon. After reopen the coupon reads 0, not 30, and the coin
        // reads 80, not 120, with one row left, so setUser replaces the stored row rather than
        // adding one.
        DbUtil.setUser(user);
        User again = new User();
        again.setLogin(true);
        again.setBookCoin("80");
        DbUtil.setUser(again);

        reopen();
        assertTrue(DbUtil.isLogin());
        assertEquals(80, DbUtil.getBookCoin());
        assertEquals(0, DbUtil.getBookCoupon());
        assertEquals(1, DbUtil.getUserHelp().queryAll().size());

        // Checked after another reopen, so the login flag must be written to the row, not only to
        // the cached user.
        DbUtil.setUserLogin(false);
        reopen();
        assertFalse(DbUtil.isLogin());
    }

    @Test
    public void readPositionIsKeptPerBookAndTheLatestReadBookHasTheNewestTime() throws Exception {
        DbUtil.getBookHelp().saveOrUpdate(new Book("1", "A", "10", "", ""));
        DbUtil.getBookHelp().saveOrUpdate(new Book("2", "B", "10", "", ""));
        // Book 1 is read at time 200 and book 2 at 100, so book 1 is the latest until book 2's
        // record is updated to 300.
        DbUtil.getBookReadRecordHelp().save(new BookReadRecord("1", "3", 2, 0.3f, 200L));
        DbUtil.getBookReadRecordHelp().save(new BookReadRecord("2", "5", 0, 0.5f, 100L));
        assertEquals("1", DbUtil.getLatelyReadBook().getBookId());

        BookReadRecord record = DbUtil.getBookReadRecord("2");
        record.setChapterId("6");
        record.setPage(4);
        record.setTime(300L);
        // An update in place must change chapter, page and time while keeping progress at 0.5.
        DbUtil.getBookReadRecordHelp().update(record);

        reopen();
        record = DbUtil.getBookReadRecord("2");
        assertEquals("6", record.getChapterId());
        assertEquals(4, record.getPage());
        assertEquals(0.5f, record.getProgress(), 0f);
        assertEquals("3", DbUtil.getBookReadRecord("1").getChapterId());
        assertEquals("2", DbUtil.getLatelyReadBook().getBookId());
    }

    @Test
    public void removingAShelfBookLeavesTheOthers() throws Exception {
        DbUtil.addShelf(shelf("1"));
        DbUtil.addShelf(shelf("2"));

        // findShelf gives the stored bean that deleteShelf removes; only book 1 goes.
        DbUtil.deleteShelf(DbUtil.findShelf("1"));

        reopen();
        assertNull(DbUtil.findShelf("1"));
        assertEquals("Book 2", DbUtil.findShelf("2").getBookName());
        assertEquals(1, DbUtil.getShelfList().size());
    }

    @Test
    public void strollLikesAreKeptAndOneCanBeRemoved() throws Exception {
        // The last constructor argument is read back as the add time.
        DbUtil.addStroll(new StrollItem("1", "A", "", "", "", "", "", "", "", "", "", "", "", "100"));
        DbUtil.addStroll(new StrollItem("2", "B", "", "", "", "", "", "", "", "", "", "", "", "200"));

        DbUtil.deleteStroll(DbUtil.findStroll("1"));

        reopen();
        assertNull(DbUtil.findStroll("1"));
        assertEquals("200", DbUtil.findStroll("2").getAddTime());
        assertEquals(1, DbUtil.getStrollList().size());
    }

    @Test
    public void searchHistoryIsKeptInOrderUntilCleared() throws Exception {
        DbUtil.addSearchHistory(new SearchHistory("dragon"));
        DbUtil.addSearchHistory(new SearchHistory("sword"));

        reopen();
        List<SearchHistory> list = DbUtil.getSearchHistory();
        // Read-back order is insertion order: dragon first, sword second.
        assertEquals("dragon", list.get(0).getKey());
        assertEquals("sword", list.get(1).getKey());

        DbUtil.deleteSearchHistory();
        assertTrue(DbUtil.getSearchHistory().isEmpty());
    }

    @Test
    public void catalogueComesBackByVolumeWithBoughtChapters() throws Exception {
        // Two volumes for book 7: volume 1 holds chapters 1 and 2, volume 2 holds chapter 3, all
        // sent with isCharge '1'.
        DbUtil.saveChapterList(catalogue("{bookId:'7',bookName:'Book 7',chapterInfo:["
                + "{bookId:'7',volumeId:'1',list:[" + chapter("1") + "," + chapter("2") + "]},"
                + "{bookId:'7',volumeId:'2',list:[" + chapter("3") + "]}]}"));
        // Buying chapter 2 must turn its isCharge to '2' while chapter 1 stays '1'.
        DbUtil.buyChapter("7", "2");

        reopen();
        ChapterList back = DbUtil.getChapterList("7");
        assertEquals("Book 7", back.getBookName());
        assertEquals(2, back.getChapterInfo().size());
        List<ChapterInfoBean> first = back.getChapterInfo().get(0).getList();
        assertEquals(2, first.size());
        assertEquals("1", first.get(0).getIsCharge());
        assertEquals("2", first.get(1).getIsCharge());
        assertEquals("3", back.getChapterInfo().get(1).getList().get(0).getChapterId());
        // A book with no saved catalogue reads back as null.
        assertNull(DbUtil.getChapterList("8"));
    }

    @Test
    public void newestChapterIsTheHighestNumberAndTheSeenOneIsOverwritten() throws Exception {
        // Chapter ids 9, 10 and 2 arrive as strings; 10 must be the newest, so they compare as
        // numbers, where text order would pick '9'.
        DbUtil.saveChapterList(catalogue("{bookId:'7',chapterInfo:[{bookId:'7',volumeId:'1',list:["
                + chapter("9") + "," + chapter("10") + "," + chapter("2") + "]}]}"));
        assertEquals("10", DbUtil.getNewestChapter4Book("7").getChapterId());

        // Saving 9 and then 10 for the same book leaves one marker that reads 10, an int id.
        DbUtil.saveNewestChapter("7", 9);
        DbUtil.saveNewestChapter("7", 10);

        reopen();
        assertEquals(10, DbUtil.getNewestChapter("7").getChapterId());
        assertNull(DbUtil.getNewestChapter("8"));
    }

    @Test
    public void readPushMessagesAreKeptOncePerId() throws Exception {
        PushMsg msg = new PushMsg("p1", "Title", "Text", "100", "1", "", false);
        msg.setRead(true);
        // The same message saved twice still gives one row, and saving null must neither throw nor
        // add one.
        DbUtil.savePush(msg);
        DbUtil.savePush(msg);
        DbUtil.savePush(null);

        reopen();
        List<PushMsg> read = DbUtil.getReadPush();
        assertEquals(1, read.size());
        assertEquals("p1", read.get(0).getId());
        assertTrue(read.get(0).isRead());
    }

    @Test
    public void readingTimeAddsUpPerBookAndUploadedTimeIsTakenOff() throws Exception {
        // Book 1 sums to 120 + 30 = 150. Book 2 gets 40 and has 40 taken off, and its entry is
        // gone, so one entry is left.
        DbUtil.addReadTime(new ReadTime("1", 120L));
        DbUtil.addReadTime(new ReadTime("1", 30L));
        DbUtil.addReadTime(new ReadTime("2", 40L));
        DbUtil.subReadTime(new ReadTime("2", 40L));

        reopen();
        List<ReadTime> times = DbUtil.getReadTime();
        assertEquals(1, times.size());
        assertEquals("1", times.get(0).getBookId());
        assertEquals(150L, times.get(0).getReadTime());
    }

    private static ShelfInfoBean shelf(String bookId) {
        ShelfInfoBean bean = new ShelfInfoBean();
        bean.setBookId(bookId);
        // The shelf test reads this name back as 'Book 2'.
        bean.setBookName("Book " + bookId);
        bean.setAddTime("100");
        bean.setChapterId("0");
        bean.setIsRead("2");
        return bean;
    }

    /** A catalogue as the server sends it. */
    private static ChapterList catalogue(String json) {
        return new Gson().fromJson(json, ChapterList.class);
    }

    private static String chapter(String chapterId) {
        // Gson parses the single-quoted, unquoted-key JSON leniently; each chapter is sent with
        // isCharge '1' and needCharge '5'.
        return "{chapterId:'" + chapterId + "',isCharge:'1',needCharge:'5'}";
    }
}
