package com.talratra.baselib.parallaxbacklayout;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * An activity that joins the live-activity stack while it exists. Its back gesture, when
 * enabled, closes the page, as the back key does.
 */
public class ParallaxActivityBase extends AppCompatActivity {

    private ParallaxBackActivityHelper helper;
    private boolean backEnable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new ParallaxBackActivityHelper(this);
        ParallaxBackActivityHelper.getsActivities().add(helper);
    }

    public void setBackEnable(boolean enable) {
        backEnable = enable;
    }

    @Override
    protected void onDestroy() {
        ParallaxBackActivityHelper.getsActivities().remove(helper);
        super.onDestroy();
    }
}
