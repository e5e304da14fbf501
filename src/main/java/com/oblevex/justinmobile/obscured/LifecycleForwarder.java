/*
 * Adapts an ActivityLifecycleListener2 to Application.ActivityLifecycleCallbacks by passing each
 * of the seven callbacks, with the same arguments, straight to the delegate. No callback adds
 * behaviour or filters activities.
 */
package com.oblevex.justinmobile.obscured;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {

    /**
     * This must be non-null before the platform delivers any callback, since it is called without
     * a check; reassigning it redirects all later callbacks.
     */
    public ActivityLifecycleListener2 delegate;

    public LifecycleForwarder(ActivityLifecycleListener2 activityLifecycleListener2) {
        delegate = activityLifecycleListener2;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        delegate.onActivityCreated(activity, bundle);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        delegate.onActivityDestroyed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        delegate.onActivityPaused(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        delegate.onActivityResumed(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        delegate.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        delegate.onActivityStarted(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        delegate.onActivityStopped(activity);
    }

}
