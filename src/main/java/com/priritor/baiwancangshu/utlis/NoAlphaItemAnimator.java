package com.priritor.baiwancangshu.utlis;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator without the cross-fade on changed rows, so a row that is only rebound (a box
 * ticked, a group opened) does not blink. Adds, removes and moves still animate.
 */
public class NoAlphaItemAnimator extends DefaultItemAnimator {

    public NoAlphaItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
