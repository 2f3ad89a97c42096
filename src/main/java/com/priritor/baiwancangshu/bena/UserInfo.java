/*
 * Carries the profile reply as plain text fields with getters only. Nothing here parses them, so
 * values such as bookCoin, member or expire stay strings for the caller to convert.
 */
package com.priritor.baiwancangshu.bena;

/**
 * Reply of User/userInfo: profile, balance and VIP state. orMember/orExpire are the VIP (MVip)
 * pair that DataHelp.userInfo2User stores as User.isMVip/expireMVip.
 */
public class UserInfo {
    private String userAccount;
    private String avatarPic;
    private String sex;
    private String nickName;
    private String bindMobile;
    private String isSignTip;
    private String credential;
    /**
     * member/expire hold one membership state and orMember/orExpire hold the other, so keep the
     * two pairs apart when copying them into User.
     */
    private String member;
    private String expire;
    private String orMember;
    private String orExpire;
    /**
     * The balances come as text, so they must be parsed before any arithmetic or comparison.
     */
    private String bookCoin;
    private String bookCoupon;

    public String getUserAccount() {
        return userAccount;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public String getSex() {
        return sex;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public String getIsSignTip() {
        return isSignTip;
    }

    public String getCredential() {
        return credential;
    }

    public String getMember() {
        return member;
    }

    public String getExpire() {
        return expire;
    }

    public String getOrMember() {
        return orMember;
    }

    public String getOrExpire() {
        return orExpire;
    }

    public String getBookCoin() {
        return bookCoin;
    }

    public String getBookCoupon() {
        return bookCoupon;
    }
}
