// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the endpoint of this device and the keys issued to it. The endpoint is set up with an
// invitation code; results arrive on the main looper, as from the device SDK.
package com.assaabloy.mobilekeys.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobileKeys {
    private static final String KEY_INVITATION_CODE = "invitation_code";

    private final SharedPreferences endpoint;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MobileKey> keys = new ArrayList<>();

    MobileKeys(Context context, ApiConfiguration apiConfiguration) {
        endpoint = context.getSharedPreferences("mobilekeys_endpoint_" + apiConfiguration.getApplicationId(), Context.MODE_PRIVATE);
    }

    public boolean isEndpointSetupComplete() {
        return endpoint.getString(KEY_INVITATION_CODE, null) != null;
    }

    public void endpointSetup(MobileKeysCallback callback, String invitationCode, EndpointSetupConfiguration configuration) {
        if (invitationCode == null || invitationCode.trim().isEmpty()) {
            fail(callback, MobileKeysApiErrorCode.INVALID_INVITATION_CODE, "Invalid invitation code");
            return;
        }
        endpoint.edit().putString(KEY_INVITATION_CODE, invitationCode).apply();
        complete(callback);
    }

    public void applicationStartup(MobileKeysCallback callback) {
        complete(callback);
    }

    public void endpointUpdate(MobileKeysCallback callback) {
        if (!isEndpointSetupComplete()) {
            fail(callback, MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up");
            return;
        }
        complete(callback);
    }

    public void unregisterEndpoint(MobileKeysCallback callback) {
        if (!isEndpointSetupComplete()) {
            fail(callback, MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up");
            return;
        }
        endpoint.edit().clear().apply();
        synchronized (keys) {
            keys.clear();
        }
        complete(callback);
    }

    public List<MobileKey> listMobileKeys() {
        if (!isEndpointSetupComplete()) {
            return Collections.emptyList();
        }
        synchronized (keys) {
            return new ArrayList<>(keys);
        }
    }

    private void complete(final MobileKeysCallback callback) {
        handler.post(callback::handleMobileKeysTransactionCompleted);
    }

    private void fail(final MobileKeysCallback callback, final MobileKeysApiErrorCode code, final String message) {
        handler.post(() -> callback.handleMobileKeysTransactionFailed(new MobileKeysException(code, message)));
    }
}
