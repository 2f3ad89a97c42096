package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

/**
 * One entry of the tab picker: a fixed tab with an icon or a server module with an icon URL; action is its tab index.
 */
public class TabMoreItem extends BaseObservable {
    private String name;
    private int icon;
    private String srcimg;
    private int action;

    public TabMoreItem(String name, int icon, int action) {
        this.name = name;
        this.icon = icon;
        this.action = action;
    }

    public TabMoreItem(String name, String srcimg, int action) {
        this.name = name;
        this.srcimg = srcimg;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getSrcimg() {
        return srcimg;
    }

    public int getAction() {
        return action;
    }
}
