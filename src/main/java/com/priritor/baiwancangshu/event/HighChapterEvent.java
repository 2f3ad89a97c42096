/*
 * Carries one int position, fixed at construction and returned by getPosition.
 */
package com.priritor.baiwancangshu.event;

public class HighChapterEvent {
    int position;

    public HighChapterEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
