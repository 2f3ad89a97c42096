package com.talratra.baselib.utlis;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Objects kept as serialised files under the app's private dir "dir", one file per name.
 */
public class FileUtils {

    private static File file(Context context, String dir, String name) {
        return new File(context.getDir(dir, Context.MODE_PRIVATE), name);
    }

    public static void write(Context context, String dir, String name, Object object) {
        writeObject(file(context, dir, name), object);
    }

    /** The object stored under dir/name, or null when there is none. */
    public static Object read(Context context, String dir, String name) {
        return readObject(file(context, dir, name));
    }

    /** Serialises the object into the file; a failure is logged, never thrown. */
    static void writeObject(File file, Object object) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The object serialised in the file, or null when it is missing or unreadable. */
    static Object readObject(File file) {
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

    public static boolean checkFilePathExists(String path) {
        return new File(path).exists();
    }

    public static void deleteFile(Context context, String dir, String name) {
        file(context, dir, name).delete();
    }
}
