package com.priritor.baiwancangshu.widget.readview;

import com.priritor.baiwancangshu.bena.ChapterContent;

/**
 * Asked by the reading views when paging crosses a chapter edge. Each call returns the chapter to
 * show now (its text may still be loading), or null when there is none.
 */
public interface ChapterChangedListener {

    ChapterContent nextChapter(ChapterContent chapterContent);

    ChapterContent preChapter(ChapterContent chapterContent);

    ChapterContent currentChapter(ChapterContent chapterContent);

    void changeCurrent(ChapterContent chapterContent);
}
