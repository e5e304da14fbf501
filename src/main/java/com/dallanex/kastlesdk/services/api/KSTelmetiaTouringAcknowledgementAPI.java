/*
 * Sends one touring acknowledgement to the backend as a POST and reports the outcome to a
 * KSServiceCallback as a KSTelmetiaTourAcknowledgeResponse. The constructor builds the request.
 * executeRequest checks the preconditions before sending it. onResponse and onError turn the
 * server's answer into a callback through prepareAndSendResponse.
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
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaTourAcknowledgementModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourAcknowledgeResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

/**
 * API Call to send Acknowledgement for touring reader sync
 */
public class KSTelmetiaTouringAcknowledgementAPI extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    public final KSTelmetiaTourAcknowledgementModel mTelmetiaTourAcknowlegementModel;
    public final KSGsonRequest<KSCommonNetworkResponse, KSTelmetiaTourAcknowledgementModel> mGsonRequest;

    /**
     * The model itself is the request body and the reply is parsed as KSCommonNetworkResponse;
     * this object is handed to KSGsonRequest as its listener, so its onResponse and onError
     * receive the outcome.
     */
    public KSTelmetiaTouringAcknowledgementAPI(KSTelmetiaTourAcknowledgementModel kSTelmetiaTourAcknowledgementModel, KSServiceCallback mCallback) {
        this.mCallback = mCallback;
        this.mTelmetiaTourAcknowlegementModel = kSTelmetiaTourAcknowledgementModel;

        KSRequestProvider requestProvider = new KSRequestProvider();
        requestProvider.setUrl("https://www.sdk-backend.example/Sdk/api/TelmetiaLockTourAcknowledgment");
        requestProvider.setHeaders(getHeaders());
        requestProvider.setBody(this.mTelmetiaTourAcknowlegementModel);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSCommonNetworkResponse.class);

        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        // 9003: missing security token
        if (TextUtils.isEmpty(Utils.getSecurityTokenFromPreference())) {
            prepareAndSendResponse(Utils.prepareError(9003));
            return;
        }

        // 9000: no network available
        if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000));
            return;
        }

        if (mGsonRequest != null) {
            mGsonRequest.execute();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object response) {
        // The base class handles the response before this class maps it.
        super.onResponse(response);

        KSCommonNetworkResponse telmetiaAcknowledgeResponse = (KSCommonNetworkResponse) response;
        KSError error = null;
        if (telmetiaAcknowledgeResponse.isSuccess()) {
            // A null error is what marks success in prepareAndSendResponse.
            prepareAndSendResponse(error);
        } else {
            // 9002: server reported a failure
            if (!TextUtils.isEmpty(telmetiaAcknowledgeResponse.getMessage())) {
                error = Utils.prepareError(9002, telmetiaAcknowledgeResponse.getMessage());
                KSLogger.i(KSTelmetiaTouringAcknowledgementAPI.class, KSTelmetiaTouringAcknowledgementAPI.class.getCanonicalName(), telmetiaAcknowledgeResponse.getMessage());
            } else {
                error = Utils.prepareError(9002);
            }

            // The server's own error code is attached to the 9002 error together with any message.
            Utils.setAPIErrorCode(error, telmetiaAcknowledgeResponse.getErrorCode());
            prepareAndSendResponse(error);
        }
    }

    /**
     * Each outcome of this class is reported through this method. The lock serial number is set
     * only on success, and KSTelmetiaTouringAcknowledgementDataService uses it to find and delete
     * the matching stored request.
     */
    public final void prepareAndSendResponse(KSError error) {
        KSTelmetiaTourAcknowledgeResponse response = new KSTelmetiaTourAcknowledgeResponse();
        if (error == null) {
            response.setReaderSerialNumber(this.mTelmetiaTourAcknowlegementModel.getLockSerialNumber());
            response.setSuccess(true);
        } else {
            response.setSuccess(false);
            response.setError(error);
        }
        mCallback.onResponse(response);
    }
}
