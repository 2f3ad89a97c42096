// Stand-in for cn.sharesdk.tencent.qq.QQ (MobTech ShareSDK's QQ platform),
// which no registry serves: the name to get that platform by from ShareSDK.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
