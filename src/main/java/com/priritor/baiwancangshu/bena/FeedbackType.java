package com.priritor.baiwancangshu.bena;

import java.io.Serializable;

/**
 * One feedback type: the code sent as the feedback's type, and the name shown.
 */
public class FeedbackType implements Serializable {
    private String type;
    private String name;

    public FeedbackType(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
