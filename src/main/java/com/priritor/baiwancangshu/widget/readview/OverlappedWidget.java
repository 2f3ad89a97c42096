/*
 * Draws a slide-over page turn: the current page bitmap moves sideways by touch_down while the
 * other page bitmap shows beneath it or slides in over it, with a fading shadow strip along the
 * moving edge. onTouchEvent turns drags and taps into action (1 for the next page, -1 for the
 * previous) and into touch_down, asking the page factory for the neighbouring page, which is drawn
 * into mNextPageCanvas. On release, startAnimation or restoreAnimation starts mScroller.
 * computeScroll then turns the scroller's x back into touch_down on each frame, and calls
 * restoration and finishSwitch once the scroll ends.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import com.talratra.baselib.utlis.TUtils;

public class OverlappedWidget extends DrawPageView {

	/**
	 * Width in pixels of the shadow strip; both animations also travel this much further so the
	 * shadow ends fully off screen.
	 */
	protected int shadowWidth = 20;

	/**
	 * Shared by the draw methods: drawNextPageAreaAndShadow clips to it for action 1 without
	 * rebuilding it.
	 */
	private Path mPath0;

	GradientDrawable mBackShadowDrawableLR;

	public OverlappedWidget(Context context, PageFactory pageFactory, int w, int h) {
		super(context, pageFactory, w, h);
		mTouch.x = 0;
		mTouch.y = 0;

		mPath0 = new Path();
//创建一个从左到右渐隐的灰色阴影
		int[] mBackShadowColors = new int[]{0xAA666666, 0x00666666};
		mBackShadowDrawableLR = new GradientDrawable(
				GradientDrawable.Orientation.LEFT_RIGHT, mBackShadowColors);
		mBackShadowDrawableLR.setGradientType(GradientDrawable.LINEAR_GRADIENT);

		setBitmaps(mCurPageBitmap, mNextPageBitmap);
	}

	@Override
	protected void drawCurrentPageArea(Canvas canvas) {
		// mPath0 is reset only here, so points appended in drawNextPageAreaAndShadow are cleared
		// on the next call.
		mPath0.reset();
		canvas.save();
		if (action == 1)//向左滑
		{
			// This is the strip uncovered on the right as the current page slides left by
			// touch_down, which is negative here; the clip keeps everything except it.
			mPath0.moveTo(mScreenWidth + touch_down, 0);
			mPath0.lineTo(mScreenWidth + touch_down, mScreenHeight);
			mPath0.lineTo(mScreenWidth, mScreenHeight);
			mPath0.lineTo(mScreenWidth, 0);
			mPath0.lineTo(mScreenWidth + touch_down, 0);
			mPath0.close();
			canvas.clipPath(mPath0, Region.Op.DIFFERENCE);
			canvas.drawBitmap(mCurPageBitmap, touch_down, 0, null);
		} else {
			// For action -1 the current page stays still and the previous page slides in over it.
			canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
		}
		try {
			canvas.restore();
		} catch (Exception e) {

		}
	}

	@Override
	protected void drawCurrentBackArea(Canvas canvas) {

	}

	@Override
	protected void drawNextPageAreaAndShadow(Canvas canvas) {
		canvas.save();
		if (action == 1) {
			// Fills only the strip the current page has uncovered, so the next page seems to lie
			// underneath.
			canvas.clipPath(mPath0);
			canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
		}else{
			mPath0.moveTo(touch_down - shadowWidth, 0);
			mPath0.lineTo(touch_down - shadowWidth, mScreenHeight);
			mPath0.lineTo(0, mScreenHeight);
			mPath0.lineTo(0, 0);
			mPath0.lineTo(touch_down - shadowWidth, 0);
			mPath0.close();
			// The bitmap's right edge lands at touch_down - shadowWidth: with touch_down 300,
			// shadow 20 and a 1080 px screen it is drawn at x -800, covering 0..280.
			canvas.drawBitmap(mNextPageBitmap, touch_down - shadowWidth - mScreenWidth, 0, null);
		}
		try {
			canvas.restore();
		} catch (Exception e) {

		}
	}

	@Override
	protected void drawCurrentPageShadow(Canvas canvas) {
		canvas.save();
		if (action == 1)// 左滑
		{
			// The strip starts at the moving page's right edge and falls on the uncovered next
			// page.
			mBackShadowDrawableLR.setBounds((int) (mScreenWidth + touch_down), 0,
					(int) (mScreenWidth + touch_down + shadowWidth), mScreenHeight);
		} else {
			// The strip sits just right of the incoming page's edge at touch_down - shadowWidth,
			// over the current page.
			mBackShadowDrawableLR.setBounds((int) (touch_down - shadowWidth), 0,
					(int) (touch_down), mScreenHeight);
		}
		mBackShadowDrawableLR.draw(canvas);
		try {
			canvas.restore();
		} catch (Exception e) {

		}
	}

	@Override
	protected void calcPoints() {

	}

	@Override
	protected void calcCornerXY(float x, float y) {

	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		if (mScroller.computeScrollOffset()) {
			float x = mScroller.getCurrX();
			float y = mScroller.getCurrY();

			if (action == 1) {
				// The scroller tracks the current page's right edge here, so x 880 on a 1080 px
				// screen gives touch_down -200.
				touch_down = -(mScreenWidth - x);
			} else {
				touch_down = x;
			}

			mTouch.y = y;
			postInvalidate();
		} else if (isStartScroll) {
			isStartScroll=false;
			restoration();
			if(onSwitchListener!=null)
			{
				onSwitchListener.finishSwitch();
			}
		}
	}


	@Override
	protected void startAnimation() {
		if (action == 1)//左滑
		{
			// Moves the right edge from mScreenWidth + touchDown to -shadowWidth: width 1080,
			// touchDown -200, shadow 20 start at 880 with dx -900, ending at touch_down -1100.
			int dx = (int) -(mScreenWidth + touchDown + shadowWidth);
			int dy = 0;

			// 动画持续的时间
			int duration = startDuration;
			mScroller.startScroll((int) (mScreenWidth + touchDown), (int) mTouch.y, dx, dy, duration);

		} else {
			// Carries the offset to mScreenWidth + shadowWidth so the incoming page's edge reaches
			// the screen edge: touchDown 300 on 1080 px gives dx 800, ending at 1100.
			int dx = (int) (mScreenWidth - touchDown);
			int dy = 0;
			dx = dx + shadowWidth;
			// 动画持续的时间
			int duration = startDuration;
			mScroller.startScroll((int) touchDown, (int) mTouch.y, dx, dy, duration);
		}
		isStartScroll = true;
	}

	@Override
	protected void abortAnimation() {
		if (!mScroller.isFinished()) {
			mScroller.abortAnimation();
		}
	}

	@Override
	protected void restoreAnimation() {
		// Animates back toward the drag's start; the clamps stop a drag that crossed its start
		// point from moving the wrong way.
		int dx = (int) -touchDown;
		int startx = 0;
		if (action == 1) {
			// From the page's right edge back to mScreenWidth, e.g. touchDown -200 gives startx
			// 880 and dx 200.
			startx = (int) (mScreenWidth + touchDown);
			if (dx < 0) {
				dx = 0;
			}
			if (startx > mScreenWidth) {
				startx = mScreenWidth;
			}

		} else {
			// The incoming page retreats until touch_down is -shadowWidth: touchDown 300 with
			// shadow 20 gives dx -320, hiding page and shadow off the left side.
			startx = (int) (touchDown);
			dx = dx - shadowWidth;
			if (dx > 0) {
				dx = 0;
			}
			if (startx < 0) {
				startx = 0;
			}
		}
		// 动画时长随回弹距离增加
		int duration = restoreDuration + Math.abs(dx) / 3;
		// For dx -320 the duration grows by 106 ms, since the division is on ints.
		mScroller.startScroll(startx, (int) mTouch.y, dx, 0, duration);
		isStartScroll = true;
	}

	@Override
	public void setBitmaps(Bitmap bm1, Bitmap bm2) {
		mCurPageBitmap = bm1;
		mNextPageBitmap = bm2;
	}


	/**
	 * Per-gesture state, reset on ACTION_DOWN: first is the offset at the first moving frame,
	 * captured once while isFirst holds; hasPage stays true until a prepare call returns false,
	 * meaning a page loaded.
	 */
	float first = 0f;
	boolean hasPage = true;
	boolean isFirst = true;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = 0, y = 0;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				et = System.currentTimeMillis();
				x = event.getX();
				y = event.getY();
				dx = x;
				dy = y;
				mTouch.x = x;
				mTouch.y = y;
				actiondownX = x;
				actiondownY = y;
				touch_down = 0;
				touchDown = 0;
				hasPage = true;
				isFirst = true;
				first = 0;
				// Renders the current page before any offset is applied.
				pagefactory.onDraw(mCurrentPageCanvas);
				// The center zone is the middle third on both axes, e.g. x 360..720 and y
				// 640..1280 on a 1080x1920 screen.
				if (actiondownX >= mScreenWidth / 3 && actiondownX <= (mScreenWidth * 2 / 3)
						&& actiondownY >= mScreenHeight / 3 && actiondownY <= (mScreenHeight * 2 / 3)) {
					center = true;
				} else {
					center = false;
					calcCornerXY(actiondownX, actiondownY);
					action = -1;
					postInvalidate();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (!center) {
					float mx = event.getX();
					float my = event.getY();
					float moveX = mx - mTouch.x;
					// A direction is picked only while no page is prepared, after moving more than
					// 10 px from the down point, and not toward a direction whose last prepare
					// found no page.
					if (hasPage && moveX > 0 && Math.abs(mx - dx) > 10 && missingAction != -1) {
						action = -1;
						hasPage = preparePre();
					} else if (hasPage && moveX < 0 && Math.abs(mx - dx) > 10 && missingAction != 1) {
						action = 1;
						hasPage= prepareNext();
					}
					// cancel is set when the latest move goes against the chosen direction, so the
					// release springs back.
					cancel = (action == -1 && moveX < 0) || (action == 1 && moveX > 0);
					mTouch.x = mx;
					mTouch.y = my;
					touch_down = mTouch.x - actiondownX;
					// Without a loaded page the view stays put and the event is left unconsumed.
					if (hasPage) {
						touch_down = 0;
						touchDown = 0;
						return false;
					} else {
						// Dragging back past the start point pins the offset at 0.
						if ((action == 1 && mTouch.x > actiondownX) || (action == -1 && mTouch.x < actiondownX)) {
							touch_down = 0;
						}
						// Subtracting the first non-zero offset removes the jump of over 10 px
						// that picking a direction needs, so the page starts moving from 0.
						if (isFirst && first == 0 && touch_down != 0) {
							first = touch_down;
							isFirst = false;
						}
						touch_down = touch_down - first;

						// Offsets within 50 px are damped and meet the linear range at 50: 20
						// becomes 8, -40 becomes -32.
						if (Math.abs(touch_down) <= 50) {
							touch_down = (touch_down * Math.abs(touch_down)) / 50f;
						}
						touchDown = touch_down;
						if(onSwitchListener!=null)
						{
							onSwitchListener.startSwitch();
						}
						this.postInvalidate();
					}

				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				long t = System.currentTimeMillis();
				int ux = (int) event.getX();
				int uy = (int) event.getY();
				if (center) {
					if (Math.abs(ux - dx) < 10 && Math.abs(uy - dy) < 10
							&& (t - et) < 1000 && centerOnClickListener != null) {
						centerOnClickListener.onClick(this);
					}
					resetTouchPoint();
					if(Math.abs(ux - actiondownX) < 5 && Math.abs(uy - actiondownY) < 5) {
						return false;
					}
				} else {
					// A tap outside the center with no page prepared picks its direction from the
					// half of the screen it hit.
					if (hasPage && Math.abs(ux - dx) < 10 && Math.abs(uy - dy) < 10) {
						if (actiondownX < (mScreenWidth / 2) ) {
							action = -1;
							if (preparePre()) {
								return false;
							}
						} else if (actiondownX >= (mScreenWidth / 2)) {
							action=1;
							if (prepareNext()) {
								return false;
							}
						}
						// A tap released within 1000 ms turns the page; a longer press drops the
						// prepared page and springs back.
						if ((t - et) < 1000) {
							startAnimation();
						}else{
							pagefactory.cancelPage();
							restoreAnimation();
						}
						if(onSwitchListener!=null)
						{
							onSwitchListener.startSwitch();
						}
						postInvalidate();
						return true;
					} else if (hasPage) {
						return false;
					}
					if (cancel) {
						pagefactory.cancelPage();
						restoreAnimation();
						postInvalidate();
					}else {
						startAnimation();//切换页面
						postInvalidate();
					}
					cancel = false;
					center=false;
					hasPage = true;
				}
				break;
		}
		return true;
	}

	/**
	 * Returns false only when the next page loaded and was drawn into mNextPageCanvas; otherwise
	 * true, and at the end of the book it also calls readEnd and sets missingAction to block
	 * further left drags.
	 */
	private boolean prepareNext(){
		BookStatus bookStatus = pagefactory.nextPage();
		if (bookStatus == BookStatus.NO_NEXT_PAGE) {
			readEnd();
			missingAction = 1;
			return true;
		}else if(bookStatus==BookStatus.LOAD_SUCCESS) {
			// Any running scroll is stopped before mNextPageCanvas is redrawn with the new page.
			abortAnimation();
			pagefactory.onDraw(mNextPageCanvas);
			return false;
		}
		return true;
	}

	/**
	 * Same contract as prepareNext, for the previous page, which also goes into mNextPageCanvas;
	 * at the first page it shows a toast and sets missingAction to -1.
	 */
	private boolean preparePre(){
		BookStatus bookStatus = pagefactory.prePage();
		if (bookStatus == BookStatus.NO_PRE_PAGE) {
			TUtils.showToast("已经是第一页了");
			missingAction = -1;
			return true;
		}else if(bookStatus==BookStatus.LOAD_SUCCESS) {
			abortAnimation();
			pagefactory.onDraw(mNextPageCanvas);
			return false;
		}
		return true;
	}


}
