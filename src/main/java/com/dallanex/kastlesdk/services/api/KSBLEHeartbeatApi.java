/*
 * Sends a heartbeat GET that carries the current UTC time as a query parameter, and returns the
 * reply's data string through a KSServiceCallback. The constructor stamps the time and builds the
 * request when a security token exists, or otherwise calls back with error 9003. executeRequest
 * sends the request or reports 9000 when offline. Replies and network errors end in
 * prepareAndSendResponse, which wraps the data and error into a KSCommonResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class KSBLEHeartbeatApi extends KSVolleyBaseNetworkAPI {

    public KSGsonRequest<KSCommonNetworkResponse, Object> mGsonRequest;
    public KSServiceCallback mCallback;

    public KSBLEHeartbeatApi(KSServiceCallback callback) {
        // Set before the try block so that the 9003 callback inside it has a target.
        mCallback = callback;
        // Any exception while building is only logged: mGsonRequest stays null and no callback is
        // sent, so a later executeRequest does nothing.
        try {
            String authenticationToken = Utils.getSecurityTokenFromPreference();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            // getTime returns the current instant whatever zone the calendar uses; the zone that
            // shapes the text is the one set on the formatter next.
            Calendar calendar = Calendar.getInstance(timeZone);

            DateFormat format = new SimpleDateFormat("MM/dd/yyyy'T'HH:mm:ss", Locale.US);
            // Without this the formatter would use the device's default zone, and the sent time
            // would shift by the local offset.
            format.setTimeZone(timeZone);

            KSLogger.d(getClass(), "com.dallanex.kastlesdk.services.api.KSBLEHeartbeatApi",
                    TextUtils.isEmpty(authenticationToken) ? "Security token missing" : "Security token present");
            if (!authenticationToken.equals("")) {
                KSRequestProvider requestProvider = new KSRequestProvider();
                // The time is fixed when the object is built, so a request executed later still
                // reports construction time. The formatted text, with its slashes and colons, is
                // appended to the query as is.
                String url = "https://www.access.example/Sdk/api/Heartbeat?dateTime=" + format.format(calendar.getTime());
                requestProvider.setUrl(url);
                requestProvider.setHeaders(getHeaders());
                // A GET carries no body, so null is set.
                requestProvider.setBody(null);
                requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
                requestProvider.setResponseClass(KSCommonNetworkResponse.class);

                mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
            } else {
                prepareAndSendResponse(Utils.prepareError(9003), null);
            }

        } catch (Exception e) {
            KSLogger.e(KSBLEHeartbeatApi.class, "com.dallanex.kastlesdk.services.api.KSBLEHeartbeatApi", e.getMessage());
        }
    }

    public void executeRequest() {
        if (Utils.isNetworkAvailable()) {
            if (mGsonRequest == null) {
                return;
            }
            mGsonRequest.execute();
        } else if (mGsonRequest != null) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSCommonNetworkResponse failureResponse = (KSCommonNetworkResponse) response;

        if (failureResponse.isSuccess()) {
            // Success needs only the flag; the data string is passed through without a null check.
            prepareAndSendResponse(null, failureResponse.getData());
        } else if (!TextUtils.isEmpty(failureResponse.getMessage())) {
            prepareAndSendResponse(Utils.prepareError(9002, failureResponse.getMessage()), null);
            KSLogger.i(KSBLEHeartbeatApi.class, "com.dallanex.kastlesdk.services.api.KSBLEHeartbeatApi",
                    failureResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * No success flag is set; error is null only on a successful reply, and data is null on every
     * error path.
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse serviceResponse = new KSCommonResponse();
        serviceResponse.setData(data);
        serviceResponse.setError(error);
        mCallback.onResponse(serviceResponse);
    }
}
