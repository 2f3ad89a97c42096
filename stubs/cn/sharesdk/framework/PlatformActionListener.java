// Stand-in for cn.sharesdk.framework.PlatformActionListener (MobTech ShareSDK), which no registry
// serves.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Told how a platform action (sign-in profile request, share) ended.
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
