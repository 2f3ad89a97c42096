package com.priritor.baiwancangshu.bena;

import java.io.Serializable;

/**
 * An extra home tab. isTop "1" hides it from the tab bar; booklistPosition is sent as module.
 */
public class IndexModule implements Serializable {
    private String isTop;
    private String moduleName;
    private String srcimg;
    private String booklistPosition;

    public String getIsTop() {
        return isTop;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getSrcimg() {
        return srcimg;
    }

    public String getBooklistPosition() {
        return booklistPosition;
    }
}
