/*
 * Builds and holds one greenDAO data access object for each of eleven entity types, all sharing a
 * single database. The constructor takes the prepared config for each DAO class from the map and
 * clones it. It sets up the clone's identity scope with the given type, creates the DAO over that
 * config and this session, and registers the DAO under its entity class. Callers reach a DAO
 * through its getter. clear() empties every identity scope at once, so objects loaded afterwards
 * come from the database rather than from the cache.
 */
package com.priritor.baiwancangshu.gen;

import com.priritor.baiwancangshu.bena.Book;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.Chapter;
import com.priritor.baiwancangshu.bena.ChapterVolume;
import com.priritor.baiwancangshu.bena.NewestChapter;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.bena.ReadTime;
import com.priritor.baiwancangshu.bena.SearchHistory;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.StrollItem;
import com.priritor.baiwancangshu.bena.User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are the session's own copies of each DAO's config, and each copy carries the identity
     * scope that clear() empties.
     */
    private final DaoConfig bookDaoConfig;
    private final DaoConfig bookReadRecordDaoConfig;
    private final DaoConfig chapterDaoConfig;
    private final DaoConfig newestChapterDaoConfig;
    private final DaoConfig pushMsgDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig shelfInfoBeanDaoConfig;
    private final DaoConfig strollItemDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig chapterVolumeDaoConfig;
    private final DaoConfig readTimeDaoConfig;

    /**
     * There is one DAO per entity, fixed for the session's life and handed out by the getters
     * below.
     */
    private final BookDao bookDao;
    private final BookReadRecordDao bookReadRecordDao;
    private final ChapterDao chapterDao;
    private final NewestChapterDao newestChapterDao;
    private final PushMsgDao pushMsgDao;
    private final SearchHistoryDao searchHistoryDao;
    private final ShelfInfoBeanDao shelfInfoBeanDao;
    private final StrollItemDao strollItemDao;
    private final UserDao userDao;
    private final ChapterVolumeDao chapterVolumeDao;
    private final ReadTimeDao readTimeDao;

    /**
     * db is the connection every DAO shares through the base class, and type selects the identity
     * scope kind applied to all eleven configs. daoConfigMap must hold an entry keyed by each DAO
     * class: a missing key yields null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope puts the scope on this session's copy and leaves the
        // map's entry unchanged for any other session built from the same map. Each pair below
        // repeats this clone-then-init step.
        bookDaoConfig = daoConfigMap.get(BookDao.class).clone();
        bookDaoConfig.initIdentityScope(type);

        bookReadRecordDaoConfig = daoConfigMap.get(BookReadRecordDao.class).clone();
        bookReadRecordDaoConfig.initIdentityScope(type);

        chapterDaoConfig = daoConfigMap.get(ChapterDao.class).clone();
        chapterDaoConfig.initIdentityScope(type);

        newestChapterDaoConfig = daoConfigMap.get(NewestChapterDao.class).clone();
        newestChapterDaoConfig.initIdentityScope(type);

        pushMsgDaoConfig = daoConfigMap.get(PushMsgDao.class).clone();
        pushMsgDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        shelfInfoBeanDaoConfig = daoConfigMap.get(ShelfInfoBeanDao.class).clone();
        shelfInfoBeanDaoConfig.initIdentityScope(type);

        strollItemDaoConfig = daoConfigMap.get(StrollItemDao.class).clone();
        strollItemDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        chapterVolumeDaoConfig = daoConfigMap.get(ChapterVolumeDao.class).clone();
        chapterVolumeDaoConfig.initIdentityScope(type);

        readTimeDaoConfig = daoConfigMap.get(ReadTimeDao.class).clone();
        readTimeDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope. Each DAO takes its
        // already scoped config and a reference to this session.
        bookDao = new BookDao(bookDaoConfig, this);
        bookReadRecordDao = new BookReadRecordDao(bookReadRecordDaoConfig, this);
        chapterDao = new ChapterDao(chapterDaoConfig, this);
        newestChapterDao = new NewestChapterDao(newestChapterDaoConfig, this);
        pushMsgDao = new PushMsgDao(pushMsgDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        shelfInfoBeanDao = new ShelfInfoBeanDao(shelfInfoBeanDaoConfig, this);
        strollItemDao = new StrollItemDao(strollItemDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        chapterVolumeDao = new ChapterVolumeDao(chapterVolumeDaoConfig, this);
        readTimeDao = new ReadTimeDao(readTimeDaoConfig, this);

        // Registering keys each DAO by its entity class, so the base session's generic entity
        // methods can look up the matching DAO from an entity's class.
        registerDao(Book.class, bookDao);
        registerDao(BookReadRecord.class, bookReadRecordDao);
        registerDao(Chapter.class, chapterDao);
        registerDao(NewestChapter.class, newestChapterDao);
        registerDao(PushMsg.class, pushMsgDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(ShelfInfoBean.class, shelfInfoBeanDao);
        registerDao(StrollItem.class, strollItemDao);
        registerDao(User.class, userDao);
        registerDao(ChapterVolume.class, chapterVolumeDao);
        registerDao(ReadTime.class, readTimeDao);
    }
    
    /**
     * Empties the cache in every config's identity scope. Database rows are untouched, so later
     * loads read them again instead of returning previously cached objects.
     */
    public void clear() {
        bookDaoConfig.clearIdentityScope();
        bookReadRecordDaoConfig.clearIdentityScope();
        chapterDaoConfig.clearIdentityScope();
        newestChapterDaoConfig.clearIdentityScope();
        pushMsgDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        shelfInfoBeanDaoConfig.clearIdentityScope();
        strollItemDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        chapterVolumeDaoConfig.clearIdentityScope();
        readTimeDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO made in the constructor, the same object on every call.
     */
    public BookDao getBookDao() {
        return bookDao;
    }

    public BookReadRecordDao getBookReadRecordDao() {
        return bookReadRecordDao;
    }

    public ChapterDao getChapterDao() {
        return chapterDao;
    }

    public NewestChapterDao getNewestChapterDao() {
        return newestChapterDao;
    }

    public PushMsgDao getPushMsgDao() {
        return pushMsgDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public ShelfInfoBeanDao getShelfInfoBeanDao() {
        return shelfInfoBeanDao;
    }

    public StrollItemDao getStrollItemDao() {
        return strollItemDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public ChapterVolumeDao getChapterVolumeDao() {
        return chapterVolumeDao;
    }

    public ReadTimeDao getReadTimeDao() {
        return readTimeDao;
    }

}
