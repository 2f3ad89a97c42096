/*
 * Checks the reader's display settings through Robolectric against the local server. Covered are
 * brightness and font size from the panel, background, font face and orientation, the lamp pull
 * for night mode, auto-read timing, the reading settings screen, the volume keys, the rest tip,
 * the guide, the battery footer and the layout of a paid preview. open keeps the
 * ActivityController as well as the activity, so tests can drive lifecycle steps by hand.
 * settings() pauses and stops the reader before picking up the settings screen, and back()
 * finishes that screen and restarts the reader, which is when chosen settings must show. Dialogs
 * are found through ShadowDialog, and the main looper is idled before their text is searched.
 */
package com.priritor.baiwancangshu.ui.read;

import static com.priritor.baiwancangshu.ui.read.ReadActivityTest.tap;
import static com.priritor.baiwancangshu.ui.read.ReadActivityTest.widget;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.host;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.dialog.GuideDialog;
import com.priritor.baiwancangshu.ui.dialog.ReadTipDialog;
import com.priritor.baiwancangshu.ui.my.SettingActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.widget.readview.AutoWidget;
import com.priritor.baiwancangshu.widget.readview.OverlappedWidget;
import com.priritor.baiwancangshu.widget.readview.ReadingTextView;
import com.priritor.baiwancangshu.widget.readview.UpDownWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The reader's display and settings jobs: the panel, night mode, auto-read, the settings screens, the tip and guide. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderDisplayTest {

    /**
     * Lets tests send configuration changes and run the pause, stop, restart and resume steps on
     * the reader. Each open replaces it.
     */
    private ActivityController<ReadActivity> controller;
    private ReadActivity read;
    private ReadingTextView page;

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void thePanelSetsBrightnessAndFontSizeWithinTheirRanges() {
        // A system brightness of 102 out of 255 is 0.4, which the window uses while follow-system
        // is on.
        Settings.System.putInt(host().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        open("3", "1");
        panel();
        CompoundButton system = read.findViewById(R.id.bt_system_light);
        assertTrue(system.isChecked());
        assertEquals(0.4f, read.getWindow().getAttributes().screenBrightness, 0.001f);
        // Sliding to the far right gives full brightness and turns follow-system off.
        slide(read.findViewById(R.id.sb_light), 1);
        assertEquals(1f, read.getWindow().getAttributes().screenBrightness, 0.001f);
        assertFalse(system.isChecked());
        // Starting from 1.0, up then down ends at 0.9, because up has no room above the top and
        // down takes one 0.1 step.
        read.findViewById(R.id.bt_add_light).performClick();
        read.findViewById(R.id.bt_sub_light).performClick();
        assertEquals(0.9f, read.getWindow().getAttributes().screenBrightness, 0.001f);
        // Turning follow-system back on restores the system's 0.4.
        system.performClick();
        assertEquals(0.4f, read.getWindow().getAttributes().screenBrightness, 0.001f);
        assertTrue(system.isChecked());

        int pages = page.getPageTexts().size();
        // The far right is size 24, and the larger text needs more pages for the same chapter.
        slide(read.findViewById(R.id.sb_size), 1);
        assertEquals(24f, page.getTextSize(), 0);
        assertTrue(page.getPageTexts().size() > pages);
        // Starting from 24, up then down ends at 23, because the top is capped and down lowers the
        // size by one. The bar's progress then reads 12.
        read.findViewById(R.id.bt_add_size).performClick();
        read.findViewById(R.id.bt_sub_size).performClick();
        assertEquals(23f, page.getTextSize(), 0);
        assertEquals(12, ((SeekBar) read.findViewById(R.id.sb_size)).getProgress());
    }

    @Test
    public void thePanelChangesBackgroundFontFaceAndOrientation() {
        open("3", "1");
        panel();
        View third = read.findViewById(R.id.bt_bg_03);
        // The third background is the only one selected, and the text takes that background's font
        // color.
        third.performClick();
        assertTrue(third.isSelected());
        assertFalse(read.findViewById(R.id.bt_bg_01).isSelected());
        assertEquals(read.getResources().getColor(R.color.font_bg_3), page.getCurrentTextColor());

        read.findViewById(R.id.bt_setting_font).performClick();
        Dialog faces = ShadowDialog.getLatestDialog();
        // Idling lets the font dialog finish its layout before its rows are searched.
        shadowOf(Looper.getMainLooper()).idle();
        up(text(faces.getWindow().getDecorView(), "方正黑体"), R.id.cb_3).performClick();
        text(faces.getWindow().getDecorView(), "返回").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(faces.isShowing());
        // The chosen face replaces the default typeface, and its name shows on the panel.
        assertNotEquals(Typeface.DEFAULT, page.getTypeface());
        assertTrue(text(read, "方正黑体") != null);

        // The button only requests landscape. The controller must send the configuration change
        // itself, and since the reader may be recreated, both fields are loaded again.
        read.findViewById(R.id.bt_orientation).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, read.getRequestedOrientation());
        Configuration land = new Configuration(read.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        read = controller.configurationChange(land).get();
        page = read.findViewById(R.id.tv_read);
        TestSupport.waitFor(() -> page.getChapterContent() != null && !page.getPageTexts().isEmpty());
        // After the turn the button offers portrait, and the reader is still on chapter 1.
        assertEquals("竖屏", ((TextView) read.findViewById(R.id.tv_orientation)).getText().toString());
        assertEquals(1, page.getChapterContent().getChapterId());
    }

    @Test
    public void pullingTheLampAllTheWayTogglesNightMode() {
        open("3", "1");
        // The middle tap opens the menu before the lamp is pulled.
        tap(widget(read), 160, 235);
        View lamp = read.findViewById(R.id.iv_lamp);
        // A 30 px pull does not switch modes. A 90 px pull turns night on, and a second 90 px pull
        // turns it off and brings back the first background's text color.
        pull(lamp, 30);
        assertFalse(ReadConfig.isNight());
        pull(lamp, 90);
        assertTrue(ReadConfig.isNight());
        assertEquals(read.getResources().getColor(R.color.font_bg_night), page.getCurrentTextColor());
        pull(lamp, 90);
        assertFalse(ReadConfig.isNight());
        assertEquals(read.getResources().getColor(R.color.font_bg_1), page.getCurrentTextColor());
    }

    @Test
    public void autoReadTurnsPagesAtTheChosenSpeedUntilLeft() {
        open("3", "1");
        tap(widget(read), 160, 235);
        // Auto-read swaps the page widget for an AutoWidget.
        read.findViewById(R.id.bt_auto).performClick();
        assertTrue(widget(read) instanceof AutoWidget);
        // Three speed-ups reach 10000 ms per page, with the bar at 10.
        for (int i = 0; i < 3; i++) {
            read.findViewById(R.id.bt_speed_up).performClick();
        }
        assertEquals(10000, ReadConfig.getAutoSpeed());
        assertEquals(10, ((SeekBar) read.findViewById(R.id.sb_speed)).getProgress());
        String start = at();
        // Nothing turns within 9 s, and after another 1.5 s (10.5 s in all) the position has
        // changed, which fits a 10 s period.
        idle(widget(read), 9000);
        assertEquals(start, at());
        idle(widget(read), 1500);
        assertNotEquals(start, at());

        tap(widget(read), 160, 235);
        assertEquals(View.VISIBLE, read.findViewById(R.id.layout_setting_3).getVisibility());
        // Sliding to zero gives the slowest speed, 120000 ms, and speed-down does not go past it.
        slide(read.findViewById(R.id.sb_speed), 0);
        assertEquals(120000, ReadConfig.getAutoSpeed());
        read.findViewById(R.id.bt_speed_down).performClick();
        assertEquals(120000, ReadConfig.getAutoSpeed());
        // During auto-read the left button leaves auto mode instead of the reader and puts back
        // the overlapped widget.
        read.findViewById(R.id.bt_left).performClick();
        assertFalse(read.isFinishing());
        assertTrue(widget(read) instanceof OverlappedWidget);

        // Exit-auto in the menu restores the overlapped widget too.
        tap(widget(read), 160, 235);
        read.findViewById(R.id.bt_auto).performClick();
        tap(widget(read), 160, 235);
        read.findViewById(R.id.bt_exit_auto).performClick();
        assertTrue(widget(read) instanceof OverlappedWidget);
    }

    @Test
    public void theReadingSettingsScreenAppliesOnReturnToTheReader() {
        open("3", "1");
        ReadSettingActivity settings = settings();
        TextView wide = settings.findViewById(R.id.tv_line_spacing_4);
        // The chosen spacing turns white and the first option shows the theme color, so only one
        // spacing is marked at a time.
        wide.performClick();
        assertEquals(settings.getResources().getColor(R.color.font_white), wide.getCurrentTextColor());
        assertEquals(settings.getResources().getColor(R.color.font_theme),
                ((TextView) settings.findViewById(R.id.tv_line_spacing_1)).getCurrentTextColor());
        // Page mode 3, night mode and the ten-minute timeout are chosen here, but they are checked
        // in the reader only after back has restarted it.
        settings.findViewById(R.id.tv_page_type_3).performClick();
        settings.findViewById(R.id.switch_night).performClick();
        settings.findViewById(R.id.bt_information_board).performClick();
        Dialog board = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        up(text(board.getWindow().getDecorView(), "10分钟"), R.id.cb_4).performClick();
        // Closing the board with back keeps the choice, and the settings screen then shows it.
        board.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(settings, "10分钟") != null);
        back(settings);

        assertTrue(widget(read) instanceof UpDownWidget);
        // The widest spacing gives a 2.0 multiplier.
        assertEquals(2.0f, page.getLineSpacingMultiplier(), 0);
        assertEquals(read.getResources().getColor(R.color.font_bg_night), page.getCurrentTextColor());
        // The ten-minute choice is written to the system screen-off timeout as 600000 ms.
        assertEquals(600000, Settings.System.getInt(read.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0));
    }

    @Test
    public void theVolumeKeysTurnChaptersOnlyWhenTheOptionIsOn() {
        open("3", "2");
        // With the option off, the volume key is not consumed and the chapter stays the same.
        assertFalse(key(KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(2, page.getChapterContent().getChapterId());

        ReadSettingActivity settings = settings();
        settings.findViewById(R.id.switch_volume).performClick();
        back(settings);
        // With the option on, volume down moves forward a chapter and volume up moves back, and
        // both keys are consumed.
        assertTrue(key(KeyEvent.KEYCODE_VOLUME_DOWN));
        TestSupport.waitFor(() -> page.getChapterContent().getChapterId() == 3 && !page.getPageTexts().isEmpty());
        assertTrue(key(KeyEvent.KEYCODE_VOLUME_UP));
        TestSupport.waitFor(() -> page.getChapterContent().getChapterId() == 2 && !page.getPageTexts().isEmpty());
    }

    @Test
    public void theTipTimeAndPageModeChosenInSettingsShapeTheReader() {
        Activity host = host();
        // The general settings screen stores the page type and tip time before any reader exists,
        // and the reader opened later must use them.
        AppUtils.gotoSettingActivity(host);
        SettingActivity settings = next(host, SettingActivity.class);
        settings.findViewById(R.id.bt_read_page).performClick();
        Dialog modes = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        up(text(modes.getWindow().getDecorView(), "上下拖动"), R.id.cb_4).performClick();
        // The option chosen here stores page type 3, which the reader shows with UpDownWidget.
        assertEquals(3, ReadConfig.getPageType());
        settings.findViewById(R.id.bt_read_tip).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        up(text(tips.getWindow().getDecorView(), "30分钟"), R.id.cb_2).performClick();

        open("3", "1");
        assertTrue(widget(read) instanceof UpDownWidget);
        // The latest dialog is noted before time passes. After 29 minutes it must still be the
        // same object, and one more minute brings the tip dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertSame(before, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof ReadTipDialog);
        assertTrue(text(tip.getWindow().getDecorView(), "您已连续阅读30分钟，休息一下眼睛吧") != null);
        // Continuing closes the tip and keeps the reader open.
        text(tip.getWindow().getDecorView(), "继续阅读").performClick();
        assertFalse(tip.isShowing());
        assertFalse(read.isFinishing());
    }

    @Test
    public void theGuideShowsOncePerRunAndTheFooterFollowsTheBattery() {
        // isGiude is static, so it is reset to let the guide show in this run. A second open must
        // not add another guide.
        ReadActivity.isGiude = false;
        open("3", "1");
        Dialog guide = guides().get(0);
        // While the guide shows, the title bar is visible as well.
        assertEquals(View.VISIBLE, read.findViewById(R.id.layout_title_bar).getVisibility());
        ((ViewGroup) guide.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(guide.isShowing());

        // Each state must draw a different footer corner: low and full differ by level, and full
        // and charging differ by charging status.
        Bitmap low = battery(10, BatteryManager.BATTERY_STATUS_DISCHARGING);
        Bitmap full = battery(100, BatteryManager.BATTERY_STATUS_DISCHARGING);
        Bitmap charging = battery(100, BatteryManager.BATTERY_STATUS_CHARGING);
        assertFalse(low.sameAs(full));
        assertFalse(full.sameAs(charging));

        open("3", "1");
        // The shown-dialog list still holds the first guide, so a count of one means the second
        // open showed none.
        assertEquals(1, guides().size());
    }

    @Test
    public void aPaidChapterAtTheLargestFontShowsItsFourPreviewLinesAboveThePayPanel() {
        // 24 is the size the panel test reaches by sliding to the far right.
        ReadConfig.setFontSize(24);
        open("1", "3");
        View pay = read.findViewById(R.id.layout_pay);
        assertEquals(View.VISIBLE, pay.getVisibility());
        // The pay panel's top is the boundary below which rows are not counted.
        Bitmap shot = TestSupport.picture(page);
        // the book name, the chapter title and the four preview lines, each ending above the panel
        assertEquals(6, linesAbove(shot, pay.getTop()));
    }

    /** Bands of rows with text in the page's left half that end above the given row. */
    private static int linesAbove(Bitmap shot, int top) {
        // A line is counted each time a blank row follows a row with ink, so a band still running
        // at top is not counted. Ink means any pixel in the left half that differs from its row's
        // first pixel, so a plain background of any color reads as blank. For example, rows ink,
        // ink, blank, ink, blank count as 2.
        int lines = 0;
        boolean inLine = false;
        for (int y = 0; y < top; y++) {
            boolean ink = false;
            for (int x = 0; x < shot.getWidth() / 2; x++) {
                ink |= shot.getPixel(x, y) != shot.getPixel(0, y);
            }
            lines += inLine && !ink ? 1 : 0;
            inLine = ink;
        }
        return lines;
    }

    private static List<Dialog> guides() {
        // The list includes dialogs that have since been dismissed, so the result counts every
        // guide shown during the test.
        List<Dialog> guides = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof GuideDialog) {
                guides.add(dialog);
            }
        }
        return guides;
    }

    /** Where the reader is: chapter and page. */
    private String at() {
        // For example, chapter 1 on page 2 gives 1/2, and equal strings mean no turn happened.
        return page.getChapterContent().getChapterId() + "/" + page.getPage();
    }

    private void open(String bookId, String chapterId) {
        Activity host = host();
        AppUtils.gotoReadActivity(host, bookId, chapterId, "书", 0, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Building from the controller keeps it for the lifecycle and configuration steps that
        // some tests use.
        controller = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        read = controller.get();
        page = read.findViewById(R.id.tv_read);
        TestSupport.waitFor(() -> page.getChapterContent() != null
                && String.valueOf(page.getChapterContent().getChapterId()).equals(chapterId)
                && !page.getPageTexts().isEmpty());
        TestSupport.settle();
    }

    /** Opens the menu and its display panel. */
    private void panel() {
        tap(widget(read), 160, 235);
        read.findViewById(R.id.bt_setting).performClick();
        // Idling runs the panel's showing before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, read.findViewById(R.id.layout_setting_2).getVisibility());
    }

    /** The reading settings screen, opened from the menu over the reader, which stops. */
    private ReadSettingActivity settings() {
        tap(widget(read), 160, 235);
        read.findViewById(R.id.bt_setting_more).performClick();
        // Starting another activity does not move the reader through its lifecycle here, so the
        // controller pauses and stops it by hand.
        controller.pause().stop();
        return next(read, ReadSettingActivity.class);
    }

    /** Leaves the settings screen; the reader comes back. */
    private void back(Activity settings) {
        settings.finish();
        // The reader takes up the settings changed meanwhile during restart and resume, and the
        // callers' assertions rely on that.
        controller.restart().resume();
    }

    private boolean key(int code) {
        // Only the down event is sent, and the result tells whether the reader consumed it.
        return read.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    private static void slide(SeekBar bar, float fraction) {
        // A fraction of 1 touches the right edge and 0 the left, always at mid-height.
        float x = fraction * bar.getWidth();
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /** Pulls the lamp down by the finger distance in steps of 30 px and lets go. */
    private static void pull(View lamp, int distance) {
        long t = SystemClock.uptimeMillis();
        lamp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        // Moves go at y 30, 60 and so on up to the distance: 30 gives one move and 90 gives three.
        // The up event lands at the full distance, followed by 500 ms of looper time.
        for (int y = 30; y <= distance; y += 30) {
            lamp.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        lamp.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, distance, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Lets the time pass, then draws two frames as the screen would (the parent's draw runs computeScroll). */
    private static void idle(View widget, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        ReadActivityTest.draw((View) widget.getParent());
        ReadActivityTest.draw((View) widget.getParent());
    }

    /** The battery corner of the page's footer after the system reports this battery state. */
    private Bitmap battery(int level, int status) {
        // Scale 100 makes level a percentage, and status tells whether the battery is charging.
        read.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level)
                .putExtra("scale", 100).putExtra("status", status));
        shadowOf(Looper.getMainLooper()).idle();
        // The corner is the bottom-right 40 by 30 pixels of the page's picture.
        return Bitmap.createBitmap(TestSupport.picture(page), page.getWidth() - 40, page.getHeight() - 30, 40, 30);
    }
}
