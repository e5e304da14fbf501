package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;

/**
 * This interface declares the callback to get the error codes for process failed during read, attestation
 * and unlock reader service.
 */
public interface KSBLEFailureCallback {

    /**
     * This callback will be received upon read reader, attest reader and unlock reader service failed.
     */
    void onBLEProcessFailed(KSBLEReaderErrorModel errorModel);
}
