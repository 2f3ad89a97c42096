package com.talratra.baselib.utlis;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

/**
 * A disk cache of strings and serialisable objects by key, in its own folder of the app's cache
 * dir. Writing never throws; reading a missing or unreadable key gives null.
 */
public class CacheHelper {

    private final File dir;

    public CacheHelper(Context context) {
        dir = new File(context.getCacheDir(), "cache_helper");
        dir.mkdirs();
    }

    public void put(String key, String value) {
        put(key, (Serializable) value);
    }

    public void put(String key, Serializable value) {
        FileUtils.writeObject(new File(dir, key), value);
    }

    public String getAsString(String key) {
        Object value = getAsSerializable(key);
        return value instanceof String ? (String) value : null;
    }

    public Object getAsSerializable(String key) {
        return FileUtils.readObject(new File(dir, key));
    }
}
