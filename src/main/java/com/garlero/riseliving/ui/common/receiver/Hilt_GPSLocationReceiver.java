/*
 * Injects a GPSLocationReceiver once, on its first broadcast, taking the component from
 * BroadcastReceiverComponentManager for the given context. onReceive runs inject before the
 * superclass call, so injected members are in place first.
 */
package com.garlero.riseliving.ui.common.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.garlero.riseliving.utils.HiltDaggerBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GPSLocationReceiver extends HiltDaggerBroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  public void inject(Context context) {
    // With the unlocked volatile read, later calls skip synchronization. The recheck inside the
    // lock keeps two racing calls from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((GPSLocationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectGPSLocationReceiver(UnsafeCasts.<GPSLocationReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
