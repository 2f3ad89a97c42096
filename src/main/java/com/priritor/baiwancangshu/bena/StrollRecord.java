package com.priritor.baiwancangshu.bena;

/**
 * 浏览记录实体
 */
public class StrollRecord {
}
