/*
 * Base class for RiseBeaconService that ties Hilt field injection to the Service lifecycle.
 * onCreate calls inject before super.onCreate. inject gets the component from a lazily built
 * ServiceComponentManager and hands this service to injectRiseBeaconService. The injected flag
 * limits this to one run per instance.
 */
package com.garlero.riseliving.ui.common.beacon;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RiseBeaconService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected boolean injected = false;

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile read lets later calls skip the lock, and the second null
   * check inside it stops two threads from each creating a manager.
   */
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RiseBeaconService_GeneratedInjector) this.generatedComponent()).injectRiseBeaconService(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
