/*
 * Holds a single name for a home row, set once in the constructor and shown to the layout through
 * a bindable getter.
 */
package com.priritor.baiwancangshu.bena.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * A row showing one name.
 */
public class HomeTen extends BaseObservable {
    private String name;

    public HomeTen(String name) {
        this.name = name;
    }

    @Bindable
    public String getName() {
        return name;
    }
}
