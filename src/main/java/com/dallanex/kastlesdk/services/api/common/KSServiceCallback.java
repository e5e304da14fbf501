package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Receives the result of an SDK service call: the response of the call's own type, or one whose
 * error is set.
 */
public interface KSServiceCallback {

    void onResponse(KSServiceResponse response);
}
