// Stand-in for cn.jpush.android.api.JPushInterface (the JPush client SDK), which no registry
// serves. The push service is not rebuilt here: the device gets a stable registration id and no
// pushes arrive.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    /**
     * Intent extra that carries a push's custom JSON.
     */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /**
     * Made on first use and kept in the app's preferences, so it stays the same across starts.
     */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush_registration", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
