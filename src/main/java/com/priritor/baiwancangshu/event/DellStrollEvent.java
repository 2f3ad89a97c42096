/*
 * Holds no data, so an instance conveys its meaning only through its type.
 */
package com.priritor.baiwancangshu.event;

/**
 * 删除漫步事件
 **/
public class DellStrollEvent {

    public DellStrollEvent() {

    }

}
