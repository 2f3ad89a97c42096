/*
 * A pressable layout that shrinks on touch-down, grows back on release and, on a valid tap, spins
 * its inner image before calling the click listener. isFinish is cleared while the spin runs, so
 * taps during the spin are ignored. The listener is also kept in a field because onTouchEvent
 * consumes every event and calls it directly.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.AnimatorHelp;

public class ChangeButton extends LinearLayout {
    ImageView ivChange;
    View.OnClickListener onClickListener;
   /**
    * downTime and upTime bound the press; delay is how long the grow-back waits so the shrunk
    * state lasts at least 200 ms.
    */
   long downTime,upTime;
    int delay;

    public ChangeButton(Context context) {
        super(context);
        init();
    }

    public ChangeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChangeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Read on release and toggled by the spin animation's listener, so it tracks whether a spin is
     * running.
     */
    boolean isFinish = true;
    Animation startAnimator = AnimatorHelp.getScaleAction(1,0.94f,150);
    Animation endAnimator = AnimatorHelp.getScaleAction(0.94f,1,150);
    Animation changeAnimator = AnimatorHelp.getRotateAction(360,0,800);

    public void init(){
        // The inflated view_change layout supplies iv_change, the image that spins on a tap.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_change,null,false));
        ivChange = (ImageView)findViewById(R.id.iv_change);
        changeAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isFinish = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isFinish = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
       switch (event.getAction()){
           case MotionEvent.ACTION_DOWN:
               downTime = System.currentTimeMillis();
               startAnimation(startAnimator);
               break;
           case MotionEvent.ACTION_CANCEL:case MotionEvent.ACTION_OUTSIDE:
               upTime = System.currentTimeMillis();
               // Example: down at 1000 ms and cancel at 1080 ms give delay 120, so the grow-back
               // starts 200 ms after the press; a press held past 200 ms gives 0. Cancel and
               // outside restore the size without a click.
               delay = (int)(downTime +200 - upTime >= 0 ? downTime + 200 - upTime : 0);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAnimation(endAnimator);
                    }
                },delay);
               break;
           case MotionEvent.ACTION_UP:
               upTime = System.currentTimeMillis();
               int x = (int) event.getX();
               int y = (int) event.getY();
               // The click fires only when a listener is set, no spin is running and the release is inside the view.
               if (onClickListener != null && isFinish && x >= 0 && x < getWidth() && y >= 0 && y < getHeight()){
                   ivChange.startAnimation(changeAnimator);
                   // The click runs 300 ms after the spin starts, so the spin is visible first.
                   postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           onClickListener.onClick(ChangeButton.this);
                       }
                   },300);
               }
               delay = (int)(downTime +200 - upTime >= 0 ? downTime + 200 - upTime : 0);
               postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       startAnimation(endAnimator);
                   }
               },delay);
               break;
       }
       // Returning true keeps the rest of the gesture coming here, and the base class's own touch
       // handling is never reached.
       return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);
        // Stored as well so onTouchEvent can call it after the spin delay.
        onClickListener = l;
    }
}
