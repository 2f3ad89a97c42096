/*
 * Represents one push message, either filled from a server list or built through the full
 * constructor. It extends BaseObservable for binding and is Serializable so it can be passed or
 * written whole. read is the only boolean state. getSendTimeStr derives its label from sendTime
 * through FormatCurrentData.getTimeRange.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;

/**
 * A push message, as the server lists it and as JPush delivers it. A stored row means the
 * message was read.
 */
public class PushMsg extends BaseObservable implements Serializable {
    private String id;
    private String title;
    private String content;
    private String sendTime;
    private String jumpType;
    private String jumpUrl;
    /**
     * Read flag; setRead stores it without notifying bound views.
     */
    private boolean read;

    /**
     * Leaves every string null and read false, for filling through setters.
     */
    public PushMsg() {
    }

    /**
     * Six string arguments in a row, so callers must keep the order id, title, content, sendTime,
     * jumpType, jumpUrl; the compiler cannot catch a swap.
     */
    public PushMsg(String id, String title, String content, String sendTime, String jumpType,
                   String jumpUrl, boolean read) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.sendTime = sendTime;
        this.jumpType = jumpType;
        this.jumpUrl = jumpUrl;
        this.read = read;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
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

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Passes the raw sendTime string on unchanged. Its format must be what
     * FormatCurrentData.getTimeRange accepts, since no parsing or null check happens here.
     */
    public String getSendTimeStr() {
        return FormatCurrentData.getTimeRange(sendTime);
    }
}
