// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the endpoint of this device and the keys issued to it. The endpoint
// is set up with an invitation code redeemed at the Mobile Keys cloud, which issues its keys (the cloud's URL is the setting
// MobileKeysApi.CLOUD_URL); endpoint and keys are kept on the device so they are listed offline. Results arrive on the main looper,
// as from the device SDK.
package com.assaabloy.mobilekeys.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MobileKeys {
    private static final String KEY_ENDPOINT_ID = "endpoint_id";
    private static final String KEY_KEYS = "keys";

    private final SharedPreferences endpoint;
    private final String applicationId;
    private final MobileKeysCloud cloud;
    private final Handler handler = new Handler(Looper.getMainLooper());

    MobileKeys(Context context, ApiConfiguration apiConfiguration) {
        applicationId = apiConfiguration.getApplicationId();
        endpoint = context.getSharedPreferences("mobilekeys_endpoint_" + applicationId, Context.MODE_PRIVATE);
        cloud = new MobileKeysCloud(context);
    }

    public boolean isEndpointSetupComplete() {
        return endpoint.getString(KEY_ENDPOINT_ID, null) != null;
    }

    /**
     * The EndpointSetupConfiguration argument is ignored; only the trimmed invitation code and the
     * application id are sent.
     */
    public void endpointSetup(final MobileKeysCallback callback, String invitationCode, EndpointSetupConfiguration configuration) {
        if (invitationCode == null || invitationCode.trim().isEmpty()) {
            fail(callback, new MobileKeysException(MobileKeysApiErrorCode.INVALID_INVITATION_CODE, "Invalid invitation code"));
            return;
        }
        final JSONObject body = new JSONObject();
        try {
            body.put("invitation_code", invitationCode.trim()).put("application_id", applicationId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        cloud.call("POST", "mobilekeys/endpoints", body, new MobileKeysCloud.Answer() {
            @Override
            public void ok(JSONObject answer) {
                endpoint.edit().putString(KEY_ENDPOINT_ID, answer.optString(KEY_ENDPOINT_ID))
                        .putString(KEY_KEYS, keysOf(answer)).commit();
                complete(callback);
            }

            @Override
            public void failed(MobileKeysException e) {
                fail(callback, e);
            }
        });
    }

    public void applicationStartup(MobileKeysCallback callback) {
        // Reports success at once without doing any startup work.
        complete(callback);
    }

    /** Fetches the keys the cloud holds for this endpoint. */
    public void endpointUpdate(final MobileKeysCallback callback) {
        String endpointId = endpoint.getString(KEY_ENDPOINT_ID, null);
        if (endpointId == null) {
            fail(callback, new MobileKeysException(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up"));
            return;
        }
        cloud.call("GET", "mobilekeys/endpoints/" + endpointId + "/keys", null, new MobileKeysCloud.Answer() {
            @Override
            public void ok(JSONObject answer) {
                endpoint.edit().putString(KEY_KEYS, keysOf(answer)).commit();
                complete(callback);
            }

            @Override
            public void failed(MobileKeysException e) {
                if (e.getErrorCode() == MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP) {
                    endpoint.edit().clear().commit();
                }
                fail(callback, e);
            }
        });
    }

    /** Unregisters the endpoint at the cloud; its keys leave the device. */
    public void unregisterEndpoint(final MobileKeysCallback callback) {
        String endpointId = endpoint.getString(KEY_ENDPOINT_ID, null);
        if (endpointId == null) {
            fail(callback, new MobileKeysException(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up"));
            return;
        }
        cloud.call("DELETE", "mobilekeys/endpoints/" + endpointId, null, new MobileKeysCloud.Answer() {
            @Override
            public void ok(JSONObject answer) {
                endpoint.edit().clear().commit();
                complete(callback);
            }

            @Override
            public void failed(MobileKeysException e) {
                if (e.getErrorCode() == MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP) {
                    endpoint.edit().clear().commit();
                }
                fail(callback, e);
            }
        });
    }

    /** The keys of the endpoint, as last received from the cloud. */
    public List<MobileKey> listMobileKeys() {
        List<MobileKey> keys = new ArrayList<>();
        if (!isEndpointSetupComplete()) {
            return keys;
        }
        try {
            JSONArray stored = new JSONArray(endpoint.getString(KEY_KEYS, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                JSONObject key = stored.getJSONObject(i);
                keys.add(new MobileKey(new KeyIdentifier(key.getString("identifier")), key.optString("card_number", null),
                        key.optString("external_id", null), key.has("end_date") ? new Date(key.getLong("end_date")) : null));
            }
        } catch (JSONException e) {
            return new ArrayList<>();
        }
        return keys;
    }

    private static String keysOf(JSONObject answer) {
        JSONArray keys = answer.optJSONArray(KEY_KEYS);
        return keys == null ? "[]" : keys.toString();
    }

    private void complete(final MobileKeysCallback callback) {
        handler.post(callback::handleMobileKeysTransactionCompleted);
    }

    private void fail(final MobileKeysCallback callback, final MobileKeysException e) {
        handler.post(() -> callback.handleMobileKeysTransactionFailed(e));
    }
}
