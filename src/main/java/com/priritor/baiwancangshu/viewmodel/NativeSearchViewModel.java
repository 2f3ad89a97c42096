/*
 * Searches the loaded chapter's text for a keyword and builds a highlighted snippet for each
 * match. setBookIdChaperId must run first to load the chapter; searchMatch then refills the bound
 * list and notifies the UI.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.NativeSearchInfo;
import com.priritor.baiwancangshu.ui.book.NativeSearchActivity;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeSearchViewModel extends BaseViewModel<NativeSearchActivity> {


    List<NativeSearchInfo> list = new ArrayList<>();
    String bookId;
    String chapterId;
    ChapterContent chapterContent;

    public NativeSearchViewModel(NativeSearchActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }

    /**
     * Line breaks are removed before searching, so positions refer to the joined text. The search
     * steps one character past each match, so overlapping matches count: "aa" in "aaa" matches at
     * 0 and 1. An empty key or a missing chapter gives an empty list.
     */
    public void searchMatch(String key) {
        list.clear();
        if (chapterContent != null && !TextUtils.isEmpty(key)) {
            int index = 0;
            String content = chapterContent.getChapterContent();
            content = content.replaceAll("\r", "");
            content = content.replaceAll("\n", "");
            while (true) {
                index = content.indexOf(key, index);
                if (index != -1) {
                    // Snippet runs from 12 chars before the match to 48 after its start (or to the
                    // match end if that is later), clamped.
                    // A match at 5 in 100 chars gives 0..53 with the highlight at 5.
                    int start = index - 12;
                    if (start < 0) start = 0;
                    int end = index + Math.max(48, key.length());
                    if (end > content.length()) end = content.length();
                    String str = content.substring(start, end);
                    SpannableString spanndble = new SpannableString(str);
                    // The highlight always fits inside the snippet, since end is at least the
                    // match end and is only clamped to the text length.
                    spanndble.setSpan(new ForegroundColorSpan(0xFF0099FF),
                            index - start, index - start + key.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // The float is the match position as a share of the text: a match at 50 in 200
                    // characters gives 0.25.
                    list.add(new NativeSearchInfo(chapterContent.getChapterName(), index / (float) content.length(), spanndble));
                    ++index;
                } else {
                    break;
                }
            }
        }
        notifyPropertyChanged(BR.list);
    }

    @Bindable
    public List<NativeSearchInfo> getList() {
        return list;
    }

    public void setList(List<NativeSearchInfo> list) {
        this.list = list;
    }

    /**
     * Loads the stored chapter for these ids through FileUtils.read; a null result leaves every
     * later search empty.
     */
    public void setBookIdChaperId(String bookId, String chapterId) {
        this.bookId=bookId;
        this.chapterId=chapterId;
        chapterContent = (ChapterContent) FileUtils.read(view, bookId, "" + chapterId);
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }
}
