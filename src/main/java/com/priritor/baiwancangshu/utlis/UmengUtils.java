/*
 * Reports user interaction events to the Umeng analytics service through MobclickAgent. Each
 * public static method builds an event id by appending its own fixed number to the VERSIONS
 * prefix, then passes that id to one of two private sendEvent overloads. Methods that take a
 * String argument first wrap it in a new one-entry HashMap under a fixed key, so it travels with
 * the event as an attribute. Both overloads log through Timber before calling
 * MobclickAgent.onEvent, so each call writes a log line and sends one analytics event. The class
 * keeps no state besides the constant prefix, so its methods can be called in any order.
 */
package com.priritor.baiwancangshu.utlis;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Every member is static, so callers go through the class name and no instance carries any state.
 */
public class UmengUtils {
    /**
     * Prepended to every event number, so homeOnClick reports "1_9" and rechargeChildOnClick
     * reports "1_108". Changing this one value renames every event sent from this class, and
     * events sent after the change carry different ids from those sent before it.
     */
    public static final String VERSIONS = "1_";

    //我的书架-书架关闭
    public static void bookShelfOnClick(Context context) {
        // Concatenating the constant with the literal gives "1_1". No map is passed, so the
        // two-argument sendEvent overload runs and the event carries no attributes.
        sendEvent(context, VERSIONS + "1");
    }

    //我的书架-搜索框
    public static void searchEditOnClick(Context context) {
        sendEvent(context, VERSIONS + "2");
    }

    //我的书架-加书按钮
    public static void addBookOnClick(Context context) {
        sendEvent(context, VERSIONS + "3");
    }

    //我的书架-荐书
    public static void recommendOnClick(Context context) {
        sendEvent(context, VERSIONS + "4");
    }

    //我的书架-荐书 关闭
    public static void recommendCloseOnClick(Context context) {
        sendEvent(context, VERSIONS + "5");
    }

    //我的书架-签到
    public static void shelfSignOnClick(Context context) {
        sendEvent(context, VERSIONS + "6");
    }

    //我的书架-管理
    public static void shelfManageOnClick(Context context) {
        sendEvent(context, VERSIONS + "7");
    }

    //我的书架-删除
    public static void shelfDelOnClick(Context context) {
        sendEvent(context, VERSIONS + "8");
    }

    //我的书架-首页
    public static void homeOnClick(Context context) {
        // The number literal is the only thing that separates one event from another. Each number
        // appears once in this class, so two methods never collide on the same id.
        sendEvent(context, VERSIONS + "9");
    }

    //我的书架-变幻
    public static void homeChildOnClick(Context context, String action) {
        // A fresh map is built on every call, so values from separate taps are never mixed. The
        // key "action" is reused by several other events here, which stay apart in the analytics
        // only because their ids differ.
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        // Passing the map selects the three-argument sendEvent overload. That overload logs the
        // attribute before the id "1_10" is reported.
        sendEvent(context, VERSIONS + "10", map);
    }

    //阅读设置-变幻
    public static void changeButtonOnClick(Context context) {
        sendEvent(context, VERSIONS + "11");
    }

    //首页-更多
    public static void bookListMoreOnClick(Context context) {
        sendEvent(context, VERSIONS + "12");
    }

    //首页-书籍详情点击
    public static void bookDetailsOnClick(Context context) {
        sendEvent(context, VERSIONS + "13");
    }

    //首页-广告位点击
    public static void bannerOnClick(Context context) {
        sendEvent(context, VERSIONS + "14");
    }

    //首页-公告-更多点击
    public static void announcementOnClick(Context context) {
        sendEvent(context, VERSIONS + "15");
    }

    //首页-两个图片广告位点击
    public static void advertisingPicOnClick(Context context) {
        sendEvent(context, VERSIONS + "16");
    }

    //首页-两个文字广告位点击
    public static void advertisingFreeOnClick(Context context) {
        sendEvent(context, VERSIONS + "17");
    }

    //首页-底部广告位点击
    public static void advertisingBottomOnClick(Context context) {
        sendEvent(context, VERSIONS + "18");
    }

    //首页-BigList1点击
    public static void bookList1OnClick(Context context) {
        sendEvent(context, VERSIONS + "19");
    }

    //首页-BigList2点击
    public static void bookList2OnClick(Context context) {
        sendEvent(context, VERSIONS + "20");
    }

    //首页-BigList3点击
    public static void bookList3OnClick(Context context) {
        sendEvent(context, VERSIONS + "21");
    }

    //首页-分类
    public static void classifyOnClick(Context context, String classify) {
        Map<String, String> map = new HashMap<>();
        map.put("classify", classify);
        // Traced example: classifyOnClick(ctx, "x") logs " ---- 1_22 ---- ", then "classify ----
        // x", then the closing dashed line, and only then sends event "1_22" with {classify=x}.
        sendEvent(context, VERSIONS + "22", map);
    }

    //首页-榜单
    public static void rankingOnClick(Context context, String ranking) {
        Map<String, String> map = new HashMap<>();
        map.put("ranking", ranking);
        // Same pattern as classifyOnClick. The attribute key matches the parameter name "ranking",
        // and the event id is "1_23".
        sendEvent(context, VERSIONS + "23", map);
    }

    //首页-限免
    public static void freeOnClick(Context context, String free) {
        Map<String, String> map = new HashMap<>();
        map.put("free", free);
        // The caller's string is stored unchanged under "free". Whatever formatting the caller
        // uses is exactly what the analytics receives for event "1_24".
        sendEvent(context, VERSIONS + "24", map);
    }

    //首页-限免广告位左边
    public static void freeAdvertisementLeftOnClick(Context context) {
        sendEvent(context, VERSIONS + "25");
    }

    //首页-限免广告位右边
    public static void freeAdvertisementRightOnClick(Context context) {
        sendEvent(context, VERSIONS + "26");
    }

    //首页-消息
    public static void notificationOnClick(Context context) {
        sendEvent(context, VERSIONS + "27");
    }


    //首页-搜索
    public static void hotOnClick(Context context) {
        // The numbering jumps from 28 here to 30 in the next method. Because ids are not
        // contiguous, a new event needs a number checked against every literal in this class, not
        // just the last one plus one.
        sendEvent(context, VERSIONS + "28");
    }


    //搜索-搜索
    public static void searchBookOnClick(Context context) {
        sendEvent(context, VERSIONS + "30");
    }

    //搜索-点击作者
    public static void searchAuthorOnClick(Context context) {
        sendEvent(context, VERSIONS + "31");
    }

    //搜索-点击分类
    public static void searchClassifyOnClick(Context context) {
        sendEvent(context, VERSIONS + "32");
    }

    //搜索-点击书架书籍
    public static void searchShelfBookOnClick(Context context) {
        sendEvent(context, VERSIONS + "33");
    }

    //搜索-点击热搜词
    public static void searchKeyOnClick(Context context) {
        sendEvent(context, VERSIONS + "34");
    }

    //搜索-关闭
    public static void searchCloseOnClick(Context context) {
        sendEvent(context, VERSIONS + "35");
    }

    //书籍页面-点击分享
    public static void bookShareOnClick(Context context,String shareType) {
        Map<String, String> map = new HashMap<>();
        map.put("shareType", shareType);
        // The share channel arrives as a caller-supplied string under "shareType" on event "1_36".
        // This method does not restrict its values, so any string the caller passes is recorded.
        sendEvent(context, VERSIONS + "36", map);
    }

    //书籍页面-点击目录
    public static void bookCatalogOnClick(Context context) {
        sendEvent(context, VERSIONS + "37");
    }

    //书籍页面-点击目录下载按钮
    public static void catalogDownloadOnClick(Context context) {
        sendEvent(context, VERSIONS + "38");
    }

    //书籍页面-点击目录书签
    public static void catalogMarkOnClick(Context context) {
        sendEvent(context, VERSIONS + "39");
    }

    //书籍页面-点击书签阅读
    public static void markReadOnClick(Context context) {
        sendEvent(context, VERSIONS + "40");
    }

    //书籍页面-点击打赏
    public static void rewardOnClick(Context context) {
        sendEvent(context, VERSIONS + "41");
    }

    //书籍页面-点击打赏确定
    public static void rewardSucceedOnClick(Context context) {
        sendEvent(context, VERSIONS + "42");
    }

    //书籍页面-点击评论框
    public static void commentOnClick(Context context) {
        // The sequence skips from 42 to 44 here. The missing number has no method in this class.
        sendEvent(context, VERSIONS + "44");
    }

    //书籍页面-点击发布评论
    public static void commentSucceed(Context context) {
        sendEvent(context, VERSIONS + "45");
    }

    //书籍页面-点击更多评论
    public static void commentMoreOnClick(Context context) {
        sendEvent(context, VERSIONS + "46");
    }

    //书籍页面-点击评论喜欢
    public static void commentListLikedOnClick(Context context) {
        sendEvent(context, VERSIONS + "47");
    }

    //书籍页面-点击评论回复
    public static void commentListReplyOnClick(Context context) {
        sendEvent(context, VERSIONS + "48");
    }

    //书籍页面-点击评论点击
    public static void commentListCommentOnClick(Context context) {
        sendEvent(context, VERSIONS + "49");
    }

    //书籍页面-点击书籍
    public static void bookBookOnClick(Context context) {
        sendEvent(context, VERSIONS + "50");
    }

    //书籍页面-点击下载
    public static void bookDownloadOnClick(Context context) {
        sendEvent(context, VERSIONS + "51");
    }

    //书籍页面-点击免费书籍
    public static void bookFreeOnClick(Context context) {
        sendEvent(context, VERSIONS + "52");
    }

    //书籍页面-点击加入书架
    public static void bookAddShelfOnClick(Context context) {
        sendEvent(context, VERSIONS + "53");
    }

    //下载页-onClick
    public static void downloadChildOnClick(Context context, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // The key "type" is shared with the font-selection, background and page-type events. Only
        // the ids "1_54", "1_84", "1_85" and "1_103" keep their values apart.
        sendEvent(context, VERSIONS + "54", map);
    }

    //我的下载-下载
    public static void downloadOnClick(Context context) {
        sendEvent(context, VERSIONS + "55");
    }

    //我的下载-下载收费
    public static void downloadMoneyOnClick(Context context) {
        sendEvent(context, VERSIONS + "56");
    }

    //我的下载-其他
    public static void downloadOtherOnClick(Context context) {
        // The ids jump from 56 to 59. Within this download group the event numbers are 55, 56, 59
        // and 60.
        sendEvent(context, VERSIONS + "59");
    }

    //我的下载-其他收费
    public static void downloadOtherMoneyOnClick(Context context) {
        sendEvent(context, VERSIONS + "60");
    }

    //阅读-返回
    public static void bookReturnOnClick(Context context) {
        sendEvent(context, VERSIONS + "62");
    }

    //阅读-评论
    public static void bookReplyOnClick(Context context) {
        sendEvent(context, VERSIONS + "63");
    }

    //阅读-点赞
    public static void bookLikedOnClick(Context context) {
        sendEvent(context, VERSIONS + "64");
    }

    //阅读设置-下载
    public static void readDownloadOnClick(Context context) {
        // Sends "1_65". A method named readDownLoadOnClick, differing only in the case of one
        // letter, sends "1_89" instead, so the exact spelling at a call site decides which event
        // is counted.
        sendEvent(context, VERSIONS + "65");
    }

    //阅读设置-书签
    public static void readMarkOnClick(Context context) {
        sendEvent(context, VERSIONS + "66");
    }

    //阅读-搜索
    public static void searchOnClick(Context context) {
        sendEvent(context, VERSIONS + "67");
    }

    //阅读-搜索到阅读
    public static void search2ReadOnClick(Context context) {
        sendEvent(context, VERSIONS + "68");
    }

    //阅读设置-分享
    public static void readShareOnClick(Context context) {
        sendEvent(context, VERSIONS + "69");
    }

    //阅读设置-阅读
    public static void readBookOnClick(Context context) {
        sendEvent(context, VERSIONS + "70");
    }

    //阅读-上一章/下一章
    public static void readNextPreOnClick(Context context, String action) {
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        // The direction of the chapter turn is carried as the free-form "action" value on event
        // "1_71", so one id covers both directions.
        sendEvent(context, VERSIONS + "71", map);
    }

    //阅读-目录
    public static void catalogReadOnClick(Context context) {
        sendEvent(context, VERSIONS + "72");
    }

    //阅读-目录返回
    public static void readReturnOnClick(Context context) {
        sendEvent(context, VERSIONS + "73");
    }

    //阅读-加入书架
    public static void readAddShelfOnClick(Context context) {
        sendEvent(context, VERSIONS + "74");
    }

    //阅读-阅读模式
    public static void readNightOnClick(Context context,String action) {
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        // Reading mode is reported as an "action" string under id "1_75". The value is whatever
        // the caller passes, with no check here.
        sendEvent(context, VERSIONS + "75", map);
    }

    //阅读-评论
    public static void readCommtentOnClick(Context context) {
        sendEvent(context, VERSIONS + "76");
    }

    //阅读-评论发布成功
    public static void commentReplySucceed(Context context) {
        sendEvent(context, VERSIONS + "80");
    }

    //阅读-点击设置
    public static void readSettingOnClick(Context context) {
        sendEvent(context, VERSIONS + "81");
    }

    //阅读-字号点击
    public static void fontSizeOnClick(Context context) {
        sendEvent(context, VERSIONS + "82");
    }

    //阅读-字体点击
    public static void fontTypeOnClick(Context context) {
        // This is one of two fontTypeOnClick overloads. Called with only a Context it sends
        // "1_83"; adding a type string selects the next overload, which sends "1_84" with a "type"
        // attribute. The argument count at the call site therefore decides which event is
        // recorded.
        sendEvent(context, VERSIONS + "83");
    }

    //阅读-字体选择
    public static void fontTypeOnClick(Context context, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // Sends "1_84" with the chosen type as its single attribute, so a call with a font name
        // and a call with a Context alone land in different events.
        sendEvent(context, VERSIONS + "84", map);
    }

    //阅读-背景选择
    public static void readBgOnClick(Context context, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        sendEvent(context, VERSIONS + "85", map);
    }

    //阅读-亮度设置
    public static void lightOnClick(Context context) {
        sendEvent(context, VERSIONS + "86");
    }

    //阅读-系统亮度设置
    public static void systemLightOnClick(Context context) {
        sendEvent(context, VERSIONS + "87");
    }

    //阅读-自动阅读
    public static void autoReadOnClick(Context context) {
        sendEvent(context, VERSIONS + "88");
    }

    //阅读-下载
    public static void readDownLoadOnClick(Context context) {
        // Differs from readDownloadOnClick only in the case of one letter, and sends "1_89" rather
        // than "1_65". Using the wrong one still compiles but files the tap under the other event.
        sendEvent(context, VERSIONS + "89");
    }

    //阅读-收费
    public static void readPayOnClick(Context context) {
        sendEvent(context, VERSIONS + "90");
    }

    //阅读-收费不计费
    public static void readPayNotMoneyOnClick(Context context) {
        sendEvent(context, VERSIONS + "91");
    }

    //点击横竖屏
    public static void screenOnClick(Context context) {
        sendEvent(context, VERSIONS + "94");
    }

    //点击横竖屏选择
    public static void screenChildOnClick(Context context, String action) {
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        // Orientation choice goes under "action" on id "1_95". It is separate from screenOnClick's
        // "1_94", which carries no attribute.
        sendEvent(context, VERSIONS + "95", map);
    }

    //我的-点击登录
    public static void myLoginOnClick(Context context) {
        sendEvent(context, VERSIONS + "98");
    }

    //我的-未登录-点击充值
    public static void notLoginRechargeOnClick(Context context) {
        sendEvent(context, VERSIONS + "99");
    }

    //我的-未登录-点击历史
    public static void notLoginHistoryOnClick(Context context) {
        sendEvent(context, VERSIONS + "100");
    }

    //我的-未登录-点击签到
    public static void notLoginSignOnClick(Context context) {
        sendEvent(context, VERSIONS + "101");
    }

    //弹出层
    public static void readTipOnClick(Context context, String action) {
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        // The popup response is passed as the "action" value, so all popup outcomes share id
        // "1_102" and differ only in that attribute.
        sendEvent(context, VERSIONS + "102", map);
    }

    //首页-章节翻页模式
    public static void pageTypeOnClick(Context context, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // Uses id "1_103". The number 104 does not appear in this class, and the following method
        // sends "1_105".
        sendEvent(context, VERSIONS + "103", map);
    }

    //书架-书架模式
    public static void shelfTypeOnClick(Context context, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        sendEvent(context, VERSIONS + "105", map);
    }

    //我的-设置--登录
    public static void settingLoginOnClick(Context context) {
        sendEvent(context, VERSIONS + "106");
    }

    //我的-充值--充值
    public static void rechargeOnClick(Context context) {
        sendEvent(context, VERSIONS + "107");
    }

    //我的-充值--充值子项
    public static void rechargeChildOnClick(Context context, String money) {
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        // The amount travels as a String under "money", exactly as the caller formats it. For
        // example, "6" and "6.00" would arrive as two different attribute values for event
        // "1_108".
        sendEvent(context, VERSIONS + "108", map);
    }

    //我的-充值--充值子项成功
    public static void rechargeChildSucceed(Context context, String money) {
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        // Uses the same "money" key as rechargeChildOnClick but id "1_109", so a tap and a
        // completed recharge of the same amount stay distinct.
        sendEvent(context, VERSIONS + "109", map);
    }

    //我的-购物车--点击书籍
    public static void payListBookOnClick(Context context) {
        sendEvent(context, VERSIONS + "110");
    }

    //我的-消费记录--点击书籍
    public static void consumptionHistoryBookOnClick(Context context) {
        sendEvent(context, VERSIONS + "111");
    }

    //我的-登录--昵称
    public static void infoNickNameOnClick(Context context) {
        sendEvent(context, VERSIONS + "113");
    }

    //我的-历史--点击加入书架
    public static void historyShelfOnClick(Context context) {
        sendEvent(context, VERSIONS + "114");
    }

    //我的-历史--点击清空
    public static void historyDelOnClick(Context context) {
        sendEvent(context, VERSIONS + "115");
    }

    //我的-签到
    public static void signOnClick(Context context) {
        sendEvent(context, VERSIONS + "119");
    }

    //我的-签到-领取
    public static void signInOnClick(Context context) {
        sendEvent(context, VERSIONS + "120");
    }

    //我的-签到-优惠券
    public static void signCouponOnClick(Context context) {
        sendEvent(context, VERSIONS + "122");
    }

    //我的-签到-点击书籍
    public static void signBookOnClick(Context context) {
        sendEvent(context, VERSIONS + "123");
    }

    //阅读-屏幕方向
    public static void screenDirectionOnClick(Context context) {
        sendEvent(context, VERSIONS + "128");
    }

    //阅读-设置行间距
    public static void settingLineOnClick(Context context, String lineSpacing) {
        Map<String, String> map = new HashMap<>();
        map.put("lineSpacing", lineSpacing);
        // The spacing is reported as text under "lineSpacing" on id "1_129". Numeric settings must
        // be converted to a String by the caller before this call.
        sendEvent(context, VERSIONS + "129", map);
    }

    //阅读-设置翻页
    public static void settingPageTypeOnClick(Context context, String pageType) {
        Map<String, String> map = new HashMap<>();
        map.put("pageType", pageType);
        // The page-turn style goes under "pageType" here. pageTypeOnClick reports under "type"
        // with id "1_103", so the two events use different keys.
        sendEvent(context, VERSIONS + "130", map);
    }

    //阅读-音量设置
    public static void volumeOnClick(Context context) {
        sendEvent(context, VERSIONS + "131");
    }

    //阅读-信息板显示
    public static void informationBoardOnClick(Context context, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("time", time);
        // The "time" value is whatever string the caller supplies for event "1_132". This method
        // does no parsing or validation.
        sendEvent(context, VERSIONS + "132", map);
    }

    //遛遛-不喜欢
    public static void strollDislikeOnClick(Context context) {
        sendEvent(context, VERSIONS + "133");
    }

    //遛遛-喜欢
    public static void strollLikeOnClick(Context context) {
        sendEvent(context, VERSIONS + "134");
    }

    //遛遛-我的遛遛
    public static void myStrollOnClick(Context context) {
        sendEvent(context, VERSIONS + "135");
    }

    //阅读-字体字号
    public static void uMeng136(Context context) {
        // From here on, each method name carries its event number: uMeng136 sends "1_136",
        // uMeng137 sends "1_137", and so on. Renaming a method or editing its literal breaks that
        // match.
        sendEvent(context, VERSIONS + "136");
    }

    //阅读-亮度横屏
    public static void uMeng137(Context context) {
        sendEvent(context, VERSIONS + "137");
    }

    //阅读-翻页间距
    public static void uMeng138(Context context) {
        sendEvent(context, VERSIONS + "138");
    }

    //阅读-阅读更多
    public static void uMeng139(Context context) {
        sendEvent(context, VERSIONS + "139");
    }

    //阅读-字体点击
    public static void uMeng140(Context context) {
        sendEvent(context, VERSIONS + "140");
    }

    //阅读-字体选择
    public static void uMeng142(Context context) {
        // The name says 142 and the id is "1_142". The number 141 has no method, so uMeng140 is
        // followed directly by uMeng142.
        sendEvent(context, VERSIONS + "142");
    }

    //阅读-阅读翻页-上一页
    public static void uMeng143(Context context) {
        sendEvent(context, VERSIONS + "143");
    }

    //阅读-阅读翻页-下一页
    public static void uMeng144(Context context) {
        sendEvent(context, VERSIONS + "144");
    }

    //阅读-章节下载
    public static void uMeng145(Context context) {
        sendEvent(context, VERSIONS + "145");
    }

    //阅读-/选择3种背景+模式切换
    public static void uMeng146(Context context,String parm) {
        Map<String, String> map = new HashMap<>();
        map.put("parm", parm);
        // The attribute key is spelled exactly "parm", and uMeng147 uses the same key. Any
        // analytics query on these events must use that spelling.
        sendEvent(context, VERSIONS + "146", map);
    }

    //阅读-上一本书
    public static void uMeng147(Context context,String parm) {
        Map<String, String> map = new HashMap<>();
        map.put("parm", parm);
        // Same one-entry map shape as uMeng146, but with id "1_147", so the two events can share
        // the "parm" key without mixing.
        sendEvent(context, VERSIONS + "147", map);
    }


    //选择书籍页面-点击发现
    public static void uMeng148(Context context) {
        sendEvent(context, VERSIONS + "148");
    }

    //我的书架-左侧排序
    public static void uMeng149(Context context) {
        sendEvent(context, VERSIONS + "149");
    }

    //我的书架-点击添加书架
    public static void uMeng150(Context context) {
        sendEvent(context, VERSIONS + "150");
    }

    //选择书籍页面-点击头部区域
    public static void uMeng151(Context context) {
        sendEvent(context, VERSIONS + "151");
    }


    //首页-搜索框
    public static void uMeng152(Context context) {
        sendEvent(context, VERSIONS + "152");
    }


    //选书页轮播图
    public static void uMeng153(Context context) {
        sendEvent(context, VERSIONS + "153");
    }

    //选书页-男生频道
    public static void uMeng154(Context context) {
        sendEvent(context, VERSIONS + "154");
    }

    //选书页-女生频道
    public static void uMeng155(Context context) {
        sendEvent(context, VERSIONS + "155");
    }

    //选书页-出版频道
    public static void uMeng156(Context context) {
        sendEvent(context, VERSIONS + "156");
    }

    //选择书籍页面-点击搜索
    public static void uMeng157(Context context) {
        sendEvent(context, VERSIONS + "157");
    }

    //阅读设置首页-点击更多章节
    public static void uMeng158(Context context) {
        sendEvent(context, VERSIONS + "158");
    }

    //阅读设置-删除阅读数据
    public static void uMeng159(Context context) {
        sendEvent(context, VERSIONS + "159");
    }

    //阅读设置-添加书签
    public static void uMeng160(Context context) {
        sendEvent(context, VERSIONS + "160");
    }

    //阅读设置-移除书签
    public static void uMeng161(Context context) {
        sendEvent(context, VERSIONS + "161");
    }

    public static void uMeng162(Context context) {
        // Sends "1_162" with no attributes, like the other methods that take only a Context.
        sendEvent(context, VERSIONS + "162");
    }

    //阅读-章节下载
    public static void uMeng163(Context context) {
        // Shares its descriptive comment with uMeng145, but reports "1_163". The two methods send
        // different ids and are counted separately.
        sendEvent(context, VERSIONS + "163");
    }

    //阅读-章节缓存
    public static void uMeng164(Context context) {
        sendEvent(context, VERSIONS + "164");
    }

    //阅读-章节付费
    public static void uMeng165(Context context) {
        sendEvent(context, VERSIONS + "165");
    }

    //阅读-章节刷新
    public static void uMeng166(Context context) {
        sendEvent(context, VERSIONS + "166");
    }

    //阅读-章节间距
    public static void uMeng167(Context context) {
        sendEvent(context, VERSIONS + "167");
    }

    //阅读-屏幕方向
    public static void uMeng168(Context context) {
        // Shares its descriptive comment with screenDirectionOnClick, which sends "1_128". This
        // method sends "1_168", so they produce separate event counts.
        sendEvent(context, VERSIONS + "168");
    }

    //阅读-章节中间-自动阅读
    public static void uMeng169(Context context) {
        sendEvent(context, VERSIONS + "169");
    }

    //点击热门推荐更多按钮
    public static void uMeng170(Context context) {
        sendEvent(context, VERSIONS + "170");
    }


    //长按书籍删除
    public static void uMeng171(Context context) {
        sendEvent(context, VERSIONS + "171");
    }


    //书架取消编辑
    public static void uMeng172(Context context) {
        sendEvent(context, VERSIONS + "172");
    }


    //书架删除书籍
    public static void uMeng173(Context context) {
        sendEvent(context, VERSIONS + "173");
    }


    //书架编辑
    public static void uMeng174(Context context) {
        sendEvent(context, VERSIONS + "174");
    }


    //上划悬浮窗置顶
    public static void uMeng175(Context context) {
        sendEvent(context, VERSIONS + "175");
    }


    //全屏播放
    public static void uMeng176(Context context) {
        sendEvent(context, VERSIONS + "176");
    }


    //语音播放隐藏悬浮窗
    public static void uMeng177(Context context) {
        sendEvent(context, VERSIONS + "177");
    }


    //切换语音 男声女声
    public static void uMeng178(Context context) {
        sendEvent(context, VERSIONS + "178");
    }


    //退出语音
    public static void uMeng179(Context context) {
        sendEvent(context, VERSIONS + "179");
    }


    //播放页头部-关闭
    public static void uMeng180(Context context) {
        sendEvent(context, VERSIONS + "180");
    }


    //播放页头部-分享
    public static void uMeng181(Context context) {
        sendEvent(context, VERSIONS + "181");
    }


    //快进 快退
    public static void uMeng182(Context context) {
        // A single id "1_182" covers both seeking directions, with no attribute to tell them
        // apart.
        sendEvent(context, VERSIONS + "182");
    }


    //播放页中间-手机横屏竖屏切换
    public static void uMeng183(Context context) {
        sendEvent(context, VERSIONS + "183");
    }


    //播放页底部-设置时间
    public static void uMeng184(Context context) {
        sendEvent(context, VERSIONS + "184");
    }


    //播放页底部-语速
    public static void uMeng185(Context context) {
        sendEvent(context, VERSIONS + "185");
    }


    //播放页底部-播放样式
    public static void uMeng186(Context context) {
        // Sends "1_186", the highest number in the class. A new event placed after it still has to
        // be checked against every existing literal for uniqueness.
        sendEvent(context, VERSIONS + "186");
    }


    /**
     * Writes three kinds of log line in order: the id at debug level, one info line per map entry,
     * then a closing dashed line. Only after that does it report to Umeng with the map as event
     * attributes. A null map would throw at keySet() before onEvent runs, so no event would be
     * sent; every caller here passes a freshly built map.
     */
    private static void sendEvent(Context context, String id, Map<String, String> map) {
        Timber.d(" ---- " + id + " ---- ");
        // HashMap iteration order is not defined, so with several entries the logged order could
        // vary. Each caller in this class passes exactly one entry, so this loop logs a single
        // line.
        for (String key : map.keySet()) {
            Timber.i(key + " ---- " + map.get(key));
        }
        Timber.d(" ------------- ");
        // The Umeng call comes last, so the logs for an event are written even if this call
        // throws.
        MobclickAgent.onEvent(context, id, map);
    }

    /**
     * The overload for events without attributes. It writes only the opening debug line, with no
     * entry lines and no closing separator.
     */
    private static void sendEvent(Context context, String id) {
        Timber.d(" ---- " + id + " ---- ");
        // Uses MobclickAgent's two-argument onEvent, so the event carries only its id, for example
        // "1_1" from bookShelfOnClick.
        MobclickAgent.onEvent(context, id);
    }
}
