/*
 * Holds one catalogue volume as plain string fields. It can be built empty and filled through
 * setters, or built in one call with the full constructor. ChapterVolumeInfo copies every field
 * except id from it when pairing a volume with its chapters.
 */
package com.priritor.baiwancangshu.bena;

/**
 * One stored volume of a book's catalogue. The key is "bookId:volumeId".
 */
public class ChapterVolume {
    /**
     * Stored key. Nothing in this class builds or checks it, so callers must keep it consistent
     * with bookId and volumeId.
     */
    private String id;
    private String bookId;
    private String volumeId;
    private String volumeContent;
    private String volumeName;
    private String addTime;
    /**
     * Deletion flag kept as text; no method here interprets its values.
     */
    private String isDel;
    private String updateTime;

    /**
     * Leaves every field null, for code that fills the object through the setters.
     */
    public ChapterVolume() {
    }

    /**
     * Takes the fields in declaration order. All eight are strings, so swapping two arguments
     * still compiles and silently stores wrong values.
     */
    public ChapterVolume(String id, String bookId, String volumeId, String volumeContent,
                         String volumeName, String addTime, String isDel, String updateTime) {
        this.id = id;
        this.bookId = bookId;
        this.volumeId = volumeId;
        this.volumeContent = volumeContent;
        this.volumeName = volumeName;
        this.addTime = addTime;
        this.isDel = isDel;
        this.updateTime = updateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getVolumeContent() {
        return volumeContent;
    }

    public void setVolumeContent(String volumeContent) {
        this.volumeContent = volumeContent;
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

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
