/*
 * Injects dependencies into CallNotificationReceiver the first time a broadcast arrives, then
 * passes the broadcast on to the parent receiver. The volatile injected flag and injectedLock
 * together make sure injection runs once, even when onReceive is called concurrently.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.garlero.riseliving.utils.HiltDaggerBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CallNotificationReceiver extends HiltDaggerBroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  public void inject(Context context) {
    // The first check skips the lock once injection is done, and the second check, made under the
    // lock, stops a thread that was waiting from injecting again.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((CallNotificationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectCallNotificationReceiver(UnsafeCasts.<CallNotificationReceiver>unsafeCast(this));
          // The flag is set only after injection returns, so a failed injection is retried on the
          // next broadcast.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection has to come before super.onReceive so that the fields are set before the broadcast
    // is handled.
    inject(context);
    super.onReceive(context, intent);
  }
}
