/*
 * Base of the filter choices: a name shown through binding and a checked flag the screen toggles.
 * Subclasses add only their own id getter.
 */
package com.priritor.baiwancangshu.bena.filtrate;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.talratra.baselib.BR;
import java.io.Serializable;

/**
 * One filter choice; checked is set by the screen.
 */
public class BaseFiltrate extends BaseObservable implements Serializable {
    private String name;
    private boolean checked;

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * notifyPropertyChanged(BR.checked) makes bound views redraw at once; without it a toggled
     * choice would keep its old look until a full rebind.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }
}
