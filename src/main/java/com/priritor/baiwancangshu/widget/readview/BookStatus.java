package com.priritor.baiwancangshu.widget.readview;

/**
 * Result of a page turn asked of ReadingTextView.
 */
public enum BookStatus {
    /** Already on the first page of the first chapter. */
    NO_PRE_PAGE,
    /** Already on the last page of the last chapter. */
    NO_NEXT_PAGE,
    /** The page (or the chapter it opened) is in place. */
    LOAD_SUCCESS
}
