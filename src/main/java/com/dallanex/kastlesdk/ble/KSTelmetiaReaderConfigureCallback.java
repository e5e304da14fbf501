package com.dallanex.kastlesdk.ble;

/**
 * Result of configuring a Telmetia reader for touring.
 */
public interface KSTelmetiaReaderConfigureCallback {

    void onSuccess();

    void onError(int code, String description);
}
