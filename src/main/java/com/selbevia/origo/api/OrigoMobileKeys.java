/*
 * Wraps a MobileKeys instance, so callers use Origo types for the endpoint calls and the key list.
 * Each endpoint call changes its OrigoMobileKeysCallback into a MobileKeysCallback, which passes
 * completion and failure back. A failure arrives with its exception wrapped in an
 * OrigoMobileKeysException. listMobileKeys wraps each returned key in an OrigoMobileKey.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration;
import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoint and its keys, as Origo types.
 */
public class OrigoMobileKeys {
    private final MobileKeys aamsRef;

    public OrigoMobileKeys(MobileKeys aamsRef) {
        this.aamsRef = aamsRef;
    }

    public boolean isEndpointSetupComplete() {
        return aamsRef.isEndpointSetupComplete();
    }

    public void endpointSetup(OrigoMobileKeysCallback callback, String invitationCode) {
        // Always passes a default EndpointSetupConfiguration, so callers cannot set setup options
        // here.
        aamsRef.endpointSetup(toAams(callback), invitationCode, new EndpointSetupConfiguration.Builder().build());
    }

    public void applicationStartup(OrigoMobileKeysCallback callback) {
        aamsRef.applicationStartup(toAams(callback));
    }

    public void endpointUpdate(OrigoMobileKeysCallback callback) {
        aamsRef.endpointUpdate(toAams(callback));
    }

    public void unregisterEndpoint(OrigoMobileKeysCallback callback) {
        aamsRef.unregisterEndpoint(toAams(callback));
    }

    /**
     * Builds a new list on each call. Keys added to the endpoint later show up only in a later
     * call.
     */
    public List<OrigoMobileKey> listMobileKeys() {
        List<OrigoMobileKey> keys = new ArrayList<>();
        for (MobileKey key : aamsRef.listMobileKeys()) {
            keys.add(new OrigoMobileKey(key));
        }
        return keys;
    }

    /**
     * Makes a new adapter for each call. Success and failure go to the same callback object the
     * caller passed in.
     */
    private static MobileKeysCallback toAams(final OrigoMobileKeysCallback callback) {
        return new MobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                callback.handleMobileKeysTransactionCompleted();
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException mobileKeysException) {
                // Wraps the library exception, so handlers see only the Origo exception type.
                callback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(mobileKeysException));
            }
        };
    }
}
