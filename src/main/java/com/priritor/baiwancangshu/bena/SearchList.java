/*
 * Holds one page of search results: the paging data plus the matched books as HomeEight rows. It
 * exposes getters only.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.bena.home.HomeEight;
import java.util.List;

/**
 * One page of search results.
 */
public class SearchList {
    private Page page;
    private List<HomeEight> columnList;

    public Page getPage() {
        return page;
    }

    public List<HomeEight> getColumnList() {
        return columnList;
    }
}
