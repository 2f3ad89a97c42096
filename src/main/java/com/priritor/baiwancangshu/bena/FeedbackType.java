package com.priritor.baiwancangshu.bena;

import java.io.Serializable;

/**
 * One feedback type.
 */
public class FeedbackType implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
