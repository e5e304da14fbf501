/*
 * Base class for ReservationsAlarmReceiver that injects the receiver's fields, from the Hilt
 * component reached through the context, the first time a broadcast arrives. Subclasses must call
 * super.onReceive before they use any injected field.
 */
package com.garlero.riseliving.ui.staff.reservations.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReservationsAlarmReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  public void inject(Context context) {
    // Double-checked locking: the volatile flag skips the lock once injection is done, and the
    // second check under the lock stops two concurrent broadcasts from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ReservationsAlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReservationsAlarmReceiver((ReservationsAlarmReceiver) UnsafeCasts.<ReservationsAlarmReceiver>unsafeCast(this));
          // The flag is set only after injection returns, so an injection that throws is tried
          // again on the next broadcast.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
