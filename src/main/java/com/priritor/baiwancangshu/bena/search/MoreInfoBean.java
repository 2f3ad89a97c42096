package com.priritor.baiwancangshu.bena.search;

/**
 * The "search more" suggestion for a key.
 */
public class MoreInfoBean extends SearchMatchInfoBean {
    public MoreInfoBean(String key) {
        setKey(key);
    }

    public String getName() {
        return getKey();
    }
}
