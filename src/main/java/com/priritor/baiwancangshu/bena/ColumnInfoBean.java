/*
 * Describes one column and the books listed under it. Its metadata arrives as string fields, and a
 * nested ListDetailBean holds the book list and its total; it also carries a Page and flags for
 * selection and a hot marker. getColumnList and setColumnList hide the nested bean and create it
 * when missing, so callers can treat the book list as a direct property. getConcernNumStr turns
 * the follower count into display text.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.utlis.DataHelp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ColumnInfoBean extends BaseObservable implements Serializable {
    private String listId;//唯一标识id
    private String listName;//专栏名
    private String listSrcimg;//专栏封面图
    private String freeStartTime;//专栏免费开始时间
    private String freeEndTime;//专栏免费结束时间
    private String freeStartChapters;//免费起始章节
    private String freeEndChapters;//免费结束章节
    private String listPosition;//推荐位置
    private String feeScale;//收费比例
    private ListDetailBean listDetail;
    private String status;//专栏上架状态
    private String shelfTime;//上架时间
    private String listSource;//专栏源
    private String sort;//替补顺序
    private String listAuthor;//专栏作者名
    private String concernNum;//关注数
    private String listTags;//专栏标签
    private String listNature;//专栏性质
    private String secondaryName;//书名或作者名
    private String secondarySrcimg;//书名对应图片或作者照片
    /**
     * These three fields have package access, so code in the same package can read and write them
     * without the accessors.
     */
    Page page;
    boolean checked;
    boolean showHot;

    public boolean isShowHot() {
        return showHot;
    }

    /**
     * Returns this so a caller can set the flag inline while building the bean, for example inside
     * a list add call.
     */
    public ColumnInfoBean setShowHot(boolean showHot) {
        this.showHot = showHot;
        return this;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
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

    public ListDetailBean getListDetail() {
        return listDetail;
    }

    public void setListDetail(ListDetailBean listDetail) {
        this.listDetail = listDetail;
    }

    /**
     * Never returns null. A missing detail bean and a missing list are created and stored on the
     * first read, so later reads return the same list and items a caller adds to it stay in this
     * bean. Reading therefore changes listDetail.
     */
    public List<ColumnListBean> getColumnList() {
        if (listDetail == null) listDetail = new ListDetailBean();
        if (listDetail.getList() == null) listDetail.setList(new ArrayList<>());
        return listDetail.getList();
    }

    /**
     * Creates the detail bean when it is absent so the list has a holder. A null list is stored as
     * given, and the next getColumnList replaces it with an empty one.
     */
    public void setColumnList(List<ColumnListBean> columnList) {
        if (listDetail == null) listDetail = new ListDetailBean();
        listDetail.setList(columnList);
    }

    /**
     * Bindable, but setChecked sends no change notice.
     */
    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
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

    /**
     * Null or empty gives the zero-follower text. Above 10000, the count is shown in ten-thousands
     * by integer division, so "25000" gives 2, while "10000" itself falls to the last branch.
     * Otherwise the stored text is shown unchanged instead of the parsed value.
     */
    public String getConcernNumStr() {
        if (TextUtils.isEmpty(concernNum)) {
            return "0人关注";
        } else if (DataHelp.parseInt(concernNum) > 10000) {
            return "已有" + DataHelp.parseInt(concernNum) / 10000 + "万人关注";
        } else {
            return "已有" + concernNum + "人关注";
        }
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

    /**
     * Mirrors the nested detail object. The item total stays a string and is not recomputed from
     * the list size.
     */
    public static class ListDetailBean implements Serializable {


        private String total;//专栏下作品数量

        private List<ColumnListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ColumnListBean> getList() {
            return list;
        }

        public void setList(List<ColumnListBean> list) {
            this.list = list;
        }


    }

}
