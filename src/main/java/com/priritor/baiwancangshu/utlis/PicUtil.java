/*
 * Sends a picked image to the system crop action for a 1:1, 300 by 300 JPEG. The crop is written
 * to one fixed cache file, whose File getImageTempFile returns for reading once REQUEST_CROP comes
 * back.
 */
package com.priritor.baiwancangshu.utlis;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.priritor.baiwancangshu.BaiWanApp;

import java.io.File;

/**
 * Avatar pictures: the picked picture is cropped square into one temporary file, which is then
 * shown and uploaded.
 */
public class PicUtil {
    /**
     * Request code of the crop; the cropped picture is in getImageTempFile().
     */
    public static final int REQUEST_CROP = 10086;
    private static final int HEAD_SIZE = 300;

    public static File getImageTempFile() {
        File dir = BaiWanApp.getInstance().getExternalCacheDir();
        // getExternalCacheDir gives null when external storage is unavailable, and the internal
        // cache is used then.
        if (dir == null) {
            dir = BaiWanApp.getInstance().getCacheDir();
        }
        // The same name is used every time, so each crop replaces the last.
        return new File(dir, "head_temp.jpg");
    }

    public static void headPhotoZoom(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Lets the crop app read the picked content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", HEAD_SIZE);
        intent.putExtra("outputY", HEAD_SIZE);
        intent.putExtra("scale", true);
        // The picture is written to the file rather than returned in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getImageTempFile()));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
