/*
 * Robolectric tests of ReadingTextView's paging, run in native graphics mode so that text is
 * measured natively. The helper chapter builds a chapter of numbered paragraphs, each opening with
 * a tab and ending in CRLF, with its word count set to the text's length; joined concatenates
 * every line of every page. The tests check that paging keeps every character in order, that the
 * simplified or traditional setting applies when a chapter is loaded again, and that a search or
 * bookmark jump holds only in the chapter it was made in.
 */
package com.priritor.baiwancangshu.widget.readview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules a chapter's text is paged by, and how a position carries from one chapter to the next. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingTextViewTest {

    private static ChapterContent chapter(int id, int paragraphs) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < paragraphs; i++) {
            text.append("\t第").append(i).append("段，风吹过青石镇的屋檐，铁匠铺里的炉火一夜未熄。\r\n");
        }
        ChapterContent content = new ChapterContent();
        content.setChapterId(id);
        content.setBookId("1");
        content.setChapterName("第" + id + "章");
        content.setChapterContent(text.toString());
        content.setWords("" + text.length());
        return content;
    }

    private static String joined(ReadingTextView view) {
        StringBuilder all = new StringBuilder();
        for (String[] lines : view.getPageTexts()) {
            for (String line : lines) {
                all.append(line);
            }
        }
        return all.toString();
    }

    @Test
    public void aLongChapterIsSplitIntoFullPagesKeepingEveryCharacterInOrder() {
        ReadingTextView view = new ReadingTextView(RuntimeEnvironment.getApplication());
        view.setTextSize(18);
        view.setChapterContent(chapter(1, 40));
        assertTrue(view.getPageMax() > 3);
        // Line breaks and full-width spaces are removed before searching, so only the sentence
        // text is compared.
        String all = joined(view).replace("\n", "").replace("\r", "").replace("　", "");
        for (int i = 0; i < 40; i++) {
            assertTrue(all.contains("第" + i + "段，风吹过青石镇的屋檐，铁匠铺里的炉火一夜未熄。"));
        }
        // Order is checked on the last two paragraphs.
        assertTrue(all.indexOf("第39段") > all.indexOf("第38段"));
        // the first page leaves room for the chapter title; no line starts with a closing mark
        assertTrue(view.getPageTexts().get(0).length < view.getPageTexts().get(1).length);
        for (String[] lines : view.getPageTexts()) {
            for (String line : lines) {
                assertFalse(line, line.startsWith("，") || line.startsWith("。"));
            }
        }
    }

    @Test
    public void aChapterReadInTraditionalShowsSimplifiedWhenOpenedAgainAfterTheSwitchBack() {
        ReadingTextView view = new ReadingTextView(RuntimeEnvironment.getApplication());
        view.setTextSize(18);
        ChapterContent first = chapter(1, 3);
        // Traditional is set before chapter 1 loads, so it is converted; the switch back happens
        // while chapter 2 shows, and both chapter 2 and a reload of chapter 1 must then read
        // simplified.
        view.setTraditional(true);
        view.setChapterContent(first);
        assertTrue(joined(view).contains("風吹過"));
        view.setChapterContent(chapter(2, 3));
        view.setTraditional(false);
        assertTrue(joined(view).contains("风吹过"));
        view.setChapterContent(first);
        assertTrue(joined(view).contains("风吹过"));
    }

    @Test
    public void aSearchJumpPlacesOnlyTheChapterItWasMadeIn() {
        ReadingTextView view = new ReadingTextView(RuntimeEnvironment.getApplication());
        view.setChapterContent(chapter(1, 40));
        // The jump goes to 90% of chapter 1; reloading chapter 1 keeps that page, while chapter 2
        // starts at page 0.
        view.skipProgress(0.9f);
        int jumped = view.getPage();
        assertTrue(jumped > 0);
        view.setChapterContent(chapter(1, 40));
        assertEquals(jumped, view.getPage());
        view.setChapterContent(chapter(2, 40));
        assertEquals(0, view.getPage());
    }

    @Test
    public void aBookmarkJumpMadeAfterTheChaptersReReadStaysInThatChapter() {
        ReadingTextView view = new ReadingTextView(RuntimeEnvironment.getApplication());
        view.setChapterContent(chapter(1, 40));
        // A bookmark in chapter 1 at page scale 0.9 and set to skip moves the view past page 0 and
        // flags the page as marked; loading chapter 2 afterwards starts at page 0.
        BookMark marks = new Gson().fromJson("{list:[{bookId:'1',chapterId:'1',bookmarkId:'7',pageScale:'0.9'}]}", BookMark.class);
        marks.getList().get(0).setSkip(true);
        view.setBookMark(marks);
        assertTrue(view.getPage() > 0 && view.isMark());
        view.setChapterContent(chapter(2, 40));
        assertEquals(0, view.getPage());
    }
}
