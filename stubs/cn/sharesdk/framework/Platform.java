// Stand-in for cn.sharesdk.framework.Platform (MobTech ShareSDK), which no registry serves.
// Third-party sign-in and sharing are services not rebuilt here: the stand-in never signs in and
// reports every profile request and share as not done, through the listener.
package cn.sharesdk.framework;

/**
 * One third-party platform (QQ, WeChat, Weibo...), named as ShareSDK.getPlatform was asked.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /**
     * No sign-in is ever done, so no authorization is valid.
     */
    public boolean isAuthValid() {
        return false;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disabled) {
    }

    /**
     * Asks for the signed-in user's profile; with no sign-in service it fails.
     */
    public void showUser(String account) {
        fail(ACTION_USER_INFOR, name + " sign-in is not available");
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE, name + " sharing is not available");
    }

    private void fail(int action, String message) {
        if (listener != null) {
            listener.onError(this, action, new UnsupportedOperationException(message));
        }
    }

    /**
     * What to share: title, text, links, image and share type.
     */
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private String url;
        private String comment;
        private String site;
        private String siteUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
