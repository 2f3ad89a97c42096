// Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener (the ConvenientBanner
// library), which no registry serves.
package com.bigkoo.convenientbanner.listener;

/**
 * Told the position, in the adapter's data, of the banner page that was clicked.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
