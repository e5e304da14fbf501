/*
 * Adapts the BLE library's result-and-discovery callback to the SDK's ILockDiscoveryCallback.
 * Found and success events are forwarded unchanged, and each JustinException is wrapped in a
 * ClayException before it is passed on. openDoor creates one adapter per call around the app's
 * callback.
 */
package com.elririx.claysdk.internal;

import com.elririx.claysdk.api.ILockDiscoveryCallback;
import com.elririx.claysdk.api.error.ClayException;
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.Result;

public class DiscoveryCallback implements IJustinBleResultAndDiscoverCallbacks {

    public ILockDiscoveryCallback mCallback;

    public DiscoveryCallback(ILockDiscoveryCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onFailure(JustinException exception) {
        mCallback.onFailure(new ClayException(exception));
    }

    @Override
    public void onPeripheralFound() {
        mCallback.onPeripheralFound();
    }

    @Override
    public void onSuccess(Result result) {
        mCallback.onSuccess(result);
    }
}
