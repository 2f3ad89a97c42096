package com.priritor.baiwancangshu.gen;

import android.content.Context;

/**
 * Opens the app's database and holds its one session. The application calls init(Context) once
 * at start, before anything reads DbUtil.
 */
public class DbManage {

    private static final String DB_NAME = "book.db";

    private static DbManage instance;

    private DaoSession daoSession;

    private DbManage(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static void init(Context context) {
        instance = new DbManage(context.getApplicationContext());
    }

    public static DbManage getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static UserDao getUserDao() {
        return instance.daoSession.getUserDao();
    }
}
