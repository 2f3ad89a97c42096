/*
 * Holds one feedback reason: fid and name come from the server, and checked is toggled by the
 * screen. It extends BaseObservable for data binding and is Serializable so it can be passed
 * whole.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import java.io.Serializable;

/**
 * One reader feedback reason; checked is set by the screen.
 */
public class ReadFeedback extends BaseObservable implements Serializable {
    private String fid;
    private String name;
    /**
     * Starts false; setChecked stores the value but sends no property-change notification.
     */
    private boolean checked;

    public String getFid() {
        return fid;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
