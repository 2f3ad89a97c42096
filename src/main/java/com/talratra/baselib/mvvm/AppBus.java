package com.talratra.baselib.mvvm;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's event bus (Otto), one for the whole process.
 */
public class AppBus extends Bus {

    private static final AppBus instance = new AppBus();

    private AppBus() {
        super(ThreadEnforcer.ANY);
    }

    public static AppBus getInstance() {
        return instance;
    }

    /**
     * Unregistering an object that was never registered is not an error here: fragments and
     * dialogs unregister on teardown whether or not they got as far as registering.
     */
    @Override
    public void unregister(Object object) {
        try {
            super.unregister(object);
        } catch (IllegalArgumentException ignored) {
        }
    }
}
