/*
 * Holds no data, so the event's type alone carries its meaning.
 */
package com.priritor.baiwancangshu.event;

/**
 * 去我的漫步首页
 */
public class GoToMyStrollEvent {

    public GoToMyStrollEvent() {

    }

}
