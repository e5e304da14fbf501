package com.dallanex.kastlesdk.services.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;

import java.util.HashMap;

/**
 * Base of the SDK's Volley service calls: it is both the success listener and the error listener
 * of its KSGsonRequest, turns Volley errors into KSError and supplies the request headers.
 *
 * @param <T> type of the parsed response
 */
public abstract class KSVolleyBaseNetworkAPI<T> implements KSVolleyResponseListener<T>, Response.ErrorListener {

    public static final String TAG = KSVolleyBaseNetworkAPI.class.getCanonicalName();

    /**
     * Whether the stored security token goes with the request; calls made before the user is
     * registered send none.
     */
    public final boolean mIsAuthenticationRequired;

    public KSVolleyBaseNetworkAPI() {
        this(true);
    }

    public KSVolleyBaseNetworkAPI(boolean isAuthenticationRequired) {
        mIsAuthenticationRequired = isAuthenticationRequired;
    }

    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        if (mIsAuthenticationRequired) {
            headers.put("SecurityToken", Utils.getSecurityTokenFromPreference());
        }
        return headers;
    }

    @Override
    public void onResponse(T response) {
        KSLogger.d(null, TAG, "Response received : " + (response != null ? response.getClass().getSimpleName() : "null"));
    }

    /**
     * Receives the error of a service call.
     */
    public <E> void onError(KSError error) {
        KSLogger.e(null, TAG, "Service error : " + error);
    }

    /**
     * No connection or timeout is reported as 9000, a refused token (HTTP 401/403) as 9003 and
     * anything else as 9002.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        KSError error;
        if (volleyError instanceof NoConnectionError || volleyError instanceof TimeoutError) {
            error = Utils.prepareError(9000);
        } else if (volleyError instanceof AuthFailureError) {
            error = Utils.prepareError(9003);
        } else {
            error = Utils.prepareError(9002);
        }
        KSLogger.e(null, TAG, "Volley error : " + volleyError);
        onError(error);
    }
}
