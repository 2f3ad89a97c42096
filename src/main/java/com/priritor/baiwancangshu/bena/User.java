/*
 * Holds one user's account, profile, third-party binding and membership state, mostly as strings,
 * with plain getters and setters. Two membership tiers sit side by side: member with expire, and
 * isMVip with expireMVip. For each tier, a timeout check and a validity check pass the expiry
 * string to FormatCurrentData.isTimeOut. Display strings for sex and expiry come from DataHelp and
 * FormatCurrentData, built from the raw stored values. Instances come either from the all-field
 * constructor or from the empty constructor followed by setters.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.FormatCurrentData;

public class User {
    private String userId;
    private String loginMode;
    private String userAccount;
    private String credential;
    /**
     * Balances, counts and times such as bookCoin, loginCount and regTime are kept as text, and no
     * accessor here parses them, so callers convert them where a number is needed.
     */
    private String bookCoin;
    private String bookCoupon;
    private String regTime;
    private String regIp;
    private String lastLoginTime;
    private String lastLoginIp;
    private String status;
    private String loginCount;
    private String avatarPic;
    private String nickName;
    private String bgPic;
    private String os;
    private String sex;
    private String token;

    private String channel;
    private String group;
    private String url;
    private String isSubscribe;
    private String isGive;
    private String unionId;

    private String uaId;
    private String identify;
    private String salt;
    private String addTime;
    private String updateTime;

    private String bindMobile;
    private String isSignTip;

    /**
     * Each binding flag has two readers, isBindX and getBindX, and both return the same field.
     */
    private boolean bindWechat;
    private boolean bindQQ;
    private boolean bindSina;

    /**
     * Compared against the literal "1" in isVip; any other value, including null, makes isVip
     * false.
     */
    private String member;
    /**
     * Expiry of the first tier. isVipTimeOut treats null, empty and "0" as not timed out, while
     * isVip hands it straight to isTimeOut.
     */
    private String expire;

    /**
     * Second tier, paired with expireMVip and read by isMVip and isMVipTimeOut the same way member
     * and expire are read for the first tier.
     */
    private String isMVip;
    private String expireMVip;

    private String isGetNewUserPrize;//新手首充礼包领取，1.领取

    /**
     * Boxed Long, so it can be null; the empty constructor leaves it null.
     */
    private Long id;
    /**
     * Shared by two accessor pairs, isLogin/setLogin and getIsLogin/setIsLogin, so a write through
     * either pair is seen by both.
     */
    private boolean isLogin;

    /**
     * Assigns each argument to the field of the same name. The parameters follow field declaration
     * order and most are String, so two swapped string arguments still compile and land in the
     * wrong fields.
     */
    public User(String userId, String loginMode, String userAccount, String credential, String bookCoin,
                String bookCoupon, String regTime, String regIp, String lastLoginTime, String lastLoginIp,
                String status, String loginCount, String avatarPic, String nickName, String bgPic, String os, String sex,
                String token, String channel, String group, String url, String isSubscribe, String isGive,
                String unionId, String uaId, String identify, String salt, String addTime,
                String updateTime, String bindMobile, String isSignTip, boolean bindWechat, boolean bindQQ, boolean bindSina,
                String member, String expire, String isMVip, String expireMVip, String isGetNewUserPrize, Long id, boolean isLogin) {
        this.userId = userId;
        this.loginMode = loginMode;
        this.userAccount = userAccount;
        this.credential = credential;
        this.bookCoin = bookCoin;
        this.bookCoupon = bookCoupon;
        this.regTime = regTime;
        this.regIp = regIp;
        this.lastLoginTime = lastLoginTime;
        this.lastLoginIp = lastLoginIp;
        this.status = status;
        this.loginCount = loginCount;
        this.avatarPic = avatarPic;
        this.nickName = nickName;
        this.bgPic = bgPic;
        this.os = os;
        this.sex = sex;
        this.token = token;
        this.channel = channel;
        this.group = group;
        this.url = url;
        this.isSubscribe = isSubscribe;
        this.isGive = isGive;
        this.unionId = unionId;
        this.uaId = uaId;
        this.identify = identify;
        this.salt = salt;
        this.addTime = addTime;
        this.updateTime = updateTime;
        this.bindMobile = bindMobile;
        this.isSignTip = isSignTip;
        this.bindWechat = bindWechat;
        this.bindQQ = bindQQ;
        this.bindSina = bindSina;
        this.member = member;
        this.expire = expire;
        this.isMVip = isMVip;
        this.expireMVip = expireMVip;
        this.isGetNewUserPrize = isGetNewUserPrize;
        this.id = id;
        this.isLogin = isLogin;
    }

    /**
     * Leaves every reference field null and every boolean false until setters run.
     */
    public User() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginMode() {
        return loginMode;
    }

    public void setLoginMode(String loginMode) {
        this.loginMode = loginMode;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public String getBookCoin() {
        return bookCoin;
    }

    public void setBookCoin(String bookCoin) {
        this.bookCoin = bookCoin;
    }

    public String getBookCoupon() {
        return bookCoupon;
    }

    public void setBookCoupon(String bookCoupon) {
        this.bookCoupon = bookCoupon;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getRegIp() {
        return regIp;
    }

    public void setRegIp(String regIp) {
        this.regIp = regIp;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(String loginCount) {
        this.loginCount = loginCount;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public String getBgPic() {
        return bgPic;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns DataHelp's text for the raw sex code; the stored field is left as is.
     */
    public String getSexStr() {
        return DataHelp.getSexStr(sex);
    }


    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getIsGive() {
        return isGive;
    }

    public void setIsGive(String isGive) {
        this.isGive = isGive;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUaId() {
        return uaId;
    }

    public void setUaId(String uaId) {
        this.uaId = uaId;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getIsSignTip() {
        return isSignTip;
    }

    public void setIsSignTip(String isSignTip) {
        this.isSignTip = isSignTip;
    }

    public boolean isBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(boolean bindWechat) {
        this.bindWechat = bindWechat;
    }

    public boolean isBindQQ() {
        return bindQQ;
    }

    public void setBindQQ(boolean bindQQ) {
        this.bindQQ = bindQQ;
    }

    public boolean isBindSina() {
        return bindSina;
    }

    public void setBindSina(boolean bindSina) {
        this.bindSina = bindSina;
    }

    public boolean getBindWechat() {
        return bindWechat;
    }

    public boolean getBindQQ() {
        return bindQQ;
    }

    public boolean getBindSina() {
        return bindSina;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getExpire() {
        return expire;
    }

    /**
     * Formats the raw expire value through FormatCurrentData.getDayHourMinute on every call;
     * nothing is cached, so the text follows the current field.
     */
    public String getExpireStr() {
        return FormatCurrentData.getDayHourMinute(expire);
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getIsMVip() {
        return isMVip;
    }

    public void setIsMVip(String isMVip) {
        this.isMVip = isMVip;
    }

    public String getExpireMVip() {
        return expireMVip;
    }

    /**
     * Same as getExpireStr, applied to the second tier's expiry.
     */
    public String getExpireMVipStr() {
        return FormatCurrentData.getDayHourMinute(expireMVip);
    }

    public void setExpireMVip(String expireMVip) {
        this.expireMVip = expireMVip;
    }

    public String getIsGetNewUserPrize() {
        return isGetNewUserPrize;
    }

    public void setIsGetNewUserPrize(String isGetNewUserPrize) {
        this.isGetNewUserPrize = isGetNewUserPrize;
    }

    /**
     * True only when isGetNewUserPrize is exactly "1"; null or other text gives false, because the
     * literal is the receiver of equals.
     */
    public boolean isNewcomer() {
        return "1".equals(isGetNewUserPrize);
    }

    public boolean isVipTimeOut(){
        // An empty or "0" expiry short-circuits to false, so a user with no expiry is never
        // reported as timed out. For example, expire "" returns false without calling isTimeOut,
        // while any other value returns isTimeOut's result.
        if (!TextUtils.isEmpty(expire) && !"0".equals(expire)) {
            return FormatCurrentData.isTimeOut(expire);
        }
        return false;
    }

    public boolean isVip(){
        // The timeout is checked before the flag, so a user whose member is "1" but whose expire
        // has passed gets false; with expire not passed, the result is simply whether member
        // equals "1".
        if (FormatCurrentData.isTimeOut(expire)) return false;
        return "1".equals(member);
    }

    public boolean isMVipTimeOut(){
        // Same guard as isVipTimeOut, applied to expireMVip.
        if (!TextUtils.isEmpty(expireMVip) && !"0".equals(expireMVip)) {
            return FormatCurrentData.isTimeOut(expireMVip);
        }
        return false;
    }

    public boolean isMVip(){
        // Mirrors isVip for the second tier: a passed expireMVip overrides isMVip being "1".
        if (FormatCurrentData.isTimeOut(expireMVip)) return false;
        return "1".equals(isMVip);
    }
}
