/*
 * Callback for an asynchronous request that yields an array of AlPayload values or an error.
 */
package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.models.AlPayload;

public interface KSPayloadCallback {
    void onSuccess(AlPayload[] payloads);

    void onError(Throwable throwable);
}
