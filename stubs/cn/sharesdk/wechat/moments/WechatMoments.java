// Stand-in for cn.sharesdk.wechat.moments.WechatMoments (MobTech ShareSDK's WeChat Moments
// platform), which no registry serves: the name to get that platform by from ShareSDK.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
