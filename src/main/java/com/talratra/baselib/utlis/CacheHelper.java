package com.talratra.baselib.utlis;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        Object value = getAsSerializable(key);
        return value instanceof String ? (String) value : null;
    }

    public Object getAsSerializable(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
