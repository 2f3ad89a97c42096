package com.priritor.baiwancangshu.utlis;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Small animations shared by screens.
 */
public class AnimatorHelp {

    /**
     * Slides a bottom bar up into view (show) or down out of it. The bar is VISIBLE while it
     * slides in and GONE once it has slid out.
     */
    public static Animator getBottomAnimator(final View view, final boolean show, int duration) {
        int height = view.getHeight();
        if (height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();
        }
        ObjectAnimator animator = show
                ? ObjectAnimator.ofFloat(view, "translationY", height, 0)
                : ObjectAnimator.ofFloat(view, "translationY", 0, height);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (show) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        return animator;
    }

    /**
     * Turns a view about its centre from one angle to another (degrees) at a steady speed.
     */
    public static Animation getRotateAction(float fromDegrees, float toDegrees, int duration) {
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }

    /**
     * Scales a view about its centre from one size to another (1 = its own size) and keeps the
     * end size.
     */
    public static Animation getScaleAction(float from, float to, int duration) {
        ScaleAnimation scale = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(duration);
        scale.setFillAfter(true);
        return scale;
    }

    /**
     * Slides a view down from above its place into it (show), or up out of it.
     */
    public static Animation getTopAction(boolean show, int duration) {
        return slide(show, -1, duration, 0);
    }

    /**
     * Slides a view into its place (show) or out of it, from the top (direction -1) or the
     * bottom (1), starting after startOffset ms.
     */
    public static Animation getShowAction(boolean show, int direction, int startOffset) {
        return slide(show, direction, 200, startOffset);
    }

    private static Animation slide(boolean show, int direction, int duration, int startOffset) {
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, show ? direction : 0f, Animation.RELATIVE_TO_SELF, show ? 0f : direction);
        slide.setDuration(duration);
        slide.setStartOffset(startOffset);
        return slide;
    }
}
