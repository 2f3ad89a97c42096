// Stand-in for cn.sharesdk.sina.weibo.SinaWeibo (MobTech ShareSDK's Weibo platform),
// which no registry serves: the name to get that platform by from ShareSDK.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
