/*
 * Describes one channel by its id, full name, two image paths and a list of second-level type
 * names, which getSecondTypeNameStr joins into one display string.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ChannelListBean implements Serializable{

    private String ftypeId;
    private String firstTypeFullName;
    private String imgPath;
    private String imgPathApp;
    private List<String> secondTypeName;

    public String getFtypeId() {
        return ftypeId;
    }

    public void setFtypeId(String ftypeId) {
        this.ftypeId = ftypeId;
    }

    public String getFirstTypeFullName() {
        return firstTypeFullName;
    }

    public void setFirstTypeFullName(String firstTypeFullName) {
        this.firstTypeFullName = firstTypeFullName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public List<String> getSecondTypeName() {
        return secondTypeName;
    }

    /**
     * Appends each name followed by a full-width bar, then drops the last character, so ["A","B"]
     * becomes "A｜B". An empty list yields "", and a null list throws NullPointerException in the
     * loop.
     */
    public String getSecondTypeNameStr() {
        String ss = "";
        for (String s : secondTypeName) {
            ss += s + "｜";
        }
        if (!TextUtils.isEmpty(ss))
            ss = ss.substring(0, ss.length() - 1);
        return ss;
    }

    public void setSecondTypeName(List<String> secondTypeName) {
        this.secondTypeName = secondTypeName;
    }

    public String getImgPathApp() {
        return imgPathApp;
    }

    public void setImgPathApp(String imgPathApp) {
        this.imgPathApp = imgPathApp;
    }
}
