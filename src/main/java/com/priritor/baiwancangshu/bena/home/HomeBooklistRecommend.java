/*
 * Holds one recommended booklist entry for the home page. Every field is a String that stays null
 * until its setter runs. Apart from plain getters and setters, it builds two display strings: a
 * follower-count label from concernNum and an author label from nickName. It extends
 * BaseObservable so it can be a data-binding variable, but no setter here calls notifyChange or
 * notifyPropertyChanged, so bound views only see values that were present when binding read them.
 * Java serialization works on every field because each one is a String.
 */
package com.priritor.baiwancangshu.bena.home;

import android.databinding.BaseObservable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Describe:首页推荐书单
 */
public class HomeBooklistRecommend extends BaseObservable implements Serializable {

    /**
     * Kept as raw text; only getConcernNumStr turns it into a label, and no numeric parsing
     * happens anywhere here.
     */
    private String concernNum;
    private String listTags;
    private String listNature;
    private String secondarySrcimg;
    private String secondaryName;
    private String listName;
    private String listAuthor;
    private String listId;
    private String listSrcimg;
    private String listPosition;
    private String feeScale;
    private String freeStartChapters;
    private String freeEndChapters;
    private String feeScaleShow;
    /**
     * Free-period start and end are stored exactly as given; nothing here parses or compares them.
     */
    private String freeStartTime;
    private String freeEndTime;
    private String status;
    private String shelfTime;
    private String listSource;
    private String sort;
    /**
     * The *Show fields are independent display strings, and nothing derives them from
     * listPosition, listSource, listNature or feeScale, so each pair can disagree if only one side
     * is set.
     */
    private String listPositionShow;
    private String listSourceShow;
    private String listNatureShow;
    private String num;
    private String listAuthorAccount;
    private String nickName;
    private String avatarPic;

    /**
     * Leaves every field null, so every value must be filled through the setters before the
     * getters return anything useful.
     */
    public HomeBooklistRecommend() {
    }


    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }


    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }


    public String getListSrcimg() {
        return listSrcimg;
    }

    public void setListSrcimg(String listSrcimg) {
        this.listSrcimg = listSrcimg;
    }


    public String getListPosition() {
        return listPosition;
    }

    public void setListPosition(String listPosition) {
        this.listPosition = listPosition;
    }


    public String getFeeScale() {
        return feeScale;
    }

    public void setFeeScale(String feeScale) {
        this.feeScale = feeScale;
    }


    public String getFreeStartChapters() {
        return freeStartChapters;
    }

    public void setFreeStartChapters(String freeStartChapters) {
        this.freeStartChapters = freeStartChapters;
    }


    public String getFreeEndChapters() {
        return freeEndChapters;
    }

    public void setFreeEndChapters(String freeEndChapters) {
        this.freeEndChapters = freeEndChapters;
    }


    public String getFreeStartTime() {
        return freeStartTime;
    }

    public void setFreeStartTime(String freeStartTime) {
        this.freeStartTime = freeStartTime;
    }


    public String getFreeEndTime() {
        return freeEndTime;
    }

    public void setFreeEndTime(String freeEndTime) {
        this.freeEndTime = freeEndTime;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }


    public String getListSource() {
        return listSource;
    }

    public void setListSource(String listSource) {
        this.listSource = listSource;
    }


    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }


    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }


    public String getListAuthor() {
        return listAuthor;
    }

    public void setListAuthor(String listAuthor) {
        this.listAuthor = listAuthor;
    }


    public String getConcernNum() {
        return concernNum;
    }

    /**
     * Empty or null concernNum falls back to "0人关注". Any other text gets the suffix without a
     * check that it is numeric, so "25" gives "25人关注" and "abc" gives "abc人关注".
     */
    public String getConcernNumStr() {
        return TextUtils.isEmpty(concernNum) ? "0人关注" : concernNum + "人关注";
    }

    /**
     * Sends no change notification, so a view already bound to getConcernNumStr won't refresh on
     * its own.
     */
    public void setConcernNum(String concernNum) {
        this.concernNum = concernNum;
    }


    public String getListTags() {
        return listTags;
    }

    public void setListTags(String listTags) {
        this.listTags = listTags;
    }


    public String getListNature() {
        return listNature;
    }

    public void setListNature(String listNature) {
        this.listNature = listNature;
    }


    public String getSecondarySrcimg() {
        return secondarySrcimg;
    }

    public void setSecondarySrcimg(String secondarySrcimg) {
        this.secondarySrcimg = secondarySrcimg;
    }


    public String getFeeScaleShow() {
        return feeScaleShow;
    }

    public void setFeeScaleShow(String feeScaleShow) {
        this.feeScaleShow = feeScaleShow;
    }


    public String getListPositionShow() {
        return listPositionShow;
    }

    public void setListPositionShow(String listPositionShow) {
        this.listPositionShow = listPositionShow;
    }


    public String getListSourceShow() {
        return listSourceShow;
    }

    public void setListSourceShow(String listSourceShow) {
        this.listSourceShow = listSourceShow;
    }


    public String getListNatureShow() {
        return listNatureShow;
    }

    public void setListNatureShow(String listNatureShow) {
        this.listNatureShow = listNatureShow;
    }


    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }


    public String getListAuthorAccount() {
        return listAuthorAccount;
    }

    public void setListAuthorAccount(String listAuthorAccount) {
        this.listAuthorAccount = listAuthorAccount;
    }


    public String getNickName() {
        return nickName;
    }

    /**
     * There is no null check, so an unset nickName yields "by: null" through string concatenation.
     */
    public String getNickNameStr() {
        return "by: " + nickName;
    }

    /**
     * Like the other setters this only stores the value, and getNickNameStr rebuilds its label
     * from it on every call.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

}
