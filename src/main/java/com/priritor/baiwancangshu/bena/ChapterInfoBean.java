/*
 * Describes one chapter in a selectable chapter list: text fields copied from a Chapter, plus
 * flags for saved, checked and highlighted state that ChapterGroup reads and sets. Charge data
 * stays as strings and is parsed only when read, so getNeedCharge and getNeedChargeStr depend on
 * needCharge holding a number.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class ChapterInfoBean extends BaseObservable implements Serializable {
    private String chapterName;
    private String words;
    private String chapterId;
    private String isCharge;
    private String needCharge;
    /**
     * Copied from Chapter and separate from isCheck, which is the flag ChapterGroup.setChecked
     * toggles for selection.
     */
    private boolean checked;
    private boolean isSave;
    private boolean isCheck;
    private boolean isHigh;
    private String expireTime;
    private String volumeId;
    private String volumeName;

    public ChapterInfoBean() {
    }

    /**
     * Copies the chapter's text and charge fields. The save, check and highlight flags start false
     * and the volume fields start null until set.
     */
    public ChapterInfoBean(Chapter chapter) {
        chapterName = chapter.getChapterName();
        words = chapter.getWords();
        chapterId = chapter.getChapterId();
        isCharge = chapter.getIsCharge();
        needCharge = chapter.getNeedCharge();
        checked = chapter.isChecked();
        expireTime = chapter.getExpireTime();
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    /**
     * Float.valueOf throws NumberFormatException for text that is not a number, and
     * NullPointerException when needCharge is null.
     */
    public float getNeedCharge() {
        return Float.valueOf(needCharge);
    }

    /**
     * Picks the label from isCharge. "0" gives the free text; "1" gives the price truncated to an
     * int, so "12.9" shows as 12 with the unit; "2" gives the subscribed text; any other code
     * gives an empty string. needCharge is parsed first in every case, so an unparsable value
     * throws even for free chapters.
     */
    public String getNeedChargeStr() {
        float need = Float.valueOf(needCharge);
        String s = "";
        if ("0".equals(isCharge)) s = "免费";
        else if ("1".equals(isCharge)) s = (int) need + "猫粮";
        else if ("2".equals(isCharge)) s = "已订阅";

        return s;
    }

    /**
     * Stores the decimal text, so 30 becomes "30" and reads back through getNeedCharge as 30.0.
     */
    public void setNeedCharge(int needCharge) {
        this.needCharge = needCharge + "";
    }

    public void setNeedCharge(String needCharge) {
        this.needCharge = needCharge;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Bindable, but setSave and setCheck send no change notice, so bound views see new values only
     * when they rebind.
     */
    @Bindable
    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

    @Bindable
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isHigh() {
        return isHigh;
    }

    public void setHigh(boolean high) {
        isHigh = high;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }
}
