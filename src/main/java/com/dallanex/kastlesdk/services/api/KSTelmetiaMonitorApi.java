/*
 * Sends a monitoring record to the service with an HTTP POST and reports the outcome through a
 * KSServiceCallback. The constructor builds the Gson request once from the given body and the base
 * class headers. executeRequest then sends it only if a security token is stored, the user is
 * registered with a PIN set, and the network is available. Every path ends in
 * prepareAndSendResponse, which hands the callback a KSCommonResponse: a local rejection, a server
 * reply or a transport error.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaMonitorRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSTelmetiaMonitorApi extends KSVolleyBaseNetworkAPI {
    /**
     * This object is passed as both listener and error listener, so replies arrive at onResponse
     * or onError below.
     */
    public KSGsonRequest<KSCommonNetworkResponse, KSTelmetiaMonitorRequest> mRequest;
    public final KSServiceCallback mCallback;

    public KSTelmetiaMonitorApi(KSTelmetiaMonitorRequest telmetiaMonitorRequest, KSServiceCallback callback) {
        this.mCallback = callback;

        KSRequestProvider provider = new KSRequestProvider();
        provider.setUrl("https://api.service.example/AccessSdk/api/APIMonitoring");
        provider.setHeaders(getHeaders());
        provider.setBody(telmetiaMonitorRequest);
        provider.setMethodType(KSServiceConstants.MethodType.POST);
        provider.setResponseClass(KSCommonNetworkResponse.class);
        this.mRequest = new KSGsonRequest<>(provider, this, this);
    }

    public void executeRequest() {
        // The checks run in this order, and the first one that fails sends a single callback and
        // returns, so the request is not sent.
        String securityToken = Utils.getSecurityTokenFromPreference();
        if (securityToken.equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
            return;
        }
        //If user not yet registered for SDK or Pin is not yet set then return Error response.
        if (!KSAppPreference.isRegisterUser() || !KSAppPreference.isPinSet()) {
            prepareAndSendResponse(Utils.prepareError(9013), null);
            return;
        }

        if (Utils.isNetworkAvailable()) {
            if (mRequest != null)
                mRequest.execute();
        } else {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    /**
     * Runs synchronously on the caller's thread. Every caller passes null for one of error or
     * data.
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        mCallback.onResponse(response);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);

        // The cast relies on the response class set on the provider. A failure carrying a server
        // message attaches that message to the error and logs it. A failure with an empty message
        // yields the bare code.
        KSCommonNetworkResponse networkResponse = (KSCommonNetworkResponse) response;
        if (networkResponse.isSuccess()) {
            prepareAndSendResponse(null, networkResponse.getData());
        } else if (!TextUtils.isEmpty(networkResponse.getMessage())) {
            prepareAndSendResponse(Utils.prepareError(9002, networkResponse.getMessage()), null);
            KSLogger.i(KSTelmetiaMonitorApi.class, "onResponse", networkResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }
}
