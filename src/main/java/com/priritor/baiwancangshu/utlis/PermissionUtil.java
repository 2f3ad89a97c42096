package com.priritor.baiwancangshu.utlis;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runs an operation that needs a permission: with the permission granted the operation starts,
 * otherwise the permission is asked for under the operation's request code.
 */
public class PermissionUtil {
    /**
     * Picks a picture from the gallery; the result comes back under this request code.
     */
    public static final int OPERATION_PICK_PHOTO = 2;

    public static void tryOperation(Activity activity, int operation, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, operation);
            return;
        }
        switch (operation) {
            case OPERATION_PICK_PHOTO:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                activity.startActivityForResult(intent, OPERATION_PICK_PHOTO);
                break;
        }
    }
}
