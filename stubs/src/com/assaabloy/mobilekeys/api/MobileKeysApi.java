// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the SDK entry point; a plain device SDK that keeps its state in this process.
package com.assaabloy.mobilekeys.api;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

public class MobileKeysApi {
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
        readerConnectionController = new ReaderConnectionController(context.getApplicationContext(), scanConfiguration);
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
