package com.priritor.baiwancangshu.adapter;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.widget.SlideRecyclerView.SlideRecyclerView;

/**
 * Push message rows (item_notification) of the notification list. A row slides left to uncover
 * its delete button more_view, which carries the row position as its tag.
 */
public class NotificationAdapter extends SlideRecyclerView.SlideAdapter<PushMsg> {

    public NotificationAdapter() {
        super(R.layout.item_notification);
    }
}
