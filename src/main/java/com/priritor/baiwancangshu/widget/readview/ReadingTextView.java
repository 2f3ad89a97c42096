/*
 * Splits one chapter into pages and draws the current page, with the book or chapter name in the
 * header, the wrapped title on the first page, and page count, book progress, clock and battery in
 * the footer. setChapterContent and the ViewModel callbacks pass in a chapter. initPage converts
 * it between simplified and traditional script, wraps the title, encodes the text to bytes and has
 * setPageTexts cut it into pages through pageDown and readParagraphForward, which share the byte
 * cursor m_mbBufEnd. setPage then picks the page whose lines draw renders. prePage and nextPage
 * step through pageTexts and, past either end, ask chapterChangedListener for the adjacent
 * chapter.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.viewmodel.ReadViewModel;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.utlis.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import taobe.tec.jcc.JChineseConvertor;

public class ReadingTextView extends NoInvalidateTextView implements ReadViewModel.OnChapterChangedListener {
    private int backMainColor;//主题背景颜色
    Bitmap bgBitmap;//背景图片
    private ChapterContent chapterContent;//章节内容
    private OnPageChangedListener onPageChangedListener;//页码改变监听回调
    private ChapterChangedListener chapterChangedListener;//章节改变监听回调

    /**
     * Title split into lines that each fit mVisibleWidth, filled by initTitle and drawn only on
     * page 0.
     */
    private List<String> chapterNames = new ArrayList();
    /**
     * Vertical space the title takes on page 0: TITLE_MARGIN plus one title text size per title
     * line.
     */
    private int chapterHeight;
    /**
     * One entry per page, each holding that page's lines in order; page indexes into this list.
     */
    private List<String[]> pageTexts = new ArrayList<>();
    private int page;//页码

    private View retryView;//重试按钮view
    private View payView;//需要支付
    private View coverView;//书籍详情view

    private int mLineCount;//每页可以显示的行数
    /**
     * Page 0 also shows the title, so it gets this smaller count, computed with chapterHeight
     * taken off the height.
     */
    private int minLineCount;//每页最低可以显示的行数
    private Bitmap markBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_read_book_mark);//书签图片
    private NotificationRefresh notificationRefresh;
    private BookMark bookMark;
    private String bookName = "";
    /**
     * Page index to bookmark id, rebuilt by initMarkPage; several bookmarks landing on one page
     * keep only the last id.
     */
    private Map<Integer, String> markPages = new HashMap<>();
    /**
     * Screen size is used until onLayout replaces it with the view's own size.
     */
    private int width = ScreenUtils.getScreenWidth();
    private int height = ScreenUtils.getScreenHeight();
    private String m_strCharsetName = "UTF-8";
    /**
     * Chapter text as bytes; m_mbBufEnd is the read cursor that pageDown advances, and
     * m_mbBufBegin marks where the page being built starts.
     */
    private byte[] m_mbBuf = null;
    private int m_mbBufLen = 0;
    private int m_mbBufBegin = 0;
    private int m_mbBufEnd = 0;

    private int headHeight = (int) ScreenUtils.dpToPx(11);//页面头部预留空间
    private int footHeight = (int) ScreenUtils.dpToPx(11);//页面低部预留空间

    private int mVisibleWidth = width - getPaddingLeft() - getPaddingRight();//可绘制宽度
    /**
     * Top and bottom padding are each taken off twice, matching the offsets draw adds to text
     * baselines.
     */
    private int mVisibleHeight = height - getPaddingTop() * 2 - getPaddingBottom() * 2 - headHeight - footHeight;//可绘制高
    private int TITLE_MARGIN = (int) ScreenUtils.dpToPx(16);//标题与内容间距
    private int FONT_SIZE_DIFFERENCE = ScreenUtils.dpToPxInt(4);//标题字体相比正文字体差值
    private int BUTTON_SPACE = ScreenUtils.dpToPxInt(16);//错误提示与重试按钮间距

    /**
     * Scratch list for the page most recently built by setPageTexts.
     */
    private List<String> m_lines = new ArrayList<>();
    Paint tPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 标题字体画笔对象
    Paint hPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//顶部字体画笔
    Paint fPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//底部字体画笔
    Paint bPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 背景
    Paint ePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 错误字体画笔对象
    private boolean isSkipScale;

    /**
     * isPre makes setPage open the last page of a chapter reached by paging backwards.
     * isRefreshNext makes setPage fire notificationRefresh once after a callback-driven reload.
     */
    boolean isPre = false, isNext = false, isCancel = false, isRefreshNext = false;//是否刷新下一页

    public ReadingTextView(Context context) {
        super(context);
        init();
    }

    public ReadingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReadingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initPaint();
    }


    public void setChapterContent(ChapterContent chapterContent) {
        if (chapterContent != null) {
            // A jump is kept for a fresh copy of the chapter it was made in, never for another.
            isSkipScale = isSkipScale && this.chapterContent != null && this.chapterContent.getChapterId() == chapterContent.getChapterId();
            this.chapterContent = chapterContent;
            if (this.chapterContent.isHave()) {
                // Tabs become two full-width spaces, and the appended line break makes the last
                // paragraph end in '\n', so needScale leaves its final line unstretched. This runs
                // on every call, so passing the same object again appends another break.
                chapterContent.setChapterContent(chapterContent.getChapterContent().replaceAll("\t", "　　") + "\r\n");
            }
            // Set by skipProgress or a bookmark jump. While true, the page chosen there is kept
            // rather than the chapter's saved page, for this one chapter.
            if (!isSkipScale) {
                this.page = chapterContent.getPage();
            }
            // The saved page has already been copied into this.page, so passing the same object
            // again starts at page 0 unless a jump is pending.
            chapterContent.setPage(0);
            initPage();
            // Cleared after pagination, so a jump set while these pages were built does not carry
            // over to the next chapter set.
            isSkipScale = false;
        }
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // The title paint is kept FONT_SIZE_DIFFERENCE larger than the body. The text is
        // repaginated because the wrap width and line height both depend on the size.
        tPaint.setTextSize(getTextSize() + FONT_SIZE_DIFFERENCE);
        initPage();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Line height sets how many lines fit on a page, so the pages are rebuilt.
        initPage();
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        super.setTextColor(color);
        // The body paint and the title paint follow the text color; the header and footer paints
        // are set separately through setHeaderColor.
        getPaint().setColor(color);
        tPaint.setColor(color);
    }

    public void setHeaderColor(@ColorInt int color) {
        hPaint.setColor(color);
        fPaint.setColor(color);
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The view's real size replaces the screen size here. Pages are not rebuilt, so pagination
        // that ran before the first layout used screen dimensions.
        width = getWidth();
        height = getHeight();
        mVisibleWidth = width - getPaddingLeft() - getPaddingRight();
        mVisibleHeight = height - getPaddingTop() * 2 - getPaddingBottom() * 2 - headHeight - footHeight;
    }

    /**
     * 初始化笔刷
     */
    private void initPaint() {
        // 初始化标题、正文笔刷
        tPaint.setTextAlign(Paint.Align.LEFT);
        tPaint.setTextSize(getTextSize() + FONT_SIZE_DIFFERENCE);
        tPaint.setColor(getTextColors().getDefaultColor());
        tPaint.setFakeBoldText(true);

        bPaint.setStyle(Paint.Style.FILL);
        bPaint.setAntiAlias(true);
        bPaint.setColor(getResources().getColor(R.color.colorTheme));
        ePaint.setColor(getResources().getColor(R.color.font_black));

        hPaint.setColor(getResources().getColor(R.color.font_black));
        fPaint.setColor(getResources().getColor(R.color.font_gray_9));

        ePaint.setTextSize(ScreenUtils.dpToPxInt(16));
        // The header and footer text sizes equal their reserved heights, so each line of text
        // fills its strip.
        hPaint.setTextSize(headHeight);
        fPaint.setTextSize(footHeight);
    }

    /**
     * 设置字体，路径为空时使用默认字体
     */
    public void setTypeface(String path) {
        Typeface tf;
        // A non-empty path is loaded from the app assets. The body, title, header and footer all
        // switch typeface, and the text is repaginated because glyph widths change.
        if (!"".equals(path)) {
            tf = Typeface.createFromAsset(getContext().getAssets(), path);
        } else {
            tf = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        setTypeface(tf);
        tPaint.setTypeface(tf);
        hPaint.setTypeface(tf);
        fPaint.setTypeface(tf);
        initPage();
    }

    /**
     * 切换繁简体
     */
    public void setTraditional(boolean traditional) {
        ReadConfig.setTraditional(traditional);
        // initPage converts the chapter to the form just set.
        initPage();
    }

    /**
     * 编辑后初始化页面
     */
    private void initPage() {
        // Does nothing until a chapter has been set.
        if (chapterContent != null) {
            if (!TextUtils.isEmpty(chapterContent.getChapterContent())) {
                try {
                    // Converts the stored chapter text in place, so chapterContent afterwards
                    // holds the converted form. If getting the converter fails, the text stays as
                    // it was and pagination goes on.
                    JChineseConvertor jChineseConvertor = JChineseConvertor.getInstance();
                    if (ReadConfig.isTraditional()) {
                        chapterContent.setChapterContent(jChineseConvertor.s2t(chapterContent.getChapterContent()));
                    } else {
                        chapterContent.setChapterContent(jChineseConvertor.t2s(chapterContent.getChapterContent()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            initTitle();
            // Example: mVisibleHeight 1600, chapterHeight 120 and line height 60 give minLineCount
            // 24 (1480 / 60 = 24.67) and mLineCount 26.
            minLineCount = (mVisibleHeight - chapterHeight) / getLineHeight();
            mLineCount = mVisibleHeight / getLineHeight();

            // Encoded with the platform default charset, then decoded in pageDown with
            // m_strCharsetName. The cursors are reset here so that setPageTexts starts from the
            // first byte.
            m_mbBuf = chapterContent.getChapterContent().toString().getBytes();
            m_mbBufLen = m_mbBuf.length;
            m_mbBufBegin = 0;
            m_mbBufEnd = 0;
            setPageTexts();
            // Runs after the pages exist, because bookmarks are placed by counting the characters
            // on each page.
            initMarkPage();
        }
    }


    /**
     * 初始化标题
     */
    private void initTitle() {
        int nSize;
        String cName = chapterContent.getChapterName().toString();
        chapterHeight = TITLE_MARGIN;
        chapterNames.clear();
        while (cName.length() > 0) {
            // breakText returns how many leading characters fit in mVisibleWidth. Example: with 60
            // px title text and a 48 px TITLE_MARGIN, a title that needs two lines gives
            // chapterHeight 168.
            nSize = tPaint.breakText(cName, true, mVisibleWidth, null);
            chapterNames.add(cName.substring(0, nSize));
            cName = cName.substring(nSize);
            chapterHeight += tPaint.getTextSize();
        }
    }


    @Override
    public void draw(Canvas canvas) {
        // The background is painted first on every frame, even when no chapter is set.
        if (bgBitmap != null) {
            canvas.drawBitmap(bgBitmap, 0, 0, null);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        if (chapterContent == null) {
            return;
        }
        // A cover chapter shows only the cached cover view, pinned to the bottom edge. The header
        // and footer are not drawn.
        if (chapterContent.isCover() && coverView != null) {
            canvas.drawBitmap(coverView.getDrawingCache(), 0, height - coverView.getHeight(), null);
            return;
        }
        int tHeight = 0;
        // Page 0 puts the book name in the header and the title below it, and pushes the body down
        // by chapterHeight; the other pages put the chapter name in the header.
        if (page == 0 && !TextUtils.isEmpty(chapterContent.getChapterName())) {
            canvas.drawText(bookName, getPaddingLeft(), getPaddingTop() + headHeight, hPaint);
            for (int i = 0; i < chapterNames.size(); i++) {
                canvas.drawText(chapterNames.get(i), getPaddingLeft(), getPaddingTop() + headHeight + TITLE_MARGIN + tPaint.getTextSize() * (i + 1), tPaint);
            }
            tHeight = chapterHeight;
        } else {
            canvas.drawText(chapterContent.getChapterName(), getPaddingLeft(), getPaddingTop() + headHeight, hPaint);
        }

        // The bookmark icon is drawn at the top right whenever markPages has the current page.
        if (isMark()) {
            canvas.drawBitmap(markBitmap, width - getPaddingRight() - markBitmap.getWidth(), 0, null);
        }

        if (chapterContent.getError() != null && retryView != null) {
            String error = chapterContent.getError().getMessage();
            // The retry view's top sits at the vertical center, and the error message is drawn
            // centered above it, raised by BUTTON_SPACE.
            canvas.drawBitmap(retryView.getDrawingCache(), (width - retryView.getWidth()) / 2, height / 2, null);
            canvas.drawText(error, width / 2 - ePaint.measureText(error) / 2f, height / 2 + ePaint.getTextSize() / 2f - BUTTON_SPACE, ePaint);
        } else if (!chapterContent.isHave()) {
            String str = "正在获取章节";
            // The loading text is placed half of page 0's line count below the title area, so it
            // sits near the middle of the page.
            canvas.drawText(str + "...", mVisibleWidth / 2 - tPaint.measureText(str) / 2f, getPaddingTop() * 2 + headHeight + tHeight + (getLineHeight()) * (minLineCount / 2), tPaint);
        } else if (texts != null && texts.length > 0) {
            // In landscape, a charged chapter ("1") draws no body text. In portrait, a charged
            // chapter shows at most its first 4 lines, the last one followed by "...".
            if ((getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) || !"1".equals(chapterContent.getIsCharge())) {
                String[] lines = texts;
                int lineSize = "1".equals(chapterContent.getIsCharge()) ? 4 : lines.length;
                if (lineSize > lines.length) {
                    lineSize = lines.length;
                }
                int lineHeights = 0;
                for (int i = 0; i < lineSize; i++) {
                    String line = lines[i];
                    if ("1".equals(chapterContent.getIsCharge()) && i == lineSize - 1) {
                        line = line + "...";
                    }
                    // needScale is tested on the unmodified line, so appending "..." does not
                    // change whether the line is stretched. The baseline is one text size below
                    // the running line offset.
                    if (needScale(lines[i])) {
                        drawScaledText(canvas, line, getPaddingTop() * 2 + headHeight + tHeight + lineHeights + getTextSize());
                    } else {
                        canvas.drawText(line, getPaddingLeft(), getPaddingTop() * 2 + headHeight + tHeight + lineHeights + getTextSize(), getPaint());
                    }
                    lineHeights += getLineHeight();
                }
            }
            if ("1".equals(chapterContent.getIsCharge()) && payView != null) {
                canvas.drawBitmap(payView.getDrawingCache(), 0, height - payView.getHeight(), null);
            }
        }

        // Words before this chapter, plus this chapter's words times (page + 1) / pages, divided
        // by the book total. Example: 10000 before, 3000 in the chapter, 3 pages, page 1 gives
        // 10000 + 2 × 1000 = 12000, and with a 60000-word book that is 0.2.
        String str = DataHelp.percent2Str((chapterContent.getWordSum() + (pageTexts.isEmpty() ? 0 : (page + 1) * (Float.valueOf(chapterContent.getWords()) / pageTexts.size()))) / (chapterContent.getBookWordSum()));
        canvas.drawText((page + 1) + "/" + pageTexts.size() + "\t\t" + str, getPaddingLeft(), mVisibleHeight + getPaddingTop() * 2 + getPaddingBottom() + footHeight + headHeight, fPaint);

        String timeStr = DataHelp.currentTime();
        // The time is right-aligned, ending 8 px left of the battery icon.
        canvas.drawText(timeStr, mVisibleWidth + getPaddingLeft() - fPaint.measureText(timeStr) - batteryBitmap.getWidth() - 8, mVisibleHeight + getPaddingTop() * 2 + getPaddingBottom() + footHeight + headHeight, fPaint);

        // batteryBitmap must be set before any page with content is drawn, because it is used
        // without a check.
        canvas.drawBitmap(batteryBitmap, mVisibleWidth + getPaddingLeft() - batteryBitmap.getWidth(), height - getPaddingBottom() - batteryBitmap.getHeight(), null);
        if (isCharging) {
            canvas.drawBitmap(chargeBitmap, mVisibleWidth + getPaddingLeft() - batteryBitmap.getWidth() + ScreenUtils.dpToPxInt(1.5f), height - getPaddingBottom() - batteryBitmap.getHeight() + ScreenUtils.dpToPxInt(1.5f), null);
        } else {
            // The fill spans battery × diff, where diff is the icon width less 4 dp. Example: a 40
            // px icon with 4 dp = 8 px and battery 0.5 fills 16 px.
            int diff = batteryBitmap.getWidth() - ScreenUtils.dpToPxInt(4);
            canvas.drawRect(mVisibleWidth + getPaddingLeft() - batteryBitmap.getWidth() + ScreenUtils.dpToPxInt(1), height - getPaddingBottom() - batteryBitmap.getHeight() + ScreenUtils.dpToPxInt(1), mVisibleWidth + getPaddingLeft() - batteryBitmap.getWidth() + ScreenUtils.dpToPxInt(1) + (battery) * diff, height - getPaddingBottom() - ScreenUtils.dpToPxInt(1), fPaint);
        }
    }

    private boolean isCharging;
    private float battery;
    Bitmap batteryBitmap;
    Bitmap chargeBitmap;

    public boolean isMark() {
        for (Integer markPage : markPages.keySet()) {
            if (page == markPage) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the bytes from nFromPos up to and including the next line feed, or up to the end of
     * the buffer. The UTF-16 branches match the line feed as a two-byte unit in the given byte
     * order. Example: UTF-8 "ab\ncd" read from 0 gives the 3 bytes of "ab\n". Called at the end of
     * the buffer, it returns an empty array.
     */
    protected byte[] readParagraphForward(int nFromPos) {
        int nStart = nFromPos;
        int i = nStart;
        byte b0, b1;
        if (m_strCharsetName.equals("UTF-16LE")) {
            do {
                if (i >= m_mbBufLen - 1) {
                    break;
                }
                b0 = m_mbBuf[i++];
                b1 = m_mbBuf[i++];
            } while (b0 != 0x0a || b1 != 0x00);
        } else if (m_strCharsetName.equals("UTF-16BE")) {
            do {
                if (i >= m_mbBufLen - 1) {
                    break;
                }
                b0 = m_mbBuf[i++];
                b1 = m_mbBuf[i++];
            } while (b0 != 0x00 || b1 != 0x0a);
        } else {
            while (i < m_mbBufLen) {
                b0 = m_mbBuf[i++];
                if (b0 == 0x0a) {
                    break;
                }
            }
        }
        int nParaSize = i - nStart;
        byte[] buf = new byte[nParaSize];
        for (i = 0; i < nParaSize; i++) {
            buf[i] = m_mbBuf[nFromPos + i];
        }
        return buf;
    }

    protected List<String> pageDown() {
        String strParagraph = "";
        List<String> lines = new ArrayList<String>();
        int lineCount = mLineCount;
        // The first page built for this chapter is page 0, which shares its height with the title.
        if (pageTexts.size() == 0) {
            lineCount = minLineCount;
        }
        while (lines.size() < lineCount && m_mbBufEnd < m_mbBufLen) {
            byte[] paraBuf = readParagraphForward(m_mbBufEnd); // 读取一个段落
            // The cursor first moves past the whole paragraph; if the page fills before the
            // paragraph ends, the unused tail is given back below.
            m_mbBufEnd += paraBuf.length;
            try {
                strParagraph = new String(paraBuf, m_strCharsetName);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // "\r\n"被替换为"\n"，回退时需补回少掉的"\r"
            String strReturn = "";
            // After "\r\n" becomes "\n", the leftover text is one byte shorter than the bytes it
            // came from, so strReturn puts that byte back when the cursor is rewound.
            if (strParagraph.indexOf("\r\n") != -1) {
                strReturn = "\r";
                strParagraph = strParagraph.replaceAll("\r\n", "\n");
            }
            /* 逐字的读取字符，直到broken够大。 */
            while (strParagraph.length() > 0) {
                int nSize = getPaint().breakText(strParagraph, true, mVisibleWidth, null);
                // Keeps the end index within the string before it is used in substring.
                while (nSize > strParagraph.length()) {
                    nSize--;
                }
                // Moves the break forward while the next line would begin with a punctuation mark
                // that StringUtils rejects as a line start. That mark stays at the end of this
                // line, even if the line becomes wider than mVisibleWidth.
                while (StringUtils.lineFirstIsIllegalityPunctuation(strParagraph.substring(nSize))) {
                    nSize++;
                }
                String line = strParagraph.substring(0, nSize);
                // Blank and whitespace-only pieces are dropped. A piece containing the paragraph's
                // '\n' adds an empty line as a paragraph gap, unless the last line is already
                // empty, and those gap lines count toward lineCount.
                if (!TextUtils.isEmpty(line) &&
                        !TextUtils.isEmpty(StringUtils.trim(line))) {
                    if (StringUtils.trim(line).charAt(0) != '\n') {
                        lines.add(line);//去掉换行等无用字符
                    }
                    if (line.contains("\n")) {
                        if (!lines.isEmpty() && !TextUtils.isEmpty(lines.get(lines.size() - 1))) {
                            lines.add("");
                        }
                    }
                }
                strParagraph = strParagraph.substring(nSize);
                if (lines.size() >= lineCount) {
                    break;
                }
            }
            // Example: a 100-byte paragraph moves the cursor to 100. If "xyz\n" is left over
            // (originally "xyz\r\n"), 5 bytes are taken back, so the next page starts at byte 95.
            if (strParagraph.length() != 0) {
                try {
                    m_mbBufEnd -= (strParagraph + strReturn).getBytes(m_strCharsetName).length;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return lines;
    }

    /**
     * chapterChangedListener must be set before the first page is reached. Backing into the
     * previous chapter sets isPre, so setPage opens that chapter's last page. NO_PRE_PAGE is
     * returned when the listener has no earlier chapter.
     */
    protected BookStatus prePage(boolean isCancel) {
        this.isCancel = isCancel;
        BookStatus bookStatus;
        if (page <= 0) {
            isPre = true;
            isNext = false;
            bookStatus = BookStatus.NO_PRE_PAGE;
            ChapterContent preChapter = chapterChangedListener.preChapter(chapterContent);
            if (preChapter != null) {
                setChapterContent(preChapter);
                bookStatus = BookStatus.LOAD_SUCCESS;
            }
            return bookStatus;
        } else {
            if (onPageChangedListener != null) {
                // The listener is told about the move before page is decremented.
                onPageChangedListener.onPageChanged(page, page - 1);
            }
            isPre = false;
            setText(pageTexts.get(--page));
            return BookStatus.LOAD_SUCCESS;
        }
    }

    public BookStatus nextPage(boolean isCancel) {
        this.isCancel = isCancel;
        BookStatus bookStatus;
        // With no pages at all, size - 1 is -1, so this branch also runs and asks for the next
        // chapter.
        if (page >= pageTexts.size() - 1) {
            isPre = false;
            isNext = true;
            bookStatus = BookStatus.NO_NEXT_PAGE;
            ChapterContent nextChapter = chapterChangedListener.nextChapter(chapterContent);
            if (nextChapter != null) {
                // The next chapter opens at its own saved page, because isSkipScale is normally
                // false here.
                setChapterContent(nextChapter);
                bookStatus = BookStatus.LOAD_SUCCESS;
            }
            return bookStatus;
        } else {
            if (onPageChangedListener != null) {
                onPageChangedListener.onPageChanged(page, page + 1);
            }
            isPre = false;
            setText(pageTexts.get(++page));
            return BookStatus.LOAD_SUCCESS;
        }

    }

    public void setPageTexts() {
        pageTexts.clear();
        // Relies on the cursors having been reset, as initPage does; called with m_mbBufEnd
        // already at the end, it leaves pageTexts empty. Pages that produce no lines are not
        // added.
        while (m_mbBufEnd < m_mbBufLen) {
            m_lines.clear();
            m_mbBufBegin = m_mbBufEnd;
            m_lines = pageDown();
            String[] pageText = new String[m_lines.size()];
            for (int i = 0; i < m_lines.size(); i++) {
                pageText[i] = m_lines.get(i);
            }
            if (!m_lines.isEmpty()) {
                pageTexts.add(pageText);
            }
        }
        // Reapplies the current index to the new pages, clamping it if the new pagination is
        // shorter.
        setPage(page);
    }

    public void setPage(int page) {
        // The String argument resolves to TextView's CharSequence setText, not to the String[]
        // overload, so texts is left as it was here.
        setText("");
        if (pageTexts.size() != 0) {
            // isPre stays set until a page turn or a refresh clears it, so any repagination in the
            // meantime also lands on the last page.
            if (isPre) {
                page = Integer.MAX_VALUE;
            }
            int oldPage = 0;
            if (page >= pageTexts.size()) {
                page = pageTexts.size() - 1;
            }
            if (onPageChangedListener != null) {
                // The listener always receives 0 as the old page here.
                onPageChangedListener.onPageChanged(oldPage, page);
            }
            setText(pageTexts.get(page));
        }
        // Stored even when there are no pages, in which case it is not clamped.
        this.page = page;
        // Only reloads that came through the ViewModel callbacks reset the turn flags and fire the
        // refresh.
        if (isRefreshNext) {
            isRefreshNext = false;
            isNext = false;
            isPre = false;
            if (notificationRefresh != null) {
                notificationRefresh.refresh();
            }
        }
    }

    public List<String[]> getPageTexts() {
        return pageTexts;
    }

    public int getPage() {
        return page;
    }

    public int getPageMax() {
        return pageTexts.size();
    }

    @Override
    public void onNextChapter(ChapterContent nextChapter) {
        if (nextChapter != null) {
            // Only a fresh copy of the chapter on screen replaces it; other chapters are ignored.
            // chapterContent must already be set for this comparison.
            if (chapterContent.getChapterId() == nextChapter.getChapterId()) {
                isRefreshNext = true;
                setChapterContent(nextChapter);
            }
        }
    }

    @Override
    public void onPreChapter(ChapterContent preChapter) {
        if (preChapter != null) {
            // Same rule as onNextChapter: only a copy of the chapter on screen is applied.
            if (chapterContent.getChapterId() == preChapter.getChapterId()) {
                isRefreshNext = true;
                setChapterContent(preChapter);
            }
        }
    }

    @Override
    public void onErrorChapter(ChapterContent errorChapter) {
        if (errorChapter != null) {
            // An error result for the chapter on screen replaces it, so draw shows the error and
            // the retry view.
            if (chapterContent.getChapterId() == errorChapter.getChapterId()) {
                isRefreshNext = true;
                setChapterContent(errorChapter);
            }
        }
    }

    @Override
    public void onCurrentChapter(ChapterContent curChapter) {
        if (curChapter != null) {
            // Unlike the other callbacks, this one replaces the chapter whatever its id, and takes
            // the book name when one is given.
            isRefreshNext = true;
            if (!TextUtils.isEmpty(curChapter.getBookName())) {
                setBookName(curChapter.getBookName());
            }
            setChapterContent(curChapter);
        }
    }

    public void setText(String[] text) {
        // texts holds the lines draw renders; setPage fills it from pageTexts.
        this.texts = text;
    }

    private String[] texts;

    public void initMarkPage() {
        markPages.clear();
        // markPages is cleared even when there is no bookmark or chapter.
        if (bookMark != null && chapterContent != null) {
            for (int i = 0; i < bookMark.getList().size(); i++) {
                BookMark.ListBean bean = bookMark.getList().get(i);
                // getChapterId on the bookmark is parsed with Integer.valueOf, and the ==
                // comparison unboxes it against the int id.
                if (bean.getBookId().equals(chapterContent.getBookId()) &&
                        Integer.valueOf(bean.getChapterId()) == chapterContent.getChapterId()) {
                    int nSize = 0;
                    for (int n = 0; n < pageTexts.size(); n++) {
                        for (String s : pageTexts.get(n)) {
                            nSize += s.length();
                        }
                    }
                    // pageScale is the bookmark's share of the chapter's characters. Example: 5000
                    // characters at 0.5 gives index 2500; with 1000 characters per page the
                    // running totals 1000, 2000, 3000 put the mark on page 2.
                    int index = (int) ((float) nSize * Float.valueOf(bean.getPageScale()));
                    nSize = 0;
                    for (int n = 0; n < pageTexts.size(); n++) {
                        for (String s : pageTexts.get(n)) {
                            nSize += s.length();
                        }
                        if (nSize >= index) {
                            markPages.put(n, bean.getBookmarkId());
                            // A pending jump is followed once and then cleared on the bean, so the
                            // same bookmark does not jump again.
                            if (bean.isSkip()) {
                                isSkipScale = true;
                                setPage(n);
                                bean.setSkip(false);//跳转成功
                            }
                            break;
                        }
                    }
                }
            }
            if (notificationRefresh != null) {
                notificationRefresh.refresh();
            }
        }
    }

    public void setOnPageChangedListener(OnPageChangedListener onPageChangedListener) {
        this.onPageChangedListener = onPageChangedListener;
    }

    public void setChapterChangedListener(ChapterChangedListener chapterChangedListener) {
        this.chapterChangedListener = chapterChangedListener;
    }

    public void setRefreshNext(NotificationRefresh refreshNext) {
        notificationRefresh = refreshNext;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setBattery(float battery) {
        this.battery = battery;
    }

    public void setBatteryBitmap(Bitmap batteryBitmap) {
        this.batteryBitmap = batteryBitmap;
    }

    public void setChargeBitmap(Bitmap chargeBitmap) {
        this.chargeBitmap = chargeBitmap;
    }


    public void setBgBitmap(Bitmap bgBitmap, int backColor) {
        if (bgBitmap != null) {
            // A null bitmap or one with no area is ignored, and then backColor is not stored
            // either.
            if (bgBitmap.getHeight() <= 0 || bgBitmap.getWidth() <= 0) {
                return;
            }
            // Scaled to the current width and height, so a bitmap set before layout is sized to
            // the screen.
            Bitmap bitmap = Bitmap.createScaledBitmap(bgBitmap, width, height, true);
            if (this.bgBitmap != null && !this.bgBitmap.isRecycled()) {
                this.bgBitmap.isRecycled();
            }
            if (bgBitmap != null && !bgBitmap.isRecycled()) {
                bgBitmap.isRecycled();
            }
            this.bgBitmap = bitmap;
            this.backMainColor = backColor;
        }
    }

    public void setRetryView(View retryView) {
        this.retryView = retryView;
        // The drawing cache lets draw paint this view as a bitmap; the view must be laid out
        // elsewhere for the cache to have content.
        retryView.setDrawingCacheEnabled(true);
    }

    public void setPayView(View payView) {
        this.payView = payView;
        payView.setDrawingCacheEnabled(true);
    }

    public void setCoverView(View coverView) {
        this.coverView = coverView;
        coverView.setDrawingCacheEnabled(true);
    }


    public Throwable getChapterError() {
        // Returns null while no chapter is set.
        return chapterContent == null ? null : chapterContent.getError();
    }

    public String getIsCharge() {
        return chapterContent == null ? null : chapterContent.getIsCharge();
    }

    public ChapterContent getChapterContent() {
        return chapterContent;
    }


    private void drawScaledText(Canvas canvas, String line, float mLineY) {
        float x = getPaddingLeft();
        float lineWidth = StaticLayout.getDesiredWidth(line, getPaint());
        // Spreads the leftover width evenly over the gaps between characters, so the line reaches
        // mVisibleWidth. Example: width 1000 with 10 characters measuring 940 gives 60 / 9 ≈ 6.67
        // px after each character.
        float space = (mVisibleWidth - lineWidth) / (line.length() - 1.0f);
        for (int i = 0; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, mLineY, getPaint());
            x += cw + space;
        }
    }

    /**
     * True for a non-empty line that does not end in '\n', meaning a line wrapped inside a
     * paragraph; the last line of a paragraph is drawn unstretched.
     */
    private boolean needScale(String line) {
        int len = line.length();
        return len != 0 && line.charAt(len - 1) != '\n';
    }

    public interface NotificationRefresh {
        /**
         * Called after a callback-driven reload in setPage and at the end of initMarkPage.
         */
        void refresh();
    }

    public interface OnPageChangedListener {
        void onPageChanged(int oldPage, int newPage);
    }

    public int getBackMainColor() {
        return backMainColor;
    }

    /**
     * Fraction of the chapter's characters before the current page, plus the length of that page's
     * first line. Example: three pages of 1000 characters each, on page 1 with a 20-character
     * first line, gives 1020 / 3000 = 0.34. This needs at least one page and page within range.
     */
    public float getChapterProgress() {
        int words = 0;
        int word = 0;
        for (int i = 0; i < pageTexts.size(); i++) {
            String[] pages = pageTexts.get(i);
            for (int n = 0; n < pages.length; n++) {
                if (i < page) {
                    word += pages[n].length();
                }
                words += pages[n].length();
            }
        }
        return (float) (word + pageTexts.get(page)[0].length()) / (float) words;
    }

    public String getProgressContent() {
        String line = "";
        for (int i = 0; i < pageTexts.get(page).length; i++) {
            // Lines are added while the running length is under 30, so the snippet can go past 30.
            // Example: two 25-character lines give 50.
            if (line.length() < 30) {
                line += pageTexts.get(page)[i];
            }
        }
        return line;
    }

    public String getBookMarkId() {
        // Returns null when the current page has no bookmark.
        return markPages.get(page);
    }

    public void setBookMark(BookMark bookMark) {
        this.bookMark = bookMark;
        // Marks are recomputed at once against the current pages, and a pending jump is followed.
        initMarkPage();
    }

    public void skipProgress(float scale) {
        // A scale of 0 leaves the page as it is. A scale above 1 matches no page, so nothing
        // changes.
        if (scale == 0) {
            return;
        }
        int nSize = 0;
        for (int n = 0; n < pageTexts.size(); n++) {
            for (String s : pageTexts.get(n)) {
                nSize += s.length();
            }
        }
        int index = (int) ((float) nSize * Float.valueOf(scale));
        int word = 0;
        for (int n = 0; n < pageTexts.size(); n++) {
            for (String s : pageTexts.get(n)) {
                word += s.length();
            }
            if (word >= index) {
                isSkipScale = true;
                // Only page and the flag are set; texts is not replaced here. The flag makes the
                // next setChapterContent for this same chapter keep this page instead of the saved
                // one.
                this.page=n;
                break;
            }
        }
    }
}
