package com.talratra.baselib.utlis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountDownTest {

    @Test
    public void countsDownEachSecondThenRestoresTheTextAndStops() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setText("获取验证码");
        List<String> events = new ArrayList<>();
        CountDown countDown = new CountDown(button, "%ss 后重新获取", 3);
        countDown.setCountDownListener(new CountDown.OnCountDownListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onUpdate(int remindSecond) {
                events.add("" + remindSecond);
            }

            @Override
            public void onStop() {
                events.add("stop");
            }
        });

        countDown.start();
        assertEquals("3s 后重新获取", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s 后重新获取", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("获取验证码", button.getText().toString());
        assertEquals("[start, 3, 2, 1, stop]", events.toString());

        countDown.start();
        assertEquals("3s 后重新获取", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("获取验证码", button.getText().toString());
    }
}
