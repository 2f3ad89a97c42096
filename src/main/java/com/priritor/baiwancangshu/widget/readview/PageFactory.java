package com.priritor.baiwancangshu.widget.readview;

import android.graphics.Canvas;

import com.priritor.baiwancangshu.bena.ChapterContent;

/**
 * Turns and draws the pages that ReadingTextView lays out, for the page widgets. It remembers the
 * last successful move so a cancelled drag can be undone.
 */
public class PageFactory {
    private ReadingTextView tv;
    // Direction of the last move that turned a page, and whether it is still to be undone.
    private boolean lastNext;
    private boolean canCancel;

    public PageFactory(ReadingTextView tv) {
        this.tv = tv;
    }

    public BookStatus nextPage() {
        BookStatus status = tv.nextPage(false);
        lastNext = true;
        canCancel = status == BookStatus.LOAD_SUCCESS;
        return status;
    }

    public BookStatus prePage() {
        BookStatus status = tv.prePage(false);
        lastNext = false;
        canCancel = status == BookStatus.LOAD_SUCCESS;
        return status;
    }

    /**
     * Undoes the last turn. Across a chapter edge ReadingTextView re-enters the chapter left, on
     * its last page when going back.
     */
    public void cancelPage() {
        if (!canCancel) {
            return;
        }
        canCancel = false;
        if (lastNext) {
            tv.prePage(true);
        } else {
            tv.nextPage(true);
        }
    }

    /** Opens the first page of the next chapter. */
    public BookStatus nextChapter() {
        canCancel = false;
        while (tv.getPage() < tv.getPageMax() - 1) {
            tv.nextPage(false);
        }
        return tv.nextPage(false);
    }

    /** Opens the previous chapter (on its last page, as when paging back). */
    public BookStatus preChapter() {
        canCancel = false;
        while (tv.getPage() > 0) {
            tv.prePage(false);
        }
        return tv.prePage(false);
    }

    /** Whether the page shown can be left by itself: its chapter's text is in and not charged. */
    public boolean isPageReady() {
        ChapterContent content = tv.getChapterContent();
        return content != null && content.getError() == null
                && (content.isCover() || (content.isHave() && !"1".equals(content.getIsCharge())));
    }

    /** Paints the current page into the canvas. */
    public void onDraw(Canvas c) {
        tv.draw(c);
    }
}
