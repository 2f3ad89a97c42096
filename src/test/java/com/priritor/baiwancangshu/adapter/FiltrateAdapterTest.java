/*
 * Gives FiltrateAdapter two options, the first checked, and clicks a plain View that carries the
 * filtrate button id and the second option as its tag. The test registers itself on the app bus
 * only around the click and counts the TypeSearchEvents that reach it. One tap must move the check
 * from the first option to the second and post exactly one event.
 */
package com.priritor.baiwancangshu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.filtrate.WordBean;
import com.priritor.baiwancangshu.event.TypeSearchEvent;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.AppBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Filtering a book list: a chip tap leaves exactly that option of its row checked and asks the
 * list to reload (TypeSearchEvent).
 */
@RunWith(RobolectricTestRunner.class)
public class FiltrateAdapterTest {
    /**
     * Raised by typeSearch for each event heard while registered; the assertion expects exactly
     * one per tap.
     */
    int searches;

    @Subscribe
    public void typeSearch(TypeSearchEvent event) {
        searches++;
    }

    @Test
    public void chipTapChecksOnlyItAndReloads() {
        FiltrateAdapter adapter = new FiltrateAdapter(RuntimeEnvironment.getApplication());
        WordBean first = new WordBean();
        WordBean second = new WordBean();
        first.setChecked(true);
        adapter.set(Arrays.asList(first, second));
        // The id and tag are all this click carries; second is the option expected to become
        // checked.
        View chip = new View(RuntimeEnvironment.getApplication());
        chip.setId(R.id.bt_filtrate);
        chip.setTag(second);

        AppBus.getInstance().register(this);
        try {
            adapter.onClick(chip);
        } finally {
            // Unregistering in finally keeps this instance off the shared bus for later tests,
            // even if onClick throws.
            AppBus.getInstance().unregister(this);
        }

        assertFalse(first.isChecked());
        assertTrue(second.isChecked());
        assertEquals(1, searches);
    }
}
