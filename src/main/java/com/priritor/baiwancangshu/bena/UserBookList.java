/*
 * Serializable, observable container for one page of book lists: a Page descriptor, the
 * HomeBooklistRecommend entries and the advertisement entries, each behind a plain getter and
 * setter with no derived values.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import com.priritor.baiwancangshu.bena.home.HomeBooklistRecommend;

import java.io.Serializable;
import java.util.List;

public class UserBookList extends BaseObservable implements Serializable{

    private Page page;

    private List<HomeBooklistRecommend> booklist;

    /**
     * The getters return the stored list itself; it stays null until a setter runs.
     */
    private List<AdvertiseInfoBean> advertise;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<HomeBooklistRecommend> getBooklist() {
        return booklist;
    }

    public void setBooklist(List<HomeBooklistRecommend> booklist) {
        this.booklist = booklist;
    }

    public List<AdvertiseInfoBean> getAdvertise() {
        return advertise;
    }

    public void setAdvertise(List<AdvertiseInfoBean> advertise) {
        this.advertise = advertise;
    }

}
