/*
 * Posts a lock-audit request to the server and hands the returned data string back through a
 * KSServiceCallback. The constructor builds the request only when a security token exists, and
 * otherwise reports error 9003 at once. executeRequest sends the request or reports 9000 when
 * offline. Replies and network errors both end in prepareAndSendResponse, which wraps an error and
 * a data string into a KSCommonResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAuditLockDataRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSAuditLockdataApi extends KSVolleyBaseNetworkAPI {

    public KSGsonRequest<KSCommonNetworkResponse, KSAuditLockDataRequest> mGsonRequest;
    public KSServiceCallback mCallback;

    public KSAuditLockdataApi(KSAuditLockDataRequest request, KSServiceCallback callback) {
        // Assigned before the token check because the empty-token branch calls back from inside
        // the constructor, before the caller holds the object.
        mCallback = callback;
        String authenticationToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSAuditLockdataApi.class, "com.dallanex.kastlesdk.services.api.KSAuditLockdataApi",
                TextUtils.isEmpty(authenticationToken) ? "Security token missing" : "Security token present");
        if (!authenticationToken.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider();
            requestProvider.setUrl("https://www.access.example/Sdk/api/AuditLockData");
            requestProvider.setHeaders(getHeaders());
            // The caller's request object is sent as the body unchanged.
            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    /**
     * With mGsonRequest null this returns with no callback, as the constructor already sent 9003;
     * otherwise with the network down a 9000 callback follows.
     */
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
        // The cast relies on the response class set in the constructor; the variable holds
        // successful replies too.
        KSCommonNetworkResponse failureResponse = (KSCommonNetworkResponse) response;

        if (failureResponse.isSuccess()) {
            // On success the server's data string goes back to the caller untouched; nothing here
            // parses it.
            String accessLog = failureResponse.getData();
            prepareAndSendResponse(null, accessLog);
        } else if (!TextUtils.isEmpty(failureResponse.getMessage())) {
            // The callback runs before the message is logged, so the log line comes after any work
            // the callback does synchronously.
            prepareAndSendResponse(Utils.prepareError(9002, failureResponse.getMessage()), null);
            KSLogger.i(KSAuditLockdataApi.class, "com.dallanex.kastlesdk.services.api.KSAuditLockdataApi",
                    failureResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * No success flag is set, so callers tell outcomes apart by whether error is null, which here
     * happens only on a successful reply. data is null on every error path.
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse serviceResponse = new KSCommonResponse();
        serviceResponse.setData(data);
        serviceResponse.setError(error);
        mCallback.onResponse(serviceResponse);
    }
}
