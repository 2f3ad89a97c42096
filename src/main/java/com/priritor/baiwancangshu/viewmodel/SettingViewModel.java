/*
 * Measures and empties the app's internal and external cache folders for the settings screen.
 * start sizes them on the calling thread and stores a text such as 3.20M in the bound cache field.
 * clearCache empties Glide's memory cache first, then its disk cache and the folders on an io
 * thread, and sets the text again on the main thread. size and delete walk the folders recursively
 * and skip cache_helper only at the top of each folder, so the size shown matches what clearing
 * removes.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.content.Context;
import android.databinding.Bindable;

import com.bumptech.glide.Glide;
import com.priritor.baiwancangshu.ui.my.SettingActivity;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Settings: shows the size of the app's caches (pictures and web pages, in the cache folders) and
 * clears them. The folder of stored app state (cache_helper) is not a cache and stays.
 */
public class SettingViewModel extends BaseViewModel<SettingActivity> {
    /**
     * Name of the entry kept at the top of each cache folder; a folder of the same name deeper
     * down is counted and deleted.
     */
    private static final String KEEP_DIR = "cache_helper";
    /**
     * Bound text, empty until start runs.
     */
    String cache = "";

    public SettingViewModel(SettingActivity view) {
        super(view);
    }

    @Override
    public void start() {
        setCache(formatSize(cacheSize(view)));
    }

    @Bindable
    public String getCache() {
        return cache;
    }

    public void setCache(String cache) {
        this.cache = cache;
        // Notifies only the cache property, not every binding.
        notifyPropertyChanged(BR.cache);
    }

    /**
     * Deletes the caches off the main thread (Glide's disk cache may only be cleared there), then
     * shows the new size.
     */
    public void clearCache() {
        final Context context = view.getApplicationContext();
        // Glide clears its memory cache only on the main thread, so this runs before the work
        // moves to the io thread.
        Glide.get(context).clearMemory();
        view.showWaitDialog();
        Subscription subscription = Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                Glide.get(context).clearDiskCache();
                for (File dir : cacheDirs(context)) {
                    delete(dir, true);
                }
                // The size is measured again after deleting, because files that could not be
                // removed still count.
                return cacheSize(context);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long size) {
                        view.hideWaitDialog();
                        setCache(formatSize(size));
                        TUtils.show("清除缓存成功");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideWaitDialog();
                        // On failure the size is measured again, so the row shows whatever a
                        // partial clear left behind.
                        setCache(formatSize(cacheSize(context)));
                        TUtils.show("清除缓存失败");
                    }
                });
        addSubscription(subscription);
    }

    private static File[] cacheDirs(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; size and
        // delete both accept null.
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    static long cacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += size(dir, true);
        }
        return size;
    }

    private static long size(File file, boolean top) {
        // A null or missing file counts as zero.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder, which then counts as zero.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // top is true only for the cache folder itself, so only its direct child named
                // cache_helper is skipped.
                if (!(top && KEEP_DIR.equals(child.getName()))) {
                    size += size(child, false);
                }
            }
        }
        return size;
    }

    private static void delete(File file, boolean top) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children go first because File.delete removes a folder only when it is empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!(top && KEEP_DIR.equals(child.getName()))) {
                    delete(child, false);
                }
            }
        }
        // The cache folder itself stays; only its contents go.
        if (!top) {
            file.delete();
        }
    }

    /**
     * Sizes as the settings row shows them, e.g. 0K, 12.5K, 3.20M.
     */
    static String formatSize(long size) {
        if (size < 1024 * 1024) {
            // Below 1 MiB the size is shown in KiB with one decimal: 12800 bytes give 12800 / 1024
            // = 12.5K and 500 bytes give 0.5K, while exactly zero gives 0K.
            return size == 0 ? "0K" : String.format(Locale.CHINA, "%.1fK", size / 1024f);
        }
        // From 1048576 bytes on, the size is shown in MiB with two decimals: 3355443 bytes give
        // 3.20M. Locale.CHINA fixes the decimal point as a dot.
        return String.format(Locale.CHINA, "%.2fM", size / 1024f / 1024f);
    }
}
