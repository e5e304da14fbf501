/*
 * Lifecycle adapter that sends a lifecycle owner's start and stop events to the listener's
 * onMoveToForeground and onMoveToBackground. Every other event, and each ON_ANY pass, is ignored.
 */
package com.norvevik.mobileaccesscore;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OpenpathMobileAccessCore_OpenpathLifecycleListener_LifecycleAdapter implements GeneratedAdapter {

    public final OpenpathMobileAccessCore.OpenpathLifecycleListener mReceiver;

    public OpenpathMobileAccessCore_OpenpathLifecycleListener_LifecycleAdapter(
            OpenpathMobileAccessCore.OpenpathLifecycleListener receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no handler for every event, so the ON_ANY pass returns at once; the
        // real event arrives in its own call with onAny false.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, the method runs only if approveCall allows this name and call type,
            // which stops it from running twice for one event. With no logger it always runs.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
    }
}
