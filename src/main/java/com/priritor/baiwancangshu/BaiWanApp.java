package com.priritor.baiwancangshu;

import com.priritor.baiwancangshu.gen.DbManage;
import com.talratra.baselib.BaseApp;
import com.talratra.baselib.utlis.CacheHelper;
import com.talratra.baselib.utlis.SPUtils;

import com.bumptech.glide.request.target.ViewTarget;

import timber.log.Timber;

/**
 * The application: sets up what every screen uses before the first one opens.
 */
public class BaiWanApp extends BaseApp {

    private static CacheHelper cacheHelper;
    private static boolean isFirst;

    static {
        // Glide keeps its request under its own key, so bound views keep their tags (e.g. a row's ad)
        ViewTarget.setTagId(R.id.glide_tag);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        cacheHelper = new CacheHelper(this);
        DbManage.init(this);
        isFirst = (boolean) SPUtils.get("is_first_start", true);
        SPUtils.put("is_first_start", false);
    }

    public static CacheHelper getCacheHelper() {
        return cacheHelper;
    }

    /** True on the app's first run. */
    public static boolean getIsFirst() {
        return isFirst;
    }
}
