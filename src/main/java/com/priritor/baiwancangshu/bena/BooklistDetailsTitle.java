/*
 * Holds a book list's header data as plain strings: its id, name and cover image, author,
 * concernNum, tags, listNature, secondary name and image, position, fee and free-window fields,
 * status, shelf time, source, sort, and the creator's nickName and avatarPic. It is a mutable bean
 * with no logic: each getter returns its field and each setter replaces it. There is no parsing,
 * defaulting or validation, so numbers and times stay as the text that was supplied, and callers
 * must convert them. It does not implement Serializable, unlike most beans in this package, so it
 * cannot be passed as a Serializable extra.
 */
package com.priritor.baiwancangshu.bena;

public class BooklistDetailsTitle {
    private String listId;
    private String listName;
    private String listSrcimg;
    private String listAuthor;
    /**
     * Kept as a string, so any count arithmetic needs a parse first, and an unset value stays
     * null.
     */
    private String concernNum;
    private String listTags;
    private String listNature;
    private String secondaryName;
    private String secondarySrcimg;
    private String listPosition;
    /**
     * The free* fields come as separate start and end strings for chapters and for times; nothing
     * here checks that both ends are set or that start precedes end.
     */
    private String feeScale;
    private String freeStartChapters;
    private String freeEndChapters;
    private String freeStartTime;
    private String freeEndTime;
    /**
     * Status is stored raw; this class gives no mapping from its values to labels.
     */
    private String status;
    private String shelfTime;
    private String listSource;
    /**
     * Kept as a string, so comparing two sort values directly orders them as text, and "10" comes
     * before "9".
     */
    private String sort;
    private String nickName;
    private String avatarPic;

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

    public String getNickName() {
        return nickName;
    }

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
