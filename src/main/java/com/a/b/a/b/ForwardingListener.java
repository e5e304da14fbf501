/*
 * Records each incoming pair in the shared ResultNotifier.lastResult before passing it on to a
 * wrapped KeyVerifierListener.
 */
package com.a.b.a.b;

import com.sdk.core.internal.data.IntPair;

public final class ForwardingListener implements ResultNotifier.Listener {
    public ResultNotifier.Listener delegate;

    public ForwardingListener(KeyVerifierListener keyVerifierListener) {
        this.delegate = keyVerifierListener;
    }

    @Override
    public final void onResult(IntPair intPair) {
        // The pair is stored before the delegate runs, so lastResult is already set even if the
        // delegate throws.
        ResultNotifier.lastResult = intPair;
        this.delegate.onResult(intPair);
    }
}
