/*
 * Forwards process lifecycle events to the BLE manager singleton and the logger. On create it
 * registers receivers, and on destroy it unregisters them. On stop it flushes buffered logs
 * asynchronously and reports the app as off-screen. On start it reports the app as on-screen and
 * starts a background thread. The lifecycle library invokes each method through its
 * OnLifecycleEvent annotation.
 */
package com.dallanex.kastlesdk.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.norvevik.mobileaccesscore.m$$ExternalSyntheticLambda0;

public class AppLifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppProcessCreate() {
        KSLogger.i(null, "com.dallanex.kastlesdk.lifecycle.AppLifecycleObserver", "App Process Created");
        KSBLEManager.getInstance().registerReceivers();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAppProcessDestroy() {
        KSLogger.i(null, "com.dallanex.kastlesdk.lifecycle.AppLifecycleObserver", "App Process Destroyed");
        KSBLEManager.getInstance().unregisterReceiver();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        KSLogger.i(null, "com.dallanex.kastlesdk.lifecycle.AppLifecycleObserver", "Application moves into background");
        // Buffered lines below the 4 KB flush threshold would otherwise stay only in memory while
        // the app is stopped, so they are written out on a worker thread here.
        KSLogger.saveLogsAsync();
        KSBLEManager.getInstance().onAppScreenOnOff(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        KSLogger.i(null, "com.dallanex.kastlesdk.lifecycle.AppLifecycleObserver", "Application moves into foreground");
        KSBLEManager.getInstance().onAppScreenOnOff(true);

        // Runs the lambda bound to this observer on a new thread, so the foreground callback
        // returns without waiting for it.
        Thread foregroundThread = new Thread(new m$$ExternalSyntheticLambda0(this, 5));
        foregroundThread.start();
    }

}
