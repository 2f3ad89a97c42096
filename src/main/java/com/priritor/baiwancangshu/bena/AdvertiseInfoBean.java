/*
 * Holds one advertisement record as observable, serializable data, with string fields for its
 * image, jump target, placement, timing and sort, plus doc* and shareTitle fields. Two string
 * constants, "1" and "2", are named for a book type and a web type. Most accessors pass fields
 * straight through. getSrcimg reads srcimgApp rather than srcimg, and getAddTimeStr derives text
 * from addTime. No setter calls notifyPropertyChanged, so views bound to this object see new
 * values only when they are rebound.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;

public class AdvertiseInfoBean extends BaseObservable implements Serializable {
    public static final String BOOK_TYPE = "1";
    public static final String WEB_TYPE = "2";

    private String advertiseId;
    private String advertiseTitle;
    private String srcimg;
    private String jumpType;
    private String jumpUrl;
    private String place;
    private String advertiseType;
    private String advertiseRemark;
    /**
     * The time fields are kept exactly as the source sent them; only addTime is turned into
     * display text, through getAddTimeStr.
     */
    private String upTime;
    private String shelfTime;
    private String addTime;
    private String sort;

    /**
     * These fields are exposed only by plain accessors, and none of them feeds another getter.
     */
    private String docTitle;
    private String shareTitle;
    private String docSrcimg;
    private String docContent;
    private String srcimgApp;

    private String firstTypeName;

    public String getAdvertiseId() {
        return advertiseId;
    }

    public void setAdvertiseId(String advertiseId) {
        this.advertiseId = advertiseId;
    }

    public String getAdvertiseTitle() {
        return advertiseTitle;
    }

    public void setAdvertiseTitle(String advertiseTitle) {
        this.advertiseTitle = advertiseTitle;
    }

    /**
     * Returns srcimgApp, not srcimg, so this getter and getSrcimgApp always give the same value;
     * setSrcimg writes the separate srcimg field.
     */
    public String getSrcimg() {
        return srcimgApp;
    }

    public void setSrcimg(String srcimg) {
        this.srcimg = srcimg;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getAdvertiseType() {
        return advertiseType;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public String getAdvertiseRemark() {
        return advertiseRemark;
    }

    public void setAdvertiseRemark(String advertiseRemark) {
        this.advertiseRemark = advertiseRemark;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getDocSrcimg() {
        return docSrcimg;
    }

    public void setDocSrcimg(String docSrcimg) {
        this.docSrcimg = docSrcimg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getDocContent() {
        return docContent;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    public String getAddTime() {
        return addTime;
    }

    /**
     * Computed on each call by passing the raw addTime to FormatCurrentData.getTimeRange; nothing
     * is cached, and the accepted format of addTime is decided there.
     */
    public String getAddTimeStr() {
        return FormatCurrentData.getTimeRange(addTime);
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getFirstTypeName() {
        return firstTypeName;
    }

    public void setFirstTypeName(String firstTypeName) {
        this.firstTypeName = firstTypeName;
    }

    public String getSrcimgApp() {
        return srcimgApp;
    }

    /**
     * This value is also what getSrcimg returns, so setting it changes both getters.
     */
    public void setSrcimgApp(String srcimgApp) {
        this.srcimgApp = srcimgApp;
    }
}
