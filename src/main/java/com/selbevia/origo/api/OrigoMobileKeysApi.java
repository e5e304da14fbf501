/*
 * Wraps one Mobile Keys SDK instance behind a lazily created, process-wide singleton. initialize
 * hands the SDK objects inside the Origo configurations to the SDK. Only when the SDK then reports
 * itself initialized does it build the Origo wrappers for the keys and the reader controller, so
 * both getters return null until then.
 */
package com.selbevia.origo.api;

import android.content.Context;

import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.selbevia.origo.api.ble.OrigoScanConfiguration;

/**
 * The Origo SDK entry point, over its own Mobile Keys SDK instance.
 */
public class OrigoMobileKeysApi {
    private static OrigoMobileKeysApi instance;

    private final MobileKeysApi mobileKeysApi = new MobileKeysApi();
    private OrigoMobileKeys mobileKeys;
    private OrigoReaderConnectionController readerConnectionController;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized OrigoMobileKeysApi getInstance() {
        if (instance == null) {
            instance = new OrigoMobileKeysApi();
        }
        return instance;
    }

    public synchronized void initialize(Context context, OrigoApiConfiguration apiConfiguration,
                                        OrigoScanConfiguration scanConfiguration, String applicationId) {
        mobileKeysApi.initialize(context, apiConfiguration.getAamsRef(), scanConfiguration.getAamsRef());
        // When the SDK stays uninitialized, both wrapper fields keep their earlier values, which
        // are null on a first call.
        if (mobileKeysApi.isInitialized()) {
            mobileKeys = new OrigoMobileKeys(mobileKeysApi.getMobileKeys());
            readerConnectionController = new OrigoReaderConnectionController(mobileKeysApi.getReaderConnectionController());
        }
    }

    public boolean isInitialized() {
        return mobileKeysApi.isInitialized();
    }

    public OrigoMobileKeys getMobileKeys() {
        return mobileKeys;
    }

    public OrigoReaderConnectionController getOrigiReaderConnectionController() {
        return readerConnectionController;
    }
}
