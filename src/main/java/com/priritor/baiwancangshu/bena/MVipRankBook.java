package com.priritor.baiwancangshu.bena;

/**
 * 书籍排行实体
 */
public class MVipRankBook {
}
