/*
 * Declares an empty class with no fields or methods.
 */
package com.priritor.baiwancangshu.bena;

public class ChapterFeedback {
}
