package com.oblevex.justinmobile.obscured;

import android.app.Application;

/**
 * This class registers listeners that is going to be themselves registered to
 * the {@link Application.ActivityLifecycleCallbacks} or to the {@link LifecycleManager}.
 * The aim of this class is to encapsulate the management of the lifecycle listeners.
 */
public class ActivityLifecycleRegistry {

    /**
     * A compile-time constant. While false, only the Application callbacks path runs, and the
     * LifecycleManager branches never execute.
     */
    public static final boolean useLifecycleManager = false;

    public static void register(final Application application, final ActivityLifecycleListener2 listener) {
        if (useLifecycleManager) {
            LifecycleManager manager = LifecycleManager.getInstance();
            // register and unregister lock the same listener list, so an add and a remove never
            // overlap.
            synchronized (manager.listeners) {
                manager.listeners.add(listener);
            }
        } else {
            // Register to receive activity notifications events
            application.registerActivityLifecycleCallbacks(new LifecycleForwarder(listener));
        }
    }

    public static void unregister(final Application application, final ActivityLifecycleListener2 listener) {
        if (useLifecycleManager) {
            LifecycleManager manager = LifecycleManager.getInstance();
            synchronized (manager.listeners) {
                manager.listeners.remove(listener);
            }
        } else {
            // Unregister to avoid receiving notification about the lifecycle events
            application.unregisterActivityLifecycleCallbacks(new LifecycleForwarder(listener));
        }
    }
}
