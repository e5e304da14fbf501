// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the SDK entry point: the endpoint's keys (MobileKeys, from the cloud
// at the CLOUD_URL setting) and the reader controller.
package com.assaabloy.mobilekeys.api;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

public class MobileKeysApi {
    /** The stand-in's settings (preferences name) and the base URL of the Mobile Keys cloud in them. */
    public static final String SETTINGS = "mobilekeys_settings";
    public static final String CLOUD_URL = "cloud_url";

    private static MobileKeysApi instance;

    private boolean initialized;
    private MobileKeys mobileKeys;
    private ReaderConnectionController readerConnectionController;

    public static synchronized MobileKeysApi getInstance() {
        if (instance == null) {
            instance = new MobileKeysApi();
        }
        return instance;
    }

    public synchronized void initialize(Context context, ApiConfiguration apiConfiguration, ScanConfiguration scanConfiguration) {
        if (initialized) {
            return;
        }
        mobileKeys = new MobileKeys(context.getApplicationContext(), apiConfiguration);
        readerConnectionController = new ReaderConnectionController(context.getApplicationContext(), scanConfiguration, mobileKeys);
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public MobileKeys getMobileKeys() {
        return mobileKeys;
    }

    public ReaderConnectionController getReaderConnectionController() {
        return readerConnectionController;
    }
}
