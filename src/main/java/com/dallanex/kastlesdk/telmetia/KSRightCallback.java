/*
 * Callback for an asynchronous request that yields an array of AlRight values or an error.
 */
package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.models.AlRight;

public interface KSRightCallback {
    void onSuccess(AlRight[] rights);

    void onError(Throwable throwable);
}
