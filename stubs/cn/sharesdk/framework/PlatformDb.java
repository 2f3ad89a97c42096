// Stand-in for cn.sharesdk.framework.PlatformDb (MobTech ShareSDK), which no registry serves.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * A platform's store of the signed-in user's values. Nobody signs in here, so only what callers
 * put is there.
 */
public class PlatformDb {

    private final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return get("userID");
    }

    public String getToken() {
        return get("token");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }
}
