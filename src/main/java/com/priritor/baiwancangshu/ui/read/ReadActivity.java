/*
 * Runs the book reading screen. It applies the reading settings stored in ReadConfig (font,
 * brightness, background, night mode, page-turn style, screen-off timeout and orientation) to the
 * ReadingTextView tvRead, places that view inside the page-turn widget that setPageView picks, and
 * sends menu clicks, seek bars, volume keys and bus events to ReadViewModel. The book, chapter,
 * page and bookmark data reach the view model from the launching intent, from onNewIntent or from
 * saved instance state. One handler runs a one-shot reading tip and a once-per-second read-time
 * counter that is flushed to DbUtil. A battery receiver passes level and charging state to tvRead,
 * and finish can first offer to add the book to the shelf.
 */
package com.priritor.baiwancangshu.ui.read;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.BaseMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.ReadTime;
import com.priritor.baiwancangshu.databinding.ActivityReadBinding;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.event.BookMarkChangeEvent;
import com.priritor.baiwancangshu.event.OverAutoBuyEvent;
import com.priritor.baiwancangshu.event.PaySuccessEvent;
import com.priritor.baiwancangshu.event.ReadEndEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.dialog.GuideDialog;
import com.priritor.baiwancangshu.ui.dialog.ReadFeedbackDialog;
import com.priritor.baiwancangshu.ui.dialog.ReadFontSettingDialog;
import com.priritor.baiwancangshu.ui.dialog.ReadMoreWindow;
import com.priritor.baiwancangshu.ui.dialog.ReadTipDialog;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.ui.dialog.TipDialog;
import com.priritor.baiwancangshu.utlis.AnimatorHelp;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.ReadViewModel;
import com.priritor.baiwancangshu.widget.readview.AutoWidget;
import com.priritor.baiwancangshu.widget.readview.BasePageView;
import com.priritor.baiwancangshu.widget.readview.DrawPageView;
import com.priritor.baiwancangshu.widget.readview.NoneWidget;
import com.priritor.baiwancangshu.widget.readview.OverlappedWidget;
import com.priritor.baiwancangshu.widget.readview.PageFactory;
import com.priritor.baiwancangshu.widget.readview.PageWidget;
import com.priritor.baiwancangshu.widget.readview.ReadingTextView;
import com.priritor.baiwancangshu.widget.readview.RollView;
import com.priritor.baiwancangshu.widget.readview.UpDownWidget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.utlis.TUtils;

import timber.log.Timber;

/**
 * The activity is its own click listener for every menu button, and the Presenter handed to
 * RollView through setOnClick, so onClick serves both.
 */
public class ReadActivity extends BaseActivity<ActivityReadBinding, ReadViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {
    /**
     * A single Toast built in initView and reused by the chapter seek bar, so each drag step only
     * changes the text of one toast.
     */
    Toast toast;
    /**
     * The current page-turn widget. initConfig first creates it through setPageView, and most
     * setting changes call its refreshView to redraw.
     */
    private BasePageView pageView;
    /**
     * When true, setPageView picks AutoWidget whatever the ReadConfig page type is. bt_auto
     * toggles it, and bt_exit_auto and finish clear it.
     */
    private boolean autoRead;
    /**
     * Created only the first time page type 4 is chosen, then reused, so its view model and
     * chapter listener are set up once.
     */
    private RollView rollPageView;
    /**
     * The system screen-off timeout read in initView before anything writes it. onDestroy writes
     * it back, and so does setScreenOffTimeOut when the stored time is 0.
     */
    private int systemScreenOffTime;
    /**
     * Built once and shared by every DrawPageView that setPageView installs. setHintView also
     * calls its finishSwitch directly to recompute the overlays.
     */
    private DrawPageView.OnSwitchListener onSwitchListener;

    /**
     * Static, so the guide dialog is shown at most once per process, even when later ReadActivity
     * instances are created.
     */
    static boolean isGiude;

    /**
     * 事件接收器
     */
    private Receiver receiver = new Receiver();

    /**
     * Filled with ACTION_BATTERY_CHANGED in initView just before the receiver is registered.
     */
    private IntentFilter intentFilter = new IntentFilter();

    /**
     * Shared by the tip runnable and the read-time counter. onDestroy removes both from it.
     */
    Handler handler = new Handler();

    /**
     * One-shot reading tip. onCreate posts it after ReadConfig.getTipTime milliseconds, and only
     * when that time is nonzero.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            new ReadTipDialog(context).show();
        }
    };

    /**
     * Counts seconds of reading. It reposts itself every 1000 ms, so it keeps ticking from
     * initView until onDestroy removes it.
     */
    Runnable addTimeRun = new Runnable() {
        @Override
        public void run() {
            // isActive is true only between onResume and onPause, so seconds spent in the
            // background are not counted.
            if (isActive) {
                readTime++;
            }
            // Flushes once the count passes 300. For example, at readTime 301, saveReadTime stores
            // 301 seconds and resets the count to 0.
            if (readTime > 300) {
                saveReadTime();
            }
            // This repost is what keeps the counter alive; without it the runnable would fire only
            // once.
            handler.postDelayed(addTimeRun, 1000);
        }
    };

    /**
     * Seconds read since the last saveReadTime, increased by addTimeRun.
     */
    private long readTime = 0;
    private boolean isActive = false;

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the count and stores the partial amount, so time read before leaving is kept even
        // if the screen is never resumed.
        isActive = false;
        saveReadTime();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tip time of 0 turns the reminder off.
        if (ReadConfig.getTipTime() != 0) {
            handler.postDelayed(runnable, ReadConfig.getTipTime());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are removed here; the counter would otherwise keep reposting itself after
        // the activity is gone.
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(addTimeRun);
        try {
            unregisterReceiver(receiver);
            // Restores the system screen-off timeout captured in initView, undoing what
            // setScreenOffTimeOut wrote.
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, systemScreenOffTime);
        } catch (Exception e) {
            Timber.e("Receiver not registered");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys written here are the ones onRestoreInstanceState reads back, so a renamed key
        // must change in both places.
        outState.putString("book_id", viewModel.getBookId());
        outState.putString("chapter_id", viewModel.getChapterId() + "");
        // The page is taken from tvRead rather than from the view model, so the page actually on
        // screen is the one restored.
        outState.putInt("page", dataBinding.tvRead.getPage());
        outState.putString("book_mark_id", viewModel.getBookMarkId());
        outState.putSerializable("book_mark", viewModel.getBookMark());
        outState.putBoolean("is_shelf", viewModel.isShelf());
        outState.putString("book_name", viewModel.getBookName());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Rebuilds the view model fields from the keys saved in onSaveInstanceState. The chapter
        // id goes back as the string it was saved as.
        viewModel.setBookId(savedInstanceState.getString("book_id"));
        viewModel.setChapterId(savedInstanceState.getString("chapter_id"));
        viewModel.setPage(savedInstanceState.getInt("page", 0));
        viewModel.setBookMarkId(savedInstanceState.getString("book_mark_id"));
        viewModel.setBookMark((BookMark) savedInstanceState.getSerializable("book_mark"));
        viewModel.setShelf(savedInstanceState.getBoolean("is_shelf"));
        viewModel.setBookName(savedInstanceState.getString("book_name"));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_read;
    }

    @Override
    public ReadViewModel newViewModel() {
        return new ReadViewModel(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads book and chapter data and hides the menus; another book brings its
        // own details and catalogue.
        boolean otherBook = intent.getExtras() != null && !TextUtils.equals(viewModel.getBookId(), intent.getExtras().getString("book_id"));
        // Clearing the old catalogue before the new ids are copied keeps the previous book's
        // chapters from being paired with the new book id.
        if (otherBook) {
            viewModel.getChapterContentList().clear();
        }
        initIntentData(intent);
        if (otherBook) {
            // Runs after initIntentData, so the view model already holds the new book id when it
            // starts.
            viewModel.start();
        }
        // Passing true hides the title bar, lamp and settings panel, leaving only the page.
        isShowSetting(true);
    }

    /**
     * Copies the launch extras into the view model; when there are no extras, nothing changes.
     * book_name falls back to the current name, so a caller that leaves it out keeps the title
     * already shown.
     */
    private void initIntentData(Intent intent) {
        if (intent.getExtras() != null) {
            viewModel.setBookId(intent.getExtras().getString("book_id"));
            viewModel.setChapterId(intent.getExtras().getString("chapter_id"));
            viewModel.setPage(intent.getExtras().getInt("page", 0));
            viewModel.setBookMarkId(intent.getExtras().getString("book_mark_id"));
            viewModel.setBookMark((BookMark) intent.getExtras().getSerializable("book_mark"));
            viewModel.setShelf(intent.getExtras().getBoolean("is_shelf"));
            viewModel.setBookName(intent.getExtras().getString("book_name", viewModel.getBookName()));
            // A missing scale extra reads as 0f, since Bundle.getFloat returns 0 for an absent
            // key.
            dataBinding.tvRead.skipProgress(intent.getExtras().getFloat("scale"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the page type, night mode, line spacing and screen-off timeout again on every
        // resume, so ReadConfig changes made while away take effect. setPageView returns early
        // when the widget type has not changed.
        setPageView();
        setMode();
        dataBinding.tvRead.setLineSpacing(0, ReadConfig.getLineSpacing());
        pageView.refreshView();
        setScreenOffTimeOut();
        isActive = true;
    }

    @Override
    protected void initView() {
        // Captured before initConfig calls setScreenOffTimeOut and overwrites the system value, so
        // the original can be restored later.
        systemScreenOffTime = getSystemScreenOffTime();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(receiver, intentFilter);
        setBackEnable(false);
        // The intent data goes into the view model before binding and initConfig, so both see the
        // book ids.
        initIntentData(getIntent());
        dataBinding.setViewModel(viewModel);
        initConfig();
        dataBinding.setOnClick(this);
        setBarButton(R.id.bt_left, R.mipmap.ic_back_default, "", this);
        // isShow starts false, so this first call passes the change check and runs the hide
        // animation.
        isShowSetting(true);

        // The label names the other orientation, the one that bt_orientation switches to.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dataBinding.ivOrientation.setImageResource(R.mipmap.ic_crossscreen);
            dataBinding.tvOrientation.setText("竖屏");
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            dataBinding.ivOrientation.setImageResource(R.mipmap.ic_verticalscreen);
            dataBinding.tvOrientation.setText("横屏");
        }
        // The bar shows the font size minus 11, the smallest size refreshFont allows. For example,
        // size 16 shows as progress 5, and the 24 maximum shows as 13.
        dataBinding.sbSize.setProgress(ReadConfig.getFontSize() - 11);
        dataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    UmengUtils.fontSizeOnClick(context);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The size is written only when the drag ends; during the drag, onProgressChanged
                // only logs the analytics event.
                ReadConfig.setFontSize(seekBar.getProgress() + 11);
                refreshFont();
            }
        });

        // -1 means no stored brightness. Stored brightness runs from 0 to 1 and the bar from 0 to
        // 255, so 0.5 shows as progress 127.
        if (ReadConfig.getBrightness() != -1) {
            dataBinding.sbLight.setProgress((int) (ReadConfig.getBrightness() * 255));
        }

        dataBinding.sbLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    UmengUtils.lightOnClick(context);
                    // Only user drags write the value back. The setProgress call in
                    // refreshBrightness therefore does not loop through here.
                    ReadConfig.setBrightness((float) progress / 255);
                    refreshBrightness();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        dataBinding.sbChapter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is used as an index into the chapter list, so the list has to be loaded
                // before the name preview can work.
                if (!viewModel.getChapterContentList().isEmpty()) {
                    if (fromUser) {
                        toast.setText(viewModel.getChapterContentList().get(progress).getChapterName());
                        toast.show();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!viewModel.getChapterContentList().isEmpty()) {
                    // The chapter is changed only on release, so dragging only previews chapter
                    // names in the toast.
                    viewModel.setChapterId("" + viewModel.getChapterContentList().get(seekBar.getProgress()).getChapterId());
                }
            }
        });

        // Maps the auto-read delay onto a 0 to 10 bar where faster sits higher, as 10 - (speed -
        // 10000) / 11000. For example, 32000 gives 10 - 2 = 8, and 120000 gives 0.
        dataBinding.sbSpeed.setProgress(10 - (ReadConfig.getAutoSpeed() - 10000) / 11000);
        dataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // The inverse of the mapping above: progress 8 stores (10 - 8) * 11000 + 10000
                    // = 32000.
                    ReadConfig.setAutoSpeed((10 - progress) * 11000 + 10000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // tvRead listens for chapter changes from the view model, and setChapterChangedListener
        // below reports back the other way, so the two are linked in both directions.
        viewModel.addOnChapterChangedListener(dataBinding.tvRead);
        dataBinding.tvRead.setTextIsSelectable(true);
        // tvRead is given the retry button and the pay and cover layouts along with the text.
        dataBinding.tvRead.setRetryView(dataBinding.btRetry);
        dataBinding.tvRead.setPayView(dataBinding.layoutPay);
        dataBinding.tvRead.setCoverView(dataBinding.layoutCover);
        // Together with setTextIsSelectable, a movement method whose canSelectArbitrarily returns
        // true keeps text selection enabled on tvRead.
        dataBinding.tvRead.setMovementMethod(new BaseMovementMethod() {
            @Override
            public boolean canSelectArbitrarily() {
                return true;
            }
        });
        dataBinding.tvRead.setChapterChangedListener(viewModel);
        // pageView is read when the callback fires, so the redraw reaches whichever widget is
        // current at that moment.
        dataBinding.tvRead.setRefreshNext(new ReadingTextView.NotificationRefresh() {
            @Override
            public void refresh() {
                pageView.refreshView();
            }
        });
        // Shown only while getIsFirst is true and the static flag is still unset. The menus are
        // opened behind the guide.
        if (BaiWanApp.getIsFirst() && !isGiude) {
            isGiude = true;
            isShowSetting(false);
            new GuideDialog(context, R.mipmap.bg_guide_readbook).show();
        }
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        // The toast sits 120dp above the bottom edge, centred horizontally.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, ScreenUtils.dpToPxInt(120));
        // The lamp is pulled down by dragging. dys holds the pull in pixels, clamped to 0..43dp;
        // releasing at exactly 43dp toggles night mode, and every release animates the lamp back
        // up.
        dataBinding.ivLamp.setOnTouchListener(new View.OnTouchListener() {

            int dys;
            float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                int action = ev.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        withdraw(dys);
                        // Only a full pull switches the mode; a release at 40dp of pull just snaps
                        // back.
                        if (dys == ScreenUtils.dpToPxInt(43)) {
                            setNight();
                        }
                        lastY = 0;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // Each gesture starts from a zero pull, measured from the touch point.
                        lastY = ev.getY();
                        dys = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dy = (int) (ev.getY() - lastY);
                        lastY = ev.getY();
                        if (dy > 0) {
                            // Downward moves count at two thirds, so the lamp lags behind the
                            // finger, while upward moves count in full. For example, a 30px drop
                            // adds 20px.
                            dys += dy * 2 / 3;
                        } else {
                            dys += dy;
                        }
                        // Clamps the pull to the 0..43dp range that moreView maps to margins.
                        dys = dys < ScreenUtils.dpToPxInt(43) ? dys : ScreenUtils.dpToPxInt(43);
                        dys = dys < 0 ? 0 : dys;
                        moreView(dys);
                        break;
                }
                return true;
            }

            // Maps the pull to topMargin: 0 gives -43dp (tucked away) and 43dp gives a margin of 0
            // (fully out).
            public void moreView(int y) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dataBinding.ivLamp.getLayoutParams();
                lp.topMargin = y - ScreenUtils.dpToPxInt(43);
                dataBinding.ivLamp.requestLayout();
            }

            // Animates the pull from y down to 0 through moreView, moving the lamp back to its
            // resting margin.
            public void withdraw(int y) {
                ValueAnimator valueAnimator = new ValueAnimator();
                valueAnimator = valueAnimator.ofInt(y, 0);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int y = (Integer) animation.getAnimatedValue();
                        moreView(y);
                    }
                });
                valueAnimator.start();
            }

        });
        // The first tick of the read-time counter, which reposts itself from then on.
        handler.postDelayed(addTimeRun, 1000);
    }

    /**
     * Applies every stored reading setting to the views once at startup. It also creates the first
     * pageView through setPageView, and onResume and refreshFont need that widget.
     */
    private void initConfig() {
        setScreenOffTimeOut();
        // Orientation is requested only when the current configuration differs from the stored
        // landscape choice.
        if (ReadConfig.isLandscape()) {
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        // With nothing stored, the system brightness (0..255) is saved as a 0..1 fraction, so the
        // reader starts at the system level.
        if (ReadConfig.getBrightness() == -1) {
            ReadConfig.setBrightness(getScreenBrightness() / 255.0f);
        }
        refreshBrightness();
        dataBinding.tvRead.setTextSize(ReadConfig.getFontSize());
        dataBinding.tvRead.setHeaderColor(ReadConfig.getHeaderColor());
        dataBinding.tvRead.setTextColor(ReadConfig.getFontColor());
        dataBinding.cbAutoPay.setTextColor(ReadConfig.getFontColor());
        dataBinding.tvPayTip.setTextColor(ReadConfig.getFontColor());
        dataBinding.tvRead.setTypeface(ReadConfig.getFontType());
        dataBinding.tvRead.setLineSpacing(0, ReadConfig.getLineSpacing());
        setMode();
        setPageView();
        // The icon and label name the script that a tap on bt_font_type selects next.
        dataBinding.ivFontType.setImageResource(ReadConfig.isTraditional() ? R.mipmap.ic_read_simplified : R.mipmap.ic_read_traditional);
        dataBinding.tvFontType.setText(ReadConfig.isTraditional() ? "简体" : "繁体");
    }

    /**
     * A stored time of 0 means "use the system value captured in initView"; any other value is
     * written to the system setting. From Android M on, writing needs the WRITE_SETTINGS grant, so
     * nothing is written unless Settings.System.canWrite allows it.
     */
    private void setScreenOffTimeOut() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(context)) {
                if (ReadConfig.getScreenOffTime() == 0) {
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, systemScreenOffTime);
                } else {
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, ReadConfig.getScreenOffTime());
                }
            }
        } else {
            if (ReadConfig.getScreenOffTime() == 0) {
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, systemScreenOffTime);
            } else {
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, ReadConfig.getScreenOffTime());
            }
        }
    }

    /**
     * Installs the widget for the current mode: AutoWidget while autoRead is set, otherwise the
     * one for ReadConfig page type 0..4. If that widget type is already in place it returns at
     * once, which keeps the call from onResume cheap. New widgets get a fresh PageFactory over
     * tvRead and the screen size; the roll view is reused. Any other page type keeps the current
     * widget and attaches it again.
     */
    private void setPageView() {
        // Remembered so the end of the method can tell whether the widget kind changed between
        // DrawPageView and another kind.
        boolean isDrawView1 = pageView instanceof DrawPageView;
        if (autoRead) {
            if (!(pageView instanceof AutoWidget)) {
                pageView = new AutoWidget(context, new PageFactory(dataBinding.tvRead), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            } else {
                return;
            }
        } else {
            switch (ReadConfig.getPageType()) {
                case 0:
                    if (!(pageView instanceof NoneWidget)) {
                        pageView = new NoneWidget(context, new PageFactory(dataBinding.tvRead), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                    } else {
                        return;
                    }
                    break;
                case 1:
                    if (!(pageView instanceof OverlappedWidget)) {
                        pageView = new OverlappedWidget(context, new PageFactory(dataBinding.tvRead), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                    } else {
                        return;
                    }
                    break;
                case 2:
                    if (!(pageView instanceof PageWidget)) {
                        pageView = new PageWidget(context, new PageFactory(dataBinding.tvRead), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                    } else {
                        return;
                    }
                    break;
                case 3:
                    if (!(pageView instanceof UpDownWidget)) {
                        pageView = new UpDownWidget(context, new PageFactory(dataBinding.tvRead), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                    } else {
                        return;
                    }
                    break;
                case 4:
                    if (!(pageView instanceof RollView)) {
                        // The roll view is built, wired to the view model and click handler, and
                        // registered as a chapter listener only on first use.
                        if (rollPageView == null) {
                            rollPageView = new RollView(context);
                            rollPageView.setViewModel(viewModel);
                            rollPageView.setOnClick(this);
                            viewModel.addOnChapterChangedListener(rollPageView);
                            rollPageView.setViewModel(viewModel);
                        }
                        // The pay and retry overlays are hidden when the roll view takes over.
                        dataBinding.layoutPay.setVisibility(View.INVISIBLE);
                        dataBinding.layoutRetry.setVisibility(View.INVISIBLE);
                        pageView = rollPageView;
                    } else {
                        return;
                    }
                    break;
            }
        }
        // Only DrawPageView widgets report page turns. The shared listener hides the overlays when
        // a turn starts and recomputes them when it ends.
        if (pageView instanceof DrawPageView) {
            if (onSwitchListener == null) {
                onSwitchListener = new DrawPageView.OnSwitchListener() {
                    @Override
                    public void startSwitch() {
                        dataBinding.layoutRetry.setVisibility(View.INVISIBLE);
                        dataBinding.layoutPay.setVisibility(View.INVISIBLE);
                        dataBinding.tvFeedback.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void finishSwitch() {
                        // The retry layout follows whether tvRead holds a chapter error.
                        if (dataBinding.tvRead.getChapterError() != null) {
                            dataBinding.layoutRetry.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.layoutRetry.setVisibility(View.INVISIBLE);
                        }
                        // The pay layout shows only when the chapter is charged ("1"), isHave
                        // returns true and no error is drawn (the page then shows the retry).
                        if ("1".equals(dataBinding.tvRead.getIsCharge())
                                && dataBinding.tvRead.getChapterContent().isHave()
                                && dataBinding.tvRead.getChapterError() == null) {
                            dataBinding.layoutPay.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.layoutPay.setVisibility(View.INVISIBLE);
                        }
                        // Feedback shows on the chapter's last page index, pageMax - 1, so with 12
                        // pages it appears on page 11. The roll view never shows it.
                        if (dataBinding.tvRead.getPage() == dataBinding.tvRead.getPageMax() - 1
                                && !(pageView instanceof RollView)) {
                            dataBinding.tvFeedback.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.tvFeedback.setVisibility(View.INVISIBLE);
                        }
                        // Every finished page turn stores reading progress.
                        saveReadRecord();
                    }
                };
            }
            ((DrawPageView) pageView).setOnSwitchListener(onSwitchListener);
        }
        // Tapping the middle of the page opens the menus.
        pageView.setCenterOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowSetting(false);
            }
        });
        // Removes the previous widget's view: every child except the fixed overlays named here is
        // dropped before the new one is added.
        for (int i = 0; i < dataBinding.layoutRead.getChildCount(); i++) {
            int id = dataBinding.layoutRead.getChildAt(i).getId();
            if (id != R.id.view_mask_read && id != R.id.tv_read
                    && id != R.id.layout_retry && id != R.id.layout_pay
                    && id != R.id.layout_cover && id != R.id.tv_feedback) {
                dataBinding.layoutRead.removeViewAt(i);
            }
        }
        // The widget is inserted at index 1, after the first child in drawing order.
        dataBinding.layoutRead.addView(pageView.getView(), 1);
        boolean isDrawView2 = pageView instanceof DrawPageView;
        // When the widget kind changes between DrawPageView and another kind, the view model is
        // asked to notify the current chapter again.
        if (isDrawView1 != isDrawView2) {
            viewModel.notificationChapter();
        }
    }

    /**
     * Estimates book progress in words. It sums the words of every chapter before the current one,
     * then adds the current chapter's words spread evenly over its pages times (page + 1). For
     * example, 3000 earlier words and a 2000-word chapter on 4 pages at page index 1 give 2000 / 4
     * * 2 + 3000 = 4000, saved as 4000 / wordSum.
     */
    public void saveReadRecord() {
        int words = 0;
        for (int i = 0; i < viewModel.getChapterContentList().size(); i++) {
            // The sum stops at the current chapter, so only chapters before it in list order count
            // in full.
            if (viewModel.getChapterContentList().get(i).getChapterId() == dataBinding.tvRead.getChapterContent().getChapterId()) {
                break;
            }
            words += Integer.valueOf(viewModel.getChapterContentList().get(i).getWords());
        }
        double d1 = words;
        double d2 = dataBinding.tvRead.getPage() + 1;
        words = (int) ((Double.valueOf(dataBinding.tvRead.getChapterContent().getWords()) / dataBinding.tvRead.getPageTexts().size()) * d2 + d1);
        // Stores the chapter id, the page index and the progress fraction for this book.
        AppUtils.saveBookReadRecord(viewModel.getBookId(), "" + dataBinding.tvRead.getChapterContent().getChapterId(),
                dataBinding.tvRead.getPage(), (float)words / viewModel.getWordSum());
    }

    /**
     * Recomputes the overlays without a page turn. It acts only when the widget is not scrolling
     * and a DrawPageView listener already exists.
     */
    public void setHintView() {
        if (pageView != null && !pageView.isStartScroll() && onSwitchListener != null) {
            onSwitchListener.finishSwitch();
        }
    }

    /**
     * Holds the last value given to isShowSetting: true means the menus are hidden. It starts
     * false.
     */
    boolean isShow = false;

    /**
     * Toggles the menus only when the state changes, so repeated calls with the same value do
     * nothing. The title bar and lamp share one animation and the settings panel uses another.
     * Visibility switches at once, while the mask and status bar follow the start or end of the
     * animation.
     */
    private void isShowSetting(boolean isShow) {
        if (this.isShow != isShow) {
            this.isShow = isShow;
            int vis;
            if (isShow) {
                vis = View.GONE;
            } else {
                vis = View.VISIBLE;
            }
            Animation animation = AnimatorHelp.getShowAction(!isShow, -1, 0);
            Animation settingAction = AnimatorHelp.getShowAction(!isShow, 1, 0);

            // When opening, the mask appears at the start so taps outside the menu reach
            // view_mask_read, whose click closes the menus. The auto-read panel replaces the first
            // panel while AutoWidget is active.
            if (!isShow) {
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        dataBinding.viewMaskRead.setVisibility(View.VISIBLE);
                        showStatusBar(false);
                        if (pageView instanceof AutoWidget) {
                            dataBinding.layoutSetting1.setVisibility(View.GONE);
                            dataBinding.layoutSetting2.setVisibility(View.GONE);
                            dataBinding.layoutSetting3.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.layoutSetting1.setVisibility(View.VISIBLE);
                            dataBinding.layoutSetting2.setVisibility(View.GONE);
                            dataBinding.layoutSetting3.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            } else {
                // When closing, the mask stays until the animation ends, so it keeps catching taps
                // during the slide-out.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        showStatusBar(true);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        dataBinding.viewMaskRead.setVisibility(View.GONE);
                        if (pageView instanceof AutoWidget) {
                            dataBinding.layoutSetting1.setVisibility(View.GONE);
                            dataBinding.layoutSetting2.setVisibility(View.GONE);
                            dataBinding.layoutSetting3.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.layoutSetting1.setVisibility(View.VISIBLE);
                            dataBinding.layoutSetting2.setVisibility(View.GONE);
                            dataBinding.layoutSetting3.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            dataBinding.layoutTitleBar.startAnimation(animation);
            dataBinding.ivLamp.startAnimation(animation);
            dataBinding.layoutSetting.startAnimation(settingAction);
            dataBinding.ivLamp.setVisibility(vis);
            dataBinding.layoutTitleBar.setVisibility(vis);
            dataBinding.layoutSetting.setVisibility(vis);
            // The bookmark button is synced with the current page each time the menus toggle.
            dataBinding.btAddMark.setSelected(dataBinding.tvRead.isMark());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_download://下载
                UmengUtils.readDownloadOnClick(context);
                new SubscriptionDialog(this, viewModel.getBookId(), viewModel.getChapterList()).show();
                break;
            case R.id.bt_chapter_list://目录
                AppUtils.gotoChapterListActivity(context, viewModel.getBookId(),
                        viewModel.getChapterId(), viewModel.getBookName(), viewModel.isShelf());
                break;
            case R.id.bt_comment://评论
                UmengUtils.readCommtentOnClick(context);
                AppUtils.gotoCommentListActivity(context, viewModel.getBookId());
                break;
            case R.id.bt_left:
                finish();
                UmengUtils.readReturnOnClick(context);
                break;
            // Hides the retry layout and requests the current chapter from the view model again.
            case R.id.bt_retry:
                dataBinding.layoutRetry.setVisibility(View.INVISIBLE);
                viewModel.currentChapter(null);
                break;
            case R.id.bt_pay:
                if (DbUtil.isLogin()) {
                    // Logged-out users go to login. Otherwise isSufficient decides between opening
                    // the balance screen and buying the chapter.
                    if (viewModel.isSufficient()) {
                        UmengUtils.readPayNotMoneyOnClick(context);
                        AppUtils.gotoBalanceActivity(context, "2");
                    } else {
                        UmengUtils.readPayOnClick(context);
                        viewModel.buyChapter();
                    }
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_batch_download://批量下载
                UmengUtils.readDownLoadOnClick(context);
                new SubscriptionDialog(this, viewModel.getBookId(), viewModel.getChapterList()).show();
                break;
            case R.id.bt_auto_pay://自动购买
                // Flips auto pay, then updates the pay button text, the checkbox and the page.
                viewModel.setAutoPay(viewModel.isAutoPay() ? false : true);
                dataBinding.btPay.setText(viewModel.getPayStr());
                dataBinding.cbAutoPay.setChecked(viewModel.isAutoPay());
                pageView.refreshView();
                break;
            case R.id.tv_feedback://意见反馈
                UmengUtils.uMeng186(context);
                new ReadFeedbackDialog(context, viewModel.getBookId(), viewModel.getChapterId()).show();
                break;
            case R.id.view_mask_read://隐藏设置
                isShowSetting(true);
                break;
            case R.id.bt_book_more://更多弹窗
                // Builds a preview of at most 40 characters with carriage returns and line breaks
                // stripped. When no chapter is loaded, a fixed placeholder text is used and no
                // image path is passed.
                ChapterContent chapterContent = viewModel.getChapterContent();
                String content = "未获取到章节内容";
                if (chapterContent != null) {
                    content = chapterContent.getChapterContent();
                }
                content = content.replaceAll("\r", "").replaceAll("\n", "").trim();
                int end = content.length() < 40 ? content.length() : 40;
                content = content.substring(0, end);
                new ReadMoreWindow(context, viewModel.getBookId(), viewModel.getBookName(), content,
                        chapterContent != null ? chapterContent.getImgPath() : null, viewModel.getChapterId(),
                        viewModel.isShelf(), viewModel.getBookSubscribe()).show(v);
                break;
            case R.id.bt_add_mark://添加或删除书签
                UmengUtils.readMarkOnClick(context);
                if (DbUtil.isLogin()) {
                    // A selected button means the current page carries a bookmark, so the tap
                    // deletes it. Adding needs a paginated chapter, pageMax > 0.
                    if (dataBinding.btAddMark.isSelected()) {
                        viewModel.deleteBookmark(dataBinding.tvRead.getBookMarkId());
                    } else if (dataBinding.tvRead.getPageMax() > 0) {
                        viewModel.addToBookmark(dataBinding.tvRead.getChapterProgress(), dataBinding.tvRead.getProgressContent());
                    }
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_pre_chatper:
                UmengUtils.readNextPreOnClick(context, "上一章");
                // The chapter bar's progress is the current chapter index, so previous and next
                // are that index minus or plus 1, bounded by 0 and the bar's max.
                int pre = dataBinding.sbChapter.getProgress() - 1;
                if (pre >= 0) {
                    viewModel.setChapterId("" + viewModel.getChapterContentList().get(pre).getChapterId());
                } else {
                    TUtils.show("已经是第一章了");
                }
                break;
            case R.id.bt_next_chatper:
                UmengUtils.readNextPreOnClick(context, "下一章");
                int next = dataBinding.sbChapter.getProgress() + 1;
                if (next <= dataBinding.sbChapter.getMax()) {
                    viewModel.setChapterId("" + viewModel.getChapterContentList().get(next).getChapterId());
                } else {
                    TUtils.show("已经是最后一章了");
                }
                break;
            case R.id.bt_font_type:
                dataBinding.tvRead.setTraditional(!ReadConfig.isTraditional());
                // The icon and label are read back from ReadConfig after the switch, so they
                // always name the script that the next tap selects.
                dataBinding.ivFontType.setImageResource(ReadConfig.isTraditional() ? R.mipmap.ic_read_simplified : R.mipmap.ic_read_traditional);
                dataBinding.tvFontType.setText(ReadConfig.isTraditional() ? "简体" : "繁体");
                pageView.refreshView();
                break;
            case R.id.bt_setting:
                UmengUtils.readSettingOnClick(context);
                dataBinding.layoutSetting1.setVisibility(View.GONE);
                dataBinding.layoutSetting2.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_sub_light:
                ReadConfig.addBrightness(-0.1f);
                refreshBrightness();
                break;
            case R.id.bt_add_light:
                ReadConfig.addBrightness(0.1f);
                refreshBrightness();
                break;
            case R.id.bt_system_light:
                UmengUtils.systemLightOnClick(context);
                ReadConfig.setBrightness(getScreenBrightness() / 255.0f);
                refreshBrightness();
                break;
            // Each background button stores its index with the matching font, header, battery and
            // charge resources, then redraws. setBgBitmap applies them only outside night mode.
            case R.id.bt_bg_01:
                UmengUtils.readBgOnClick(context, "1");
                ReadConfig.setBgResIndex(0);
                ReadConfig.setFontColor(getResources().getColor(R.color.font_bg_1));
                ReadConfig.setHeaderColor(getResources().getColor(R.color.font_header_bg_1));
                ReadConfig.setBatteryResID(R.mipmap.ic_battery_1);
                ReadConfig.setChargeResID(R.mipmap.ic_charge_1);
                setBgBitmap();
                pageView.refreshView();
                break;
            case R.id.bt_bg_02:
                UmengUtils.readBgOnClick(context, "2");
                ReadConfig.setBgResIndex(1);
                ReadConfig.setFontColor(getResources().getColor(R.color.font_bg_2));
                ReadConfig.setHeaderColor(getResources().getColor(R.color.font_header_bg_2));
                ReadConfig.setBatteryResID(R.mipmap.ic_battery_2);
                ReadConfig.setChargeResID(R.mipmap.ic_charge_2);
                setBgBitmap();
                pageView.refreshView();
                break;
            case R.id.bt_bg_03:
                UmengUtils.readBgOnClick(context, "3");
                ReadConfig.setBgResIndex(2);
                ReadConfig.setFontColor(getResources().getColor(R.color.font_bg_3));
                ReadConfig.setHeaderColor(getResources().getColor(R.color.font_header_bg_3));
                ReadConfig.setBatteryResID(R.mipmap.ic_battery_3);
                ReadConfig.setChargeResID(R.mipmap.ic_charge_3);
                setBgBitmap();
                pageView.refreshView();
                break;
            case R.id.bt_bg_04:
                UmengUtils.readBgOnClick(context, "4");
                ReadConfig.setBgResIndex(3);
                ReadConfig.setFontColor(getResources().getColor(R.color.font_bg_4));
                ReadConfig.setHeaderColor(getResources().getColor(R.color.font_header_bg_4));
                ReadConfig.setBatteryResID(R.mipmap.ic_battery_4);
                ReadConfig.setChargeResID(R.mipmap.ic_charge_4);
                setBgBitmap();
                pageView.refreshView();
                break;
            case R.id.bt_bg_05:
                UmengUtils.readBgOnClick(context, "5");
                ReadConfig.setBgResIndex(4);
                ReadConfig.setFontColor(getResources().getColor(R.color.font_bg_5));
                ReadConfig.setHeaderColor(getResources().getColor(R.color.font_header_bg_5));
                ReadConfig.setBatteryResID(R.mipmap.ic_battery_5);
                ReadConfig.setChargeResID(R.mipmap.ic_charge_5);
                setBgBitmap();
                pageView.refreshView();
                break;
            case R.id.bt_bg_06:
                UmengUtils.readBgOnClick(context, "6");
                ReadConfig.setBgResIndex(5);
                ReadConfig.setFontColor(getResources().getColor(R.color.font_bg_6));
                ReadConfig.setHeaderColor(getResources().getColor(R.color.font_header_bg_6));
                ReadConfig.setBatteryResID(R.mipmap.ic_battery_6);
                ReadConfig.setChargeResID(R.mipmap.ic_charge_6);
                setBgBitmap();
                pageView.refreshView();
                break;
            case R.id.bt_sub_size:
                // refreshFont clamps the size applied to tvRead to 11..24. The roll view reads the
                // new settings through setConfig.
                ReadConfig.addFontSize(-1);
                refreshFont();
                if (rollPageView != null) {
                    rollPageView.setConfig();
                }
                break;
            case R.id.bt_add_size:
                ReadConfig.addFontSize(1);
                refreshFont();
                if (rollPageView != null) {
                    rollPageView.setConfig();
                }
                break;
            case R.id.bt_setting_font:
                UmengUtils.fontTypeOnClick(context);
                // The font choice takes effect when the dialog closes, through the overridden
                // dismiss.
                new ReadFontSettingDialog(context) {

                    @Override
                    public void dismiss() {
                        super.dismiss();
                        ReadActivity.this.dataBinding.tvRead.setTypeface(ReadConfig.getFontType());
                        viewModel.notifyPropertyChanged(BR.fontTypeName);
                        pageView.refreshView();
                    }
                }.show();
                break;

            case R.id.bt_orientation:
                // Stores the new orientation so initConfig requests it again on the next launch.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ReadConfig.setIsLandscape(false);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ReadConfig.setIsLandscape(true);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;

            case R.id.bt_auto:
                UmengUtils.autoReadOnClick(context);
                // Toggling auto read swaps the widget through setPageView and closes the menus.
                autoRead = !autoRead ? true : false;
                setPageView();
                isShowSetting(true);
                break;

            case R.id.bt_setting_more:
                isShowSetting(true);
                AppUtils.gotoReadSettingActivity(context);
                break;

            case R.id.bt_speed_down:
                // A larger value is slower. Speed down adds 11000 and speed up subtracts it, one
                // bar step either way, and setAutoSpeed clamps the result.
                int speed1 = ReadConfig.getAutoSpeed() + 11000;
                setAutoSpeed(speed1);
                break;

            case R.id.bt_speed_up:
                int speed2 = ReadConfig.getAutoSpeed() -11000;
                setAutoSpeed(speed2);
                break;

            case R.id.bt_exit_auto:
                autoRead = false;
                setPageView();
                isShowSetting(true);
                break;
        }
    }

    /**
     * Flips the stored night flag, then applies the mode and redraws. The lamp drag calls this.
     */
    public void setNight() {
        ReadConfig.setIsNight(!ReadConfig.isNight());
        setMode();
        pageView.refreshView();
    }

    /**
     * Clamps to 10000..120000, the range the bar shows as 10..0, stores the value, moves the bar
     * and restarts a running auto animation. For example, 5000 becomes 10000 and progress 10.
     */
    public void setAutoSpeed(int speed) {
        speed = speed < 10000 ? 10000 : speed;
        speed = speed > 120000 ? 120000 : speed;
        ReadConfig.setAutoSpeed(speed);
        dataBinding.sbSpeed.setProgress(10 - (speed - 10000) / 11000);
        if (pageView instanceof AutoWidget) {
            ((AutoWidget) pageView).afreshAnimation();
        }
    }

    /**
     * Clears the selected state of every child of layoutBtBg, then marks only the given view as
     * selected.
     */
    public void setBtBgSelect(View v) {
        for (int i = 0; i < dataBinding.layoutBtBg.getChildCount(); i++) {
            dataBinding.layoutBtBg.getChildAt(i).setSelected(false);
        }
        v.setSelected(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With volume paging on, the volume keys call the widget's preChapter or nextChapter and
        // are consumed. Otherwise they fall through to the default handling.
        if (ReadConfig.isVolume()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    pageView.preChapter();
                    return true;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    pageView.nextChapter();
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Night mode uses fixed night resources and ignores the stored background; day mode hands over
     * to setBgBitmap. Both branches recolour the cover page texts.
     */
    private void setMode() {
        if (ReadConfig.isNight()) {
            dataBinding.tvRead.setBgBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.bg_read_night), 0xff313233);
            dataBinding.ivLamp.setImageResource(R.mipmap.ic_lamp_off);
            dataBinding.tvRead.setHeaderColor(getResources().getColor(R.color.font_header_bg_night));
            dataBinding.tvRead.setTextColor(getResources().getColor(R.color.font_bg_night));
            dataBinding.tvPayTip.setTextColor(getResources().getColor(R.color.font_bg_night));
            dataBinding.cbAutoPay.setTextColor(getResources().getColor(R.color.font_bg_night));
            // Night mode always uses the first battery and charge images, whichever background is
            // stored.
            dataBinding.tvRead.setBatteryBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_battery_1));
            dataBinding.tvRead.setChargeBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_charge_1));
            setBtBgSelect(dataBinding.ivLamp);
            dataBinding.tvCoverBookName.setTextColor(getResources().getColor(R.color.font_gray_6));
            dataBinding.tvCoverAuthorName.setTextColor(getResources().getColor(R.color.font_gray_6));
            dataBinding.tvType.setTextColor(getResources().getColor(R.color.font_gray_6));
            dataBinding.tvWordSum.setTextColor(getResources().getColor(R.color.font_gray_6));
            dataBinding.tvStatus.setTextColor(getResources().getColor(R.color.font_gray_6));
            dataBinding.tvCoverTip.setTextColor(getResources().getColor(R.color.font_gray_6));
            dataBinding.tvCover1.setTextColor(0xff525252);
            dataBinding.tvCover2.setTextColor(0xff525252);
            dataBinding.tvCover3.setTextColor(0xff525252);
            dataBinding.tvCoverTip2.setTextColor(0xff525252);
        } else {
            setBgBitmap();
            dataBinding.ivLamp.setImageResource(R.mipmap.ic_lamp_on);
            dataBinding.tvCoverBookName.setTextColor(getResources().getColor(R.color.font_black));
            dataBinding.tvCoverAuthorName.setTextColor(getResources().getColor(R.color.font_black));
            dataBinding.tvType.setTextColor(getResources().getColor(R.color.font_black));
            dataBinding.tvWordSum.setTextColor(getResources().getColor(R.color.font_black));
            dataBinding.tvStatus.setTextColor(getResources().getColor(R.color.font_black));
            dataBinding.tvCoverTip.setTextColor(getResources().getColor(R.color.font_black));
            dataBinding.tvCover1.setTextColor(getResources().getColor(R.color.font_gray_9));
            dataBinding.tvCover2.setTextColor(getResources().getColor(R.color.font_gray_9));
            dataBinding.tvCover3.setTextColor(getResources().getColor(R.color.font_gray_9));
            dataBinding.tvCoverTip2.setTextColor(getResources().getColor(R.color.font_gray_9));
        }
    }

    /**
     * Does nothing at night, so a background picked in night mode is only stored until night mode
     * is left.
     */
    private void setBgBitmap() {
        if (!ReadConfig.isNight()) {
            dataBinding.tvRead.setBgBitmap(BitmapFactory.decodeResource(getResources(), ReadConfig.getBgResID()), ReadConfig.getBackColor());
            dataBinding.tvRead.setHeaderColor(ReadConfig.getHeaderColor());
            dataBinding.tvRead.setTextColor(ReadConfig.getFontColor());
            dataBinding.cbAutoPay.setTextColor(ReadConfig.getFontColor());
            dataBinding.tvPayTip.setTextColor(ReadConfig.getFontColor());
            dataBinding.tvRead.setBatteryBitmap(BitmapFactory.decodeResource(getResources(), ReadConfig.getBatteryResID()));
            dataBinding.tvRead.setChargeBitmap(BitmapFactory.decodeResource(getResources(), ReadConfig.getChargeResID()));
            switch (ReadConfig.getBgResIndex()) {
                case 0:
                    setBtBgSelect(dataBinding.btBg01);
                    break;
                case 1:
                    setBtBgSelect(dataBinding.btBg02);
                    break;
                case 2:
                    setBtBgSelect(dataBinding.btBg03);
                    break;
                case 3:
                    setBtBgSelect(dataBinding.btBg04);
                    break;
                case 4:
                    setBtBgSelect(dataBinding.btBg05);
                    break;
                case 5:
                    setBtBgSelect(dataBinding.btBg06);
                    break;
            }
        }
    }

    /**
     * Returns 0 when the setting cannot be read, because Settings.System.getInt throws when it is
     * missing.
     */
    private int getSystemScreenOffTime() {
        int time = 0;
        try {
            time = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Exception e) {

        }
        return time;
    }

    /**
     * Clamps the stored value to 0..1 and applies it to this window only; the system brightness is
     * not changed. The system-light checkbox is checked when the value equals the system setting
     * scaled to 0..1.
     */
    private void refreshBrightness() {
        float brightness = ReadConfig.getBrightness();
        brightness = brightness > 1 ? 1 : brightness;
        brightness = brightness < 0 ? 0 : brightness;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
        dataBinding.sbLight.setProgress((int) (brightness * 255));
        dataBinding.btSystemLight.setChecked(brightness == getScreenBrightness() / 255.0f ? true : false);
    }

    /**
     * Reads the system brightness on its 0..255 scale, or 0 when it cannot be read.
     */
    private int getScreenBrightness() {
        int nowBrightnessValue = 0;
        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(
                    getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {

        }
        return nowBrightnessValue;
    }

    /**
     * Clamps the stored size to 11..24 before applying it. For example, a stored 30 shows as 24
     * with bar progress 13.
     */
    public void refreshFont() {
        int size = ReadConfig.getFontSize();
        size = size > 24 ? 24 : size;
        size = size < 11 ? 11 : size;
        dataBinding.tvRead.setTextSize(size);
        dataBinding.sbSize.setProgress(size - 11);
        pageView.refreshView();
    }

    /**
     * true sets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS, and false clears both. Opening the
     * menus passes false and closing them passes true.
     */
    private void showStatusBar(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attr);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Stores the counted seconds for the current book, resets the counter and tells the view
     * model. The timer calls it past 300 and onPause calls it.
     */
    public void saveReadTime() {
        DbUtil.addReadTime(new ReadTime(viewModel.getBookId(), readTime));
        readTime = 0;
        viewModel.addReadTime();
    }

    /**
     * Skips empty urls and contexts that BindingAdapters reports as destroyed. The page redraws
     * once the cover has loaded.
     */
    public void setBookCover(String url) {
        if (!TextUtils.isEmpty(url) && !BindingAdapters.isDestroyed(dataBinding.ivCover.getContext())) {
            Glide.with(dataBinding.ivCover.getContext())
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.mipmap.bg_book_placeholder)
                    .error(R.mipmap.bg_book_placeholder)
                    .into(new GlideDrawableImageViewTarget(dataBinding.ivCover) {
                        @Override
                        public void onResourceReady(GlideDrawable drawable, GlideAnimation anim) {
                            super.onResourceReady(drawable, anim);
                            pageView.refreshView();
                        }
                    });
        }
    }

    /**
     * Leaving is staged: the first call only exits auto read. If the book is not on the shelf, a
     * dialog offers to add it, and both of its buttons then close through super.finish. The
     * bt_left button also goes through this override.
     */
    @Override
    public void finish() {
        if (autoRead) {
            autoRead = !autoRead;
            setPageView();
            isShowSetting(true);
        } else if (!viewModel.isShelf()) {
            TipDialog tipDialog = new TipDialog(context, "加入书架", "喜欢这本书就加入书架吧!");
            tipDialog.setDescTextGravity(Gravity.CENTER)
                    .setRightTextColor(R.color.bt_orange)
                    .setLeftBtnOnClickListener("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                            ReadActivity.super.finish();
                        }
                    })
                    .setRightBtnOnClickListener("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UmengUtils.readAddShelfOnClick(context);
                            viewModel.addToShelf();
                            tipDialog.dismiss();
                            ReadActivity.super.finish();
                        }
                    });
            tipDialog.show();
        } else {
            super.finish();
        }
    }

    @Subscribe
    public void bookMarkChangeEvent(BookMarkChangeEvent event) {
        // Recomputes the bookmark marks for the current page and syncs the bookmark button.
        dataBinding.tvRead.initMarkPage();
        dataBinding.btAddMark.setSelected(dataBinding.tvRead.isMark());
    }

    @Subscribe
    public void moneyChange(BalanceChangeEvent event) {
        // A balance change refreshes the shown balance and the pay button text.
        dataBinding.tvMoney.setText(viewModel.getMoneyStr());
        dataBinding.btPay.setText(viewModel.getPayStr());
    }

    @Subscribe
    public void paySuccessEvent(PaySuccessEvent event) {
        // After a payment, the current chapter is requested again.
        viewModel.currentChapter(null);
    }

    @Subscribe
    public void readEndEvent(ReadEndEvent endEvent) {
        AppUtils.gotoReadEndActivity(context, viewModel.getBookId(), viewModel.getBookName());
    }

    @Subscribe
    public void overAutoBuyEvent(OverAutoBuyEvent event) {
        viewModel.cancelSubscribe(event.getSubscribeId());
    }

    /**
     * Updates tvRead with battery level and charging state on each ACTION_BATTERY_CHANGED. The
     * page redraws only when the charging state flips, not on every level change.
     */
    class Receiver extends BroadcastReceiver {
        boolean isCharging;

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean result = false;
            if (dataBinding.tvRead != null) {
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    int level = intent.getIntExtra("level", 0);
                    // Level divided by scale gives a fraction: 45 of 100 gives 0.45. scale
                    // defaults to 100 when the extra is missing.
                    int scale = intent.getIntExtra("scale", 100);
                    dataBinding.tvRead.setBattery((float) level / scale);
                    int status = intent.getIntExtra("status", -1);
                    // A full battery counts as charging here.
                    result = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);

                    dataBinding.tvRead.setCharging(result);

                    if (result != isCharging) {
                        isCharging = result;
                        pageView.refreshView();
                    }

                }
            }
        }
    }

}
