/*
 * Lets a paged list ask its view model for the next page.
 */
package com.priritor.baiwancangshu.viewmodel;

public interface NextPageViewModel {
    boolean nextPage();
}
