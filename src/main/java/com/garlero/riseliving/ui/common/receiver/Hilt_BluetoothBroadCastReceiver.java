/*
 * Injects a BluetoothBroadCastReceiver once, on its first broadcast, using the component that
 * BroadcastReceiverComponentManager returns for the given context. onReceive calls inject before
 * handing off to the superclass, so injected members are set first.
 */
package com.garlero.riseliving.ui.common.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.garlero.riseliving.utils.HiltDaggerBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BluetoothBroadCastReceiver extends HiltDaggerBroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  public void inject(Context context) {
    // The volatile check skips the lock after the first injection, and the second check under the
    // lock stops two concurrent calls from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BluetoothBroadCastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBluetoothBroadCastReceiver(UnsafeCasts.<BluetoothBroadCastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
