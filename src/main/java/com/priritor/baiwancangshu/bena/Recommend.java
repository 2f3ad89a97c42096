/*
 * Pairs paging data with one page of recommended books. Serializable lets it be written whole,
 * which also needs HomeRecommend to be serializable.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.bena.home.HomeRecommend;
import java.io.Serializable;
import java.util.List;

/**
 * One page of recommended books; cached.
 */
public class Recommend implements Serializable {
    private Page page;
    private List<HomeRecommend> list;

    public Page getPage() {
        return page;
    }

    public List<HomeRecommend> getList() {
        return list;
    }
}
