/*
 * Groups an advertisement list, a list of book columns and paging info. Each value is stored and
 * returned as given, and each stays null until its setter runs.
 */
package com.priritor.baiwancangshu.bena;

import java.util.List;

public class Special {

    private List<AdvertiseInfoBean> advertise;
    private List<ColumnInfoBean> booklist;
    private Page page;

    public List<AdvertiseInfoBean> getAdvertise() {
        return advertise;
    }

    public void setAdvertise(List<AdvertiseInfoBean> advertise) {
        this.advertise = advertise;
    }

    public List<ColumnInfoBean> getBooklist() {
        return booklist;
    }

    public void setBooklist(List<ColumnInfoBean> booklist) {
        this.booklist = booklist;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

}
