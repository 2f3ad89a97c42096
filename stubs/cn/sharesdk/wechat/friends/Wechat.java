// Stand-in for cn.sharesdk.wechat.friends.Wechat (MobTech ShareSDK's WeChat platform),
// which no registry serves: the name to get that platform by from ShareSDK.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
