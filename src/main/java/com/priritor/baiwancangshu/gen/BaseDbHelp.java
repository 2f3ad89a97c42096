package com.priritor.baiwancangshu.gen;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * One table's reads and writes, over its DAO. saveOrUpdate replaces the row with the same key, or
 * inserts a new one when the entity has no key yet.
 */
public class BaseDbHelp<T, K> {

    private AbstractDao<T, K> mDao;

    public BaseDbHelp(AbstractDao<T, K> dao) {
        mDao = dao;
    }

    public void save(T item) {
        mDao.insert(item);
    }

    public void saveOrUpdate(T item) {
        mDao.insertOrReplace(item);
    }

    public void saveOrUpdate(List<T> list) {
        mDao.insertOrReplaceInTx(list);
    }

    public void update(T item) {
        mDao.update(item);
    }

    public void delete(T item) {
        mDao.delete(item);
    }

    public void deleteAll() {
        mDao.deleteAll();
    }

    /**
     * The row with this key, or null.
     */
    public T query(K key) {
        return mDao.load(key);
    }

    public List<T> queryAll() {
        return mDao.loadAll();
    }

    /**
     * Rows matching an SQL text that starts with "WHERE", its ? bound to args in order.
     */
    public List<T> query(String where, String... args) {
        return mDao.queryRaw(where, args);
    }

    public QueryBuilder<T> queryBuilder() {
        return mDao.queryBuilder();
    }
}
