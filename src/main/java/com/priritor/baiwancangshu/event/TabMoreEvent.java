/*
 * Carries one TabMoreItem, given at construction and returned unchanged by getItem.
 */
package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.TabMoreItem;

public class TabMoreEvent {
    TabMoreItem item;

    public TabMoreEvent(TabMoreItem item) {
        this.item = item;
    }

    public TabMoreItem getItem() {
        return item;
    }
}
