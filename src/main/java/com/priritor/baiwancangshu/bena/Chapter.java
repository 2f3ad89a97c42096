/*
 * Holds one catalogue row of a book. Every field is a String except the checked flag. There is a
 * no-argument constructor and one that sets all ten fields, and each field has a getter and a
 * setter. No method derives or checks anything, so the key, the flags and the numbers are stored
 * exactly as given.
 */
package com.priritor.baiwancangshu.bena;

/**
 * One stored catalogue row. The key is "bookId:chapterId" and groupId is the volume id.
 * isCharge "2" marks a bought chapter.
 */
public class Chapter {
    /**
     * The row key. Setting it does not change bookId or chapterId, and changing those does not
     * rebuild it.
     */
    private String id;
    private String bookId;
    private String chapterId;
    private String chapterName;
    /**
     * The only boolean field; the no-argument constructor leaves it false.
     */
    private boolean checked;
    /**
     * isCharge, needCharge, words and expireTime stay strings; nothing here parses them.
     */
    private String isCharge;
    private String needCharge;
    private String words;
    private String expireTime;
    /**
     * Set only through the constructor or setGroupId, never derived from the other fields.
     */
    private String groupId;

    public Chapter() {
    }

    /**
     * Ten arguments in declaration order. Nine of them are Strings, so a swapped pair compiles
     * without error.
     */
    public Chapter(String id, String bookId, String chapterId, String chapterName,
                   boolean checked, String isCharge, String needCharge, String words, String expireTime, String groupId) {
        this.id = id;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.checked = checked;
        this.isCharge = isCharge;
        this.needCharge = needCharge;
        this.words = words;
        this.expireTime = expireTime;
        this.groupId = groupId;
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

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    public String getNeedCharge() {
        return needCharge;
    }

    public void setNeedCharge(String needCharge) {
        this.needCharge = needCharge;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
