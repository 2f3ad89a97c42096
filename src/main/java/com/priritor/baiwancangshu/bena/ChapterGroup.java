/*
 * Holds one named group of chapters and drives the group's checkbox and its all-saved flag through
 * data binding. setChecked copies the group state down to each chapter that is not saved.
 * notifyCheck goes the other way, recomputing the group flag from the chapters and announcing
 * BR.checked. isHave recomputes the all-saved flag on each read through notifyHave. Saved chapters
 * are left out of checking in both directions, so the group flag only has to agree with the
 * unsaved chapters.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talratra.baselib.BR;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChapterGroup extends BaseObservable implements Serializable {
    private boolean visibility = false;
    private String name;
    private List<ChapterInfoBean> chapterList = new ArrayList<>();
    private boolean checked;
    private boolean have;

    public ChapterGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Does not announce BR.checked itself, so the caller has to notify or rebind. Saved chapters
     * keep whatever check flag they had.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        for (ChapterInfoBean chapterInfoBean : chapterList) {
            if (!chapterInfoBean.isSave()) {
                chapterInfoBean.setCheck(checked);
            }
        }
    }

    public boolean isVisibility() {
        return visibility;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    public List<ChapterInfoBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterInfoBean> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * Leaves checked true only when every unsaved chapter is checked; an empty list, or one where
     * all chapters are saved, also gives true. For example, unsaved [checked, unchecked] fails at
     * that pair and returns false. BR.checked is announced on every path, even when the value did
     * not change.
     */
    public void notifyCheck() {
        checked = true;
        for (int i = 0; i < chapterList.size(); i++) {
            ChapterInfoBean c1 = chapterList.get(i);
            if (!c1.isSave()) {
                if (!c1.isCheck()) {
                    checked = false;
                    notifyPropertyChanged(BR.checked);
                    return;
                }
                for (int n = i + 1; n < chapterList.size(); n++) {
                    ChapterInfoBean c2 = chapterList.get(n);
                    if (!c2.isSave() && c1.isCheck() != c2.isCheck()) {
                        checked = false;
                        notifyPropertyChanged(BR.checked);
                        return;
                    }
                }
            }
        }
        notifyPropertyChanged(BR.checked);
    }

    /**
     * Sets have true only when every chapter is saved; an empty list gives true. With [saved,
     * unsaved], the outer loop passes the first chapter, the inner comparison sees the mismatch
     * and sets false, and the outer loop then stops because have is false.
     */
    public void notifyHave() {
        boolean old = have;
        have = true;
        for (int i = 0; i < chapterList.size() && have; i++) {
            ChapterInfoBean c1 = chapterList.get(i);
            if (!c1.isSave()) {
                have = false;
                break;
            }
            for (int n = i + 1; n < chapterList.size(); n++) {
                ChapterInfoBean c2 = chapterList.get(n);
                if (c1.isSave() != c2.isSave()) {
                    have = false;
                    break;
                }
            }
        }
        // Only a change is announced: isHave() calls this while the row binds, and announcing an
        // unchanged value would schedule the same rebind again on every frame.
        if (old != have) {
            notifyPropertyChanged(BR.have);
        }
    }

    /**
     * Recomputed on every read, so the bound value follows the chapters' save flags without a
     * setter of its own.
     */
    @Bindable
    public boolean isHave() {
        notifyHave();
        return have;
    }

}
