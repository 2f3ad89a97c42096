// Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator (the ConvenientBanner
// library), which no registry serves.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes a new holder for each banner page.
 */
public interface CBViewHolderCreator<H extends Holder> {
    H createHolder();
}
