/*
 * Shows one chapter at a time as continuous scrolling text inside an inflated data-binding layout,
 * styled from ReadConfig. nextChapter and preChapter (also reached through up and down) ask the
 * ReadViewModel for the neighbour of the bound chapter. The onXxxChapter callbacks replace the
 * bound chapter when one arrives. Displayed chapters pass through setText, which converts the text
 * between simplified and traditional Chinese and switches between the cover and the text layout.
 * nextChapter, preChapter and onCurrentChapter also save reading progress as the share of words
 * before the chapter. Touches are only watched, to report taps in the screen's center.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.databinding.ViewRollReadBinding;
import com.priritor.baiwancangshu.event.ReadEndEvent;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.ReadViewModel;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.utlis.TUtils;
import com.talratra.baselib.widget.AbdeckschieberScrollView;

import java.io.IOException;

import taobe.tec.jcc.JChineseConvertor;

public class RollView extends LinearLayout implements BasePageView, ReadViewModel.OnChapterChangedListener,RollLoadLinearLayout.LoadingListener{

    /**
     * Down position and time of the current gesture, used to tell a center tap from scrolling.
     */
    protected float actiondownX;
    protected float actiondownY;
    protected boolean center = false;
    protected long et = 0;
    /**
     * Full screen size from ScreenUtils rather than this view's size, so the center zone is
     * measured against the screen.
     */
    protected int mScreenWidth ;
    protected int mScreenHeight ;
    private ViewRollReadBinding dataBinding;
    private ReadViewModel viewModel;
    private OnClickListener centerOnClickListener;

    public RollView(Context context) {
        super(context);
        init();
    }

    public RollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Called by every constructor; the binding root is inflated without a parent and then added as
     * a child of this layout.
     */
    public void init() {
        mScreenWidth = ScreenUtils.getScreenWidth();
        mScreenHeight = ScreenUtils.getScreenHeight();
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_roll_read, null, false);
        addView(dataBinding.getRoot());
        dataBinding.rollLoad.setLoadingListener(this);
        setConfig();
        dataBinding.scrollView.setScrollViewListener(new AbdeckschieberScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // While scrolled less than 20 px the header shows the book name, further down the
                // bound chapter's name.
                if (y < 20) {
                    dataBinding.tvName.setText(viewModel.getBookName());
                } else {
                    if (dataBinding.getItem() != null) {
                        dataBinding.tvName.setText(dataBinding.getItem().getChapterName());
                    }
                }
            }
        });
        // The cover page always fills the whole screen.
        dataBinding.layoutCover.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils
                .getScreenHeight()));
    }

    /**
     * Reapplies every reading setting to the views; refreshView delegates here.
     */
    public void setConfig() {
        dataBinding.tvRead.setTextSize(ReadConfig.getFontSize());
        dataBinding.tvChapterName.setTextSize(ReadConfig.getFontSize()+4);
        dataBinding.cbAutoPay.setTextColor(ReadConfig.getFontColor());
        dataBinding.tvPayTip.setTextColor(ReadConfig.getFontColor());
        setTypeface();
        // Line spacing is only a multiplier from ReadConfig, with no extra pixels added.
        dataBinding.tvRead.setLineSpacing(0, ReadConfig.getLineSpacing());
        //设置背景和字色
        if (ReadConfig.isNight()) {
            dataBinding.getRoot().setBackgroundResource(R.mipmap.bg_read_night);
            dataBinding.ivTop.setBackgroundResource(R.mipmap.bg_read_night);
            dataBinding.tvName.setTextColor(getResources().getColor(R.color.font_header_bg_night));
            dataBinding.tvRead.setTextColor(getResources().getColor(R.color.font_bg_night));
            dataBinding.tvChapterName.setTextColor(getResources().getColor(R.color.font_bg_night));
            dataBinding.tvPayTip.setTextColor(getResources().getColor(R.color.font_bg_night));
            dataBinding.cbAutoPay.setTextColor(getResources().getColor(R.color.font_bg_night));
        } else {
            dataBinding.getRoot().setBackgroundResource(ReadConfig.getBgResID());
            dataBinding.ivTop.setBackgroundResource(ReadConfig.getBgResID());
            dataBinding.tvName.setTextColor(ReadConfig.getHeaderColor());
            dataBinding.tvRead.setTextColor(ReadConfig.getFontColor());
            dataBinding.tvChapterName.setTextColor(ReadConfig.getFontColor());
            dataBinding.cbAutoPay.setTextColor(ReadConfig.getFontColor());
            dataBinding.tvPayTip.setTextColor(ReadConfig.getFontColor());
        }
        // Text already on screen is converted in place, so a change of the traditional setting
        // shows without reloading the chapter; if the converter throws IOException the text stays
        // as it was.
        if (!TextUtils.isEmpty(dataBinding.tvRead.getText())) {
            try {
                JChineseConvertor jChineseConvertor = JChineseConvertor.getInstance();
                if (ReadConfig.isTraditional()) {
                    dataBinding.tvRead.setText(jChineseConvertor.s2t(dataBinding.tvRead.getText().toString()));
                } else {
                    dataBinding.tvRead.setText(jChineseConvertor.t2s(dataBinding.tvRead.getText().toString()));
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public void setTypeface() {
        Typeface tf;
        // A configured font type is loaded as an asset path; otherwise the default normal typeface
        // is used.
        if (!"".equals(ReadConfig.getFontType())) {
            tf = Typeface.createFromAsset(getContext().getAssets(), ReadConfig.getFontType());
        } else {
            tf = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        dataBinding.tvName.setTypeface(tf);
        dataBinding.tvChapterName.setTypeface(tf);
        dataBinding.tvRead.setTypeface(tf);
    }

    /**
     * Needed before chapters are shown, since the chapter methods and the scroll listener
     * dereference viewModel.
     */
    public void setViewModel(ReadViewModel readViewModel) {
        viewModel = readViewModel;
        dataBinding.tvName.setText(viewModel.getBookName());
        dataBinding.setViewModel(readViewModel);
    }

    /**
     * Only bound into the layout; the center tap listener is set separately through
     * setCenterOnClickListener.
     */
    public void setOnClick(OnClickListener onClick) {
        dataBinding.setOnClick(onClick);
    }

    public ReadViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float x;
        float y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                et = System.currentTimeMillis();
                x = event.getX();
                y = event.getY();
                actiondownX = x;
                actiondownY = y;
                if (actiondownX >= mScreenWidth / 3 && actiondownX <= (mScreenWidth * 2 / 3)
                        && actiondownY >= mScreenHeight / 3 && actiondownY <= (mScreenHeight * 2 / 3)) {
                    center = true;

                } else {
                    center = false;

                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                long t = System.currentTimeMillis();
                int ux = (int) event.getX();
                int uy = (int) event.getY();
                if (center) {
                    // A center tap is a release within 10 px of the down point and under 1000 ms
                    // after it.
                    if (Math.abs(ux - actiondownX) < 10 && Math.abs(uy - actiondownY) < 10
                            && (t - et) < 1000 && centerOnClickListener != null) {
                        centerOnClickListener.onClick(this);
                    }
                    center = false;
                }
                break;
        }
        return false;
    }

    @Override
    public void refreshView() {
       setConfig();
    }

    @Override
    public void setCenterOnClickListener(OnClickListener callBack) {
        centerOnClickListener=callBack;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isStartScroll() {
        return true;
    }

    @Override
    public void nextChapter(){//切换到下一章
        // Asks for the chapter after the bound one; null means none is left, which ends reading
        // through a ReadEndEvent.
        ChapterContent chapterContent = viewModel.nextChapter(dataBinding.getItem());
        if (chapterContent==null){
            //没有下一章
            readEnd();
        }else {
            dataBinding.setItem(chapterContent);
            setText(chapterContent);
            // A newly opened next chapter starts at the top.
            dataBinding.scrollView.smoothScrollTo(0,0);
            saveReadRecord(chapterContent);
        }
    }

    @Override
    public void preChapter() {
        ChapterContent chapterContent = viewModel.preChapter(dataBinding.getItem());
        if (chapterContent == null) {

            TUtils.show("已经是第一页了");

        } else {
            dataBinding.setItem(chapterContent);
            setText(chapterContent);
            // Deferred with post so the jump to the end happens after the new text has been laid
            // out, leaving the reader at the bottom of the previous chapter.
            post(new Runnable() {
                @Override
                public void run() {
                    dataBinding.scrollView.fullScroll(FOCUS_DOWN);
                }
            });
            saveReadRecord(chapterContent);
        }

    }

    @Override
    public void readEnd() {
        AppBus.getInstance().post(new ReadEndEvent());
    }

    @Override
    public void onNextChapter(ChapterContent nextChapter) {
        // Applied only when the delivered chapter has the ID of the one on screen, so a result for
        // another chapter cannot replace it; no reading record is saved here.
        if (dataBinding.getItem().getChapterId()==nextChapter.getChapterId()){
            dataBinding.setItem(nextChapter);
            setText(nextChapter);
            dataBinding.scrollView.smoothScrollTo(0,0);
        }
    }

    @Override
    public void onPreChapter(ChapterContent preChapter) {
        if (dataBinding.getItem().getChapterId()==preChapter.getChapterId()){
            dataBinding.setItem(preChapter);
            setText(preChapter);
            post(new Runnable() {
                @Override
                public void run() {
                    dataBinding.scrollView.fullScroll(FOCUS_DOWN);
                }
            });
        }
    }

    private void setText(ChapterContent chapterContent){
        if (chapterContent==null){
            return;
        }
        // The loop also changes layoutCover itself, a child of that parent, so its visibility has
        // to be set after the loop.
        if (chapterContent.isCover()){
            ViewGroup viewGroup= (ViewGroup) dataBinding.layoutCover.getParent();
            for (int i = 0; i <viewGroup.getChildCount() ; i++) {
                    viewGroup.getChildAt(i).setVisibility(GONE);
            }
            dataBinding.layoutBookName.setVisibility(GONE);
            dataBinding.layoutCover.setVisibility(VISIBLE);
        }else {
            ViewGroup viewGroup= (ViewGroup) dataBinding.layoutCover.getParent();
            for (int i = 0; i <viewGroup.getChildCount() ; i++) {
                viewGroup.getChildAt(i).setVisibility(VISIBLE);
            }
            dataBinding.layoutCover.setVisibility(GONE);
            dataBinding.layoutBookName.setVisibility(VISIBLE);
        }
        // Null or empty text skips conversion and is shown unchanged.
        if (!TextUtils.isEmpty(chapterContent.getChapterContent())){
            try {
                JChineseConvertor jChineseConvertor = JChineseConvertor.getInstance();
                // The converted text is written back into chapterContent, so the model keeps the
                // form of the current setting.
                if (ReadConfig.isTraditional()) {
                    chapterContent.setChapterContent(jChineseConvertor.s2t(chapterContent.getChapterContent()));
                } else {
                    chapterContent.setChapterContent(jChineseConvertor.t2s(chapterContent.getChapterContent()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        dataBinding.tvRead.setText(chapterContent.getChapterContent());
    }

    @Override
    public void onCurrentChapter(ChapterContent curChapter) {
        dataBinding.setItem(curChapter);
        setText(curChapter);
        saveReadRecord(curChapter);
    }

    @Override
    public void onErrorChapter(ChapterContent errorChapter) {
        // Only the bound item is swapped; the text on screen is not changed.
        if (dataBinding.getItem().getChapterId()==errorChapter.getChapterId()){
            dataBinding.setItem(errorChapter);
        }
    }

    @Override
    public void up() {
        nextChapter();
    }

    @Override
    public void down() {
        preChapter();
    }
    /**
     * Progress is the words of all chapters listed before this one over the book's total: chapters
     * of 1000, 2000 and 3000 words give 3000/6000 = 0.5 when the third is opened. The loop stops
     * at the first matching ID; without a match every chapter is counted, and the float cast keeps
     * the division from truncating to 0.
     */
    public void saveReadRecord(ChapterContent chapterContent){
        int curInt=0;
        for (int i = 0; i < viewModel.getChapterContentList().size(); i++) {
            if (viewModel.getChapterContentList().get(i).getChapterId() != chapterContent.getChapterId()) {
                curInt += Integer.valueOf(viewModel.getChapterContentList().get(i).getWords());
            } else {
                break;
            }
        }
        AppUtils.saveBookReadRecord(chapterContent.getBookId(), chapterContent.getChapterId() + "", 0, (float)curInt/viewModel.getWordSum());
    }
}
