/*
 * Robolectric test that a PullRecyclerView can drop its adapter and take it back. A
 * PullRecyclerView.Adapter wraps a plain adapter of three TextView rows; after showLoadView the
 * list lays out four children, the three rows and a footer. Setting null empties the list, and
 * attaching the same wrapper again must bring back all four.
 */
package com.priritor.baiwancangshu.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pull list's adapter can be taken away and given back. */
@RunWith(RobolectricTestRunner.class)
public class PullRecyclerViewTest {

    @Test
    public void aListDetachedWithNullAndGivenItsAdapterAgainShowsItsRowsAndFooter() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PullRecyclerView list = new PullRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        PullRecyclerView.Adapter<RecyclerView.ViewHolder> pull = new PullRecyclerView.Adapter<>(
                new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        ((TextView) holder.itemView).setText("第" + position + "行");
                    }

                    @Override
                    public int getItemCount() {
                        return 3;
                    }
                });
        list.setAdapter(pull);
        list.showLoadView();
        // The main looper is idled after each change, so the pending layout runs before the
        // children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Three rows plus the load footer give 4.
        assertEquals(4, list.getChildCount());

        list.setAdapter(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(list.getAdapter());
        assertEquals(0, list.getChildCount());

        // The same wrapper instance is attached again, and the count of 4 shows the footer still
        // shows without another call to showLoadView.
        list.setAdapter(pull);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getChildCount());
    }
}
