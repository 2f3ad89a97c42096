package com.priritor.baiwancangshu.bena.search;

import java.io.Serializable;

/**
 * One search suggestion; key is the text searched.
 */
public class SearchMatchInfoBean implements Serializable {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
