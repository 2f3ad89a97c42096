/*
 * Holds the suggestions for one search key in three lists: categories, authors and books, each
 * item a SearchMatchInfoBean subclass. No constructor or setter fills these lists, and the class
 * only reads them out.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.bena.search.AutorInfoBean;
import com.priritor.baiwancangshu.bena.search.BookInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import java.util.List;

/**
 * Matches for a search key: categories, authors and books.
 */
public class SearchMatch {
    private List<TypeInfoBean> typeInfo;
    private List<AutorInfoBean> autorInfo;
    private List<BookInfoBean> bookInfo;

    public List<TypeInfoBean> getTypeInfo() {
        return typeInfo;
    }

    public List<AutorInfoBean> getAutorInfo() {
        return autorInfo;
    }

    public List<BookInfoBean> getBookInfo() {
        return bookInfo;
    }
}
