/*
 * Gives the messaging service field injection that runs once per instance. onCreate calls inject
 * before the superclass setup. inject asks componentManager for the component, and
 * componentManager builds a ServiceComponentManager for this service on first use, using
 * double-checked locking on componentManagerLock. The component is then cast to the injector
 * interface, which fills in the subclass's fields.
 */
package com.garlero.riseliving.network.notifications;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
public abstract class Hilt_FirebaseMessageListenerService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the fully
     * built manager.
     */
    public volatile ServiceComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a second call, even one made during injection, does
            // nothing.
            injected = true;
            FirebaseMessageListenerService_GeneratedInjector
                    injector = (FirebaseMessageListenerService_GeneratedInjector) generatedComponent();
            injector.injectFirebaseMessageListenerService(
                    UnsafeCasts.<FirebaseMessageListenerService>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
