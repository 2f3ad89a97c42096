/*
 * Builds a progress dialog with the given message that a touch outside does not close; the caller
 * must show it.
 */
package com.talratra.baselib.utlis;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogHelp {

    public static ProgressDialog getWaitDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
