/*
 * Static data-access layer over the app's greenDAO tables: users, read records, newest chapters,
 * search history, bookshelf and stroll items, books, chapters, volumes, push messages and read
 * time. Each table gets one BaseDbHelp wrapper, created lazily by its getter and kept in a static
 * field for all later calls. A single User row, always stored under id 1, is cached in a static
 * field; every user accessor reloads it from the database when the cache is null. Chapter data is
 * flattened from a ChapterList into Book, ChapterVolume and Chapter rows by saveChapterList, and
 * getChapterList rebuilds the nested structure from those rows. Read time is kept as a running
 * total per book.
 */
package com.priritor.baiwancangshu.gen;

import com.priritor.baiwancangshu.bena.Book;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.Chapter;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.ChapterVolume;
import com.priritor.baiwancangshu.bena.ChapterVolumeInfo;
import com.priritor.baiwancangshu.bena.NewestChapter;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.bena.ReadTime;
import com.priritor.baiwancangshu.bena.SearchHistory;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.StrollItem;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.utlis.DataHelp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DbUtil {

    /**
     * Each helper field stays null until its getter first runs, then holds the same wrapper for
     * the rest of the process. userHelp is the only one built from DbManage.getUserDao(); the
     * others take their DAO from DbManage's DaoSession.
     */
    private static BaseDbHelp<User, Long> userHelp;
    private static BaseDbHelp<BookReadRecord, Long> bookReadRecordHelp;
    private static BaseDbHelp<NewestChapter, String> newestChapterHelp;
    private static BaseDbHelp<SearchHistory, Long> searchHistoryHelp;
    private static BaseDbHelp<ShelfInfoBean, Long> shelfInfoBeanHelp;
    private static BaseDbHelp<StrollItem, Long> strollItemHelp;
    private static BaseDbHelp<Chapter, String> chapterHelp;
    private static BaseDbHelp<Book, String> bookHelp;
    private static BaseDbHelp<PushMsg, String> pushMsgHelp;
    private static BaseDbHelp<ChapterVolume, String> chapterVolumeHelp;
    private static BaseDbHelp<ReadTime, String> readTimeHelp;
    /**
     * Cached copy of the single stored user row (id 1); null both before the first load and when
     * no such row exists.
     */
    private static User user;

    public static BaseDbHelp<User, Long> getUserHelp() {
        if (userHelp == null) {
            userHelp = new BaseDbHelp<>(DbManage.getUserDao());
        }
        return userHelp;
    }
    public static BaseDbHelp<BookReadRecord, Long> getBookReadRecordHelp() {
        if (bookReadRecordHelp == null) {
            bookReadRecordHelp = new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getBookReadRecordDao());
        }
        return bookReadRecordHelp;
    }
    public static BaseDbHelp<NewestChapter, String> getNewestChapterHelp() {
        if (newestChapterHelp == null) {
            newestChapterHelp = new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getNewestChapterDao());
        }
        return newestChapterHelp;
    }
    public static BaseDbHelp<SearchHistory, Long> getSearchHistoryHelp() {
        if (searchHistoryHelp == null) {
            searchHistoryHelp = new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getSearchHistoryDao());
        }
        return searchHistoryHelp;
    }
    public static BaseDbHelp<ShelfInfoBean, Long> getShelfInfoBeanHelp() {
        if (shelfInfoBeanHelp == null) {
            shelfInfoBeanHelp = new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getShelfInfoBeanDao());
        }
        return shelfInfoBeanHelp;
    }
    public static BaseDbHelp<StrollItem, Long> getStrollItemHelp() {
        if (strollItemHelp == null) {
            strollItemHelp = new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getStrollItemDao());
        }
        return strollItemHelp;
    }
    public static BaseDbHelp<Chapter, String> getChapterHelp() {
        if (chapterHelp == null) {
            chapterHelp = new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getChapterDao());
        }
        return chapterHelp;
    }
    public static BaseDbHelp<Book, String> getBookHelp() {
        if (bookHelp == null) {
            bookHelp = new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getBookDao());
        }
        return bookHelp;
    }
    public static BaseDbHelp<PushMsg, String> getPushMsgHelpHelp() {
        if (pushMsgHelp == null) {
            pushMsgHelp = new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getPushMsgDao());
        }
        return pushMsgHelp;
    }
    public static BaseDbHelp<ChapterVolume, String> getChapterVolumeHelp() {
        if (chapterVolumeHelp == null) {
            chapterVolumeHelp = new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getChapterVolumeDao());
        }
        return chapterVolumeHelp;
    }

    public static BaseDbHelp<ReadTime, String> getReadTimeHelp() {
        if (readTimeHelp == null) {
            readTimeHelp = new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getReadTimeDao());
        }
        return readTimeHelp;
    }

    //用户
    public static void initUser() {
        user = getUserHelp().query(1L);
    }

    public static User getUser() {
        // A null cache triggers a reload, so a missing row costs one query on every call until
        // setUser stores a user.
        if (user == null) {
            initUser();
        }
        return user;
    }

    public static boolean isLogin() {
        if (user == null) {
            initUser();
        }

        // With no stored user the answer is false rather than an exception.
        return user == null ? false : user.isLogin();
    }

    public static void userLogin() {

        setUserLogin(true);

    }

    public static void userLogout() {
        setUserLogin(false);

    }

    /**
     * Updates the login flag on the cached object and writes it back under id 1; when no user row
     * exists the call does nothing.
     */
    public static void setUserLogin(boolean isLogin) {

        if (user == null) {
            initUser();
        }

        if (user != null) {
            user.setLogin(isLogin);
            getUserHelp().saveOrUpdate(user);
        }
    }

    public static int getBookCoupon() {
        if (user == null) {
            initUser();
        }
        // Returns 0 when no user is stored; otherwise the stored string value is converted with
        // DataHelp.parseInt.
        return user == null ? 0 : DataHelp.parseInt(user.getBookCoupon());
    }

    public static int getBookCoin() {
        if (user == null) {
            initUser();
        }
        return user == null ? 0 : DataHelp.parseInt(user.getBookCoin());
    }

    public static String getToken() {
        // Starts as an empty string so that callers get "" rather than null when no user is
        // stored; a stored user's own token is returned as is.
        String token = "";
        if (user == null) {
            initUser();
        }
        if (user != null) {
            token = user.getToken();
        }
        return token;
    }

    public static void setUser(User newUser) {
        // Passing null only clears the cache and leaves the stored row in place, so the next
        // getUser or isLogin call loads that row again.
        if (newUser == null) {
            user = null;
        } else {
            // Forcing id 1 makes every save replace the same row, which is the row initUser reads
            // back.
            newUser.setId(1L);
            user = newUser;
            getUserHelp().saveOrUpdate(newUser);
        }
    }

    //阅读记录

    public static BookReadRecord getBookReadRecord(String bookId) {

        List<BookReadRecord> bookReadRecords = getBookReadRecordHelp().query("WHERE BOOK_ID = ?", bookId);

        // Returns the first record found for the book, or null when the book has none.
        return bookReadRecords.isEmpty() ? null : bookReadRecords.get(0);
    }

    //书
    public static Book getLatelyReadBook() {
        QueryBuilder<BookReadRecord> queryBuilder = getBookReadRecordHelp().queryBuilder();
        // The raw condition is appended after WHERE; "1=1" gives it a valid predicate so that
        // ORDER BY TIME DESC LIMIT 1 can follow, yielding only the newest record.
        WhereCondition whereConditionTime = new WhereCondition.StringCondition("1=1 ORDER BY TIME DESC LIMIT 1");
        queryBuilder.where(whereConditionTime).build();
        List<BookReadRecord> latelyReadBooks = queryBuilder.list();

        // Null when there is no read record at all, and also when the newest record's book has no
        // Book row.
        return latelyReadBooks.isEmpty() ? null : getBook(latelyReadBooks.get(0).getBookId());
    }

    //搜索记录
    public static List<SearchHistory> getSearchHistory() {
        // Returns every SearchHistory row; nothing is filtered or ordered here.
        return getSearchHistoryHelp().queryAll();
    }

    public static void addSearchHistory(SearchHistory history) {
        getSearchHistoryHelp().saveOrUpdate(history);
    }

    public static void deleteSearchHistory() {
        getSearchHistoryHelp().deleteAll();
    }

    public static void addShelf(ShelfInfoBean shelfInfoBean) {
        getShelfInfoBeanHelp().saveOrUpdate(shelfInfoBean);
    }

    public static void deleteShelf(ShelfInfoBean shelfInfoBean) {
        getShelfInfoBeanHelp().delete(shelfInfoBean);
    }

    public static List<ShelfInfoBean> getShelfList() {
        return getShelfInfoBeanHelp().queryAll();
    }

    /**
     * Looks up the shelf entry by BOOK_ID and returns the first match, or null when the book is
     * not on the shelf.
     */
    public static ShelfInfoBean findShelf(String bookId) {
        List<ShelfInfoBean> shelfInfoBeans = getShelfInfoBeanHelp().query("WHERE BOOK_ID = ?", bookId);

        return shelfInfoBeans.isEmpty() ? null : shelfInfoBeans.get(0);
    }

    public static void addStroll(StrollItem strollItem) {
        getStrollItemHelp().saveOrUpdate(strollItem);
    }

    public static void deleteStroll(StrollItem strollItem) {
        getStrollItemHelp().delete(strollItem);
    }

    public static List<StrollItem> getStrollList() {
        return getStrollItemHelp().queryAll();
    }

    /**
     * Same lookup as findShelf, against the stroll table: first match by BOOK_ID, or null.
     */
    public static StrollItem findStroll(String bookId) {
        List<StrollItem> list = getStrollItemHelp().query("WHERE BOOK_ID = ?", bookId);

        return list.isEmpty() ? null : list.get(0);
    }

    //章节
    public static void saveChapterList(ChapterList data) {
        Book book = new Book();
        book.setBookId(data.getBookId());
        book.setBookName(data.getBookName());
        book.setChapterNum(data.getChapterNum());
        book.setDetail(data.getDetail());
        book.setImgPath(data.getImgPath());
        List<Chapter> chapters = new ArrayList<>();
        List<ChapterVolume> chapterVolumes = new ArrayList<>();
        for (ChapterVolumeInfo chapterVolumeInfo : data.getChapterInfo()) {
            ChapterVolume chapterVolume = new ChapterVolume();
            // Volume key is "bookId:volumeId", e.g. book 12 and volume 3 give "12:3". Here the
            // book id comes from the volume info, not from the ChapterList.
            chapterVolume.setId(chapterVolumeInfo.getBookId() + ":" + chapterVolumeInfo.getVolumeId());
            chapterVolume.setBookId(chapterVolumeInfo.getBookId());
            chapterVolume.setVolumeId(chapterVolumeInfo.getVolumeId());
            chapterVolume.setVolumeContent(chapterVolumeInfo.getVolumeContent());
            chapterVolume.setVolumeName(chapterVolumeInfo.getVolumeName());
            chapterVolume.setAddTime(chapterVolumeInfo.getAddTime());
            chapterVolume.setIsDel(chapterVolumeInfo.getIsDel());
            chapterVolume.setUpdateTime(chapterVolumeInfo.getUpdateTime());
            chapterVolumes.add(chapterVolume);

            for (ChapterInfoBean bean : chapterVolumeInfo.getList()) {
                Chapter chapter = new Chapter();
                // Chapter key is "bookId:chapterId", e.g. book 12 and chapter 305 give "12:305";
                // buyChapter builds the same key to find the row again.
                chapter.setId(data.getBookId() + ":" + bean.getChapterId());
                chapter.setBookId(data.getBookId());
                chapter.setChapterId(bean.getChapterId());
                chapter.setChapterName(bean.getChapterName());
                chapter.setChecked(bean.isChecked());
                chapter.setIsCharge(bean.getIsCharge());
                // needCharge is stored as text, so its value is turned into a string by
                // concatenation.
                chapter.setNeedCharge("" + bean.getNeedCharge());
                chapter.setWords(bean.getWords());


                chapters.add(chapter);
                // The chapter is already in the list, but it is the same object, so fields set
                // after add are still saved.
                chapter.setExpireTime(bean.getExpireTime());

                chapter.setGroupId(chapterVolumeInfo.getVolumeId());
            }
        }
        getBookHelp().saveOrUpdate(book);
        getChapterHelp().saveOrUpdate(chapters);
        getChapterVolumeHelp().saveOrUpdate(chapterVolumes);
    }

    /**
     * Returns null when the book has no chapters or when no Book row exists for it.
     */
    public static ChapterList getChapterList(String bookId) {
        ChapterList chapterList = null;
        List<Chapter> chapters = getChapterHelp().query("WHERE BOOK_ID = ?", bookId);
        List<ChapterVolume> chapterVolumes = getChapterVolume(bookId);

        List<ChapterVolumeInfo> chapterVolumeInfos = new ArrayList<>();
        if (!chapters.isEmpty()) {
            if (chapterVolumes != null && !chapterVolumes.isEmpty()) {

                // One group per stored volume, in the order the query returns them. A chapter
                // whose groupId matches no volume id is left out, and a volume with no matching
                // chapters gets an empty list.
                for (ChapterVolume chapterVolume : chapterVolumes) {
                    List<ChapterInfoBean> list = new ArrayList<>();
                    ChapterVolumeInfo chapterVolumeInfo = new ChapterVolumeInfo(chapterVolume, list);
                    for (Chapter chapter : chapters) {
                        if (chapterVolumeInfo.getVolumeId().equals(chapter.getGroupId())) {
                            list.add(new ChapterInfoBean(chapter));
                        }
                    }
                    chapterVolumeInfos.add(chapterVolumeInfo);
                }
            } else {
                // Without volume rows, all chapters go into one default-constructed group.
                List<ChapterInfoBean> list = new ArrayList<>();
                ChapterVolumeInfo chapterVolumeInfo = new ChapterVolumeInfo();
                for (Chapter chapter : chapters) {
                    list.add(new ChapterInfoBean(chapter));
                }
                chapterVolumeInfo.setList(list);
                chapterVolumeInfos.add(chapterVolumeInfo);

            }
            Book book = getBook(bookId);
            if (book != null) {
                chapterList = new ChapterList(book, chapterVolumeInfos);
            }

        }
        return chapterList;

    }

    public static List<ChapterVolume> getChapterVolume(String bookId) {

        List<ChapterVolume> list = getChapterVolumeHelp().query("WHERE BOOK_ID = ?", bookId);
        // Gives null rather than an empty list when the book has no volumes, so callers must check
        // for null as getChapterList does.
        return list.isEmpty() ? null : list;
    }

    public static Chapter getNewestChapter4Book(String bookId) {
        QueryBuilder<Chapter> queryBuilder = getChapterHelp().queryBuilder();
        // bookId is bound as a parameter, never spliced into the SQL
        WhereCondition whereCondition = new WhereCondition.StringCondition("BOOK_ID = ? ORDER BY CHAPTER_ID DESC", String.valueOf(bookId));
        queryBuilder.where(whereCondition).build();
        List<Chapter> list = queryBuilder.list();

        // CHAPTER_ID is ordered as stored, so text ordering can put "9" before "10". The loop then
        // picks the largest parsed number instead: the running id goes -1 → 9 → 10, so chapter
        // "10" is returned. On equal values the earlier row stays, and if no value beats -1 the
        // first row is kept.
        Chapter newestChapter = null;
        if (!list.isEmpty()) {
            newestChapter = list.get(0);
            int id = -1;
            for (Chapter chapter : list) {
                int tempId = DataHelp.parseInt(chapter.getChapterId());
                if (id < tempId) {
                    id = tempId;
                    newestChapter = chapter;
                }
            }
        }


        return newestChapter;
    }

    public static Book getBook(String bookId) {
        List<Book> list = getBookHelp().query("WHERE BOOK_ID = ?", bookId);

        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Marks a stored chapter as bought by setting isCharge to "2". The chapter is found by the
     * same "bookId:chapterId" key that saveChapterList writes, so it must have been saved through
     * that method.
     */
    public static void buyChapter(String bookId, String chapterId) {

        Chapter chapter = getChapterHelp().query(bookId + ":" + chapterId);
        chapter.setIsCharge("2");
        getChapterHelp().update(chapter);
    }


    public static NewestChapter getNewestChapter(String bookId) {
        List<NewestChapter> list = getNewestChapterHelp().query("WHERE BOOK_ID = ?", bookId);

        // First NewestChapter row for the book, or null if none.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Builds a fresh NewestChapter from the book and chapter ids; saveOrUpdate writes it whether
     * or not a row already exists for its key.
     */
    public static void saveNewestChapter(String bookId, int chapterId) {
        NewestChapter newestChapter = new NewestChapter(bookId, chapterId);
        getNewestChapterHelp().saveOrUpdate(newestChapter);
    }


    /**
     * Returns every stored PushMsg row; nothing is filtered here.
     */
    public static List<PushMsg> getReadPush() {
        List<PushMsg> pushList = getPushMsgHelpHelp().queryAll();


        return pushList;
    }

    public static void savePush(PushMsg pushMsg) {

        // A null message is ignored instead of being passed to the helper.
        if (pushMsg != null) {
            getPushMsgHelpHelp().saveOrUpdate(pushMsg);
        }
    }

    /**
     * Adds the given amount to the book's running total, treating a missing row as 0: a stored 120
     * plus 30 becomes 150. The row is looked up by the book id as its key.
     */
    public static void addReadTime(ReadTime readTime) {
        ReadTime old = getReadTimeHelp().query(readTime.getBookId());
        if (old == null) {
            old = new ReadTime(readTime.getBookId(), 0L);
        }

        old.setReadTime(old.getReadTime() + readTime.getReadTime());
        getReadTimeHelp().saveOrUpdate(old);

    }
    /**
     * Subtracts from the running total in the same way, with no lower bound: 150 minus 200 leaves
     * -50, and getReadTime then skips that row.
     */
    public static void subReadTime(ReadTime readTime) {
        ReadTime old = getReadTimeHelp().query(readTime.getBookId());
        if (old == null) {
            old = new ReadTime(readTime.getBookId(), 0L);
        }

        old.setReadTime(old.getReadTime() - readTime.getReadTime());
        getReadTimeHelp().saveOrUpdate(old);

    }

    public static List<ReadTime> getReadTime() {
        // Only books whose accumulated total is above zero are returned, so rows at zero or below
        // are left out.
        return getReadTimeHelp().query("WHERE READ_TIME > ?", "0");

    }
}
