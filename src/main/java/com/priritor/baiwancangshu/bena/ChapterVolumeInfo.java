/*
 * Pairs one volume's header fields with its chapter list. The copying constructor builds it from a
 * stored ChapterVolume and drops that row's id. Because it is Serializable, each ChapterInfoBean
 * in list must also be serializable for serializing an instance to succeed.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * One volume of a book's catalogue with its chapters, as sent in ChapterList.chapterInfo.
 */
public class ChapterVolumeInfo implements Serializable {
    private String bookId;
    private String volumeId;
    private String volumeContent;
    private String volumeName;
    private String addTime;
    private String isDel;
    private String updateTime;
    /**
     * Chapters of this volume, in the order the list holds them; getList and setList pass the list
     * through without copying.
     */
    private List<ChapterInfoBean> list;

    public ChapterVolumeInfo() {
    }

    /**
     * Copies the stored volume's fields and keeps the given chapter list itself.
     */
    public ChapterVolumeInfo(ChapterVolume chapterVolume, List<ChapterInfoBean> list) {
        // Reads from chapterVolume without a null check, so passing null throws a
        // NullPointerException here.
        bookId = chapterVolume.getBookId();
        volumeId = chapterVolume.getVolumeId();
        volumeContent = chapterVolume.getVolumeContent();
        volumeName = chapterVolume.getVolumeName();
        addTime = chapterVolume.getAddTime();
        isDel = chapterVolume.getIsDel();
        updateTime = chapterVolume.getUpdateTime();
        this.list = list;
    }

    public String getBookId() {
        return bookId;
    }

    public String getVolumeId() {
        return volumeId;
    }

    /**
     * Only volumeId, volumeName and list have setters. After the no-argument constructor the other
     * fields stay null, since nothing else can set them.
     */
    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getVolumeContent() {
        return volumeContent;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<ChapterInfoBean> getList() {
        return list;
    }

    public void setList(List<ChapterInfoBean> list) {
        this.list = list;
    }
}
