package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSNonBleReadersResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

/**
 * <h1>KSNonBleReadersApi</h1>
 *  <P> KSNonBleReadersApi API for getting "ble free" readers. The API uses custom GSON request to fetch
 *  results from server. Once API call is successful, an instance of {@link KSNonBleReadersResponse} containing
 *  the details of "ble free" readers is send using callback else error details are send.</p>
 *
 */

public class KSNonBleReadersApi extends KSVolleyBaseNetworkAPI {
    public KSGsonRequest<KSNonBleReadersNetworkResponse, Object> mGsonRequest;
    public KSServiceCallback mCallback;

    /**
     * Constructor prepare the {@link KSGsonRequest} using the {@link KSRequestProvider}
     *  If user is not authenticated, then API call will not be initialized
     * @param callback-KSServiceCallback using which the API response instance will be sent to
     */
    public KSNonBleReadersApi(@NonNull KSServiceCallback callback) {
        // Assigned first because the empty-token branch below delivers its error through this
        // callback while the constructor is still running.
        this.mCallback = callback;
        String securityToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSNonBleReadersApi.class,KSNonBleReadersApi.class.getName(), "Security token: " + (securityToken.isEmpty() ? "missing" : "present"));
        // With an empty token no request is built: the caller gets error 9003 here, during
        // construction, and executeRequest later does nothing.
        if (securityToken.equals("")){
            prepareAndSendResponse(Utils.prepareError(9003),null);
        }else{
            KSRequestProvider<KSNonBleReadersNetworkResponse, Object> requestProvider= new KSRequestProvider<>();
            requestProvider.setUrl("https://www.sdk-service.example/Sdk/api/NonBleReaders");
            requestProvider.setHeaders(getHeaders());
            requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
            requestProvider.setResponseClass(KSNonBleReadersNetworkResponse.class);
            // This object is both the success and the error listener, and onResponse casts to the
            // response class set above.
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    /**
     * executeRequest method check whether internet connection is available or not
     * then excute the {@link KSGsonRequest}
     * in case of error it returns the KSError instance.
     * For unauthenticated user, call back method is not invoked
     */
    public void executeRequest() {
        if (Utils.isNetworkAvailable()) {
            // Null only after the empty-token path, whose error was already delivered, so
            // returning here sends no second response.
            if(mGsonRequest==null){
                return;
            }
            mGsonRequest.execute();
        } else if (mGsonRequest != null) {
            // An unauthenticated caller with no network already got 9003 from the constructor and
            // gets no 9000 here.
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(@NonNull Object response) {
        // The base handler runs before the cast and the callback.
        super.onResponse(response);
        KSNonBleReadersNetworkResponse serviceLocksResponse = (KSNonBleReadersNetworkResponse) response;
        // A success flag with null data counts as failure and falls through to the error branches.
        if (serviceLocksResponse.isSuccess() && serviceLocksResponse.getData() != null) {
            prepareAndSendResponse(null, serviceLocksResponse.getData());
        } else if (!TextUtils.isEmpty(serviceLocksResponse.getMessage())) {
            // The server message is carried in the error, and the callback runs before the message
            // is logged.
            prepareAndSendResponse(Utils.prepareError(9002, serviceLocksResponse.getMessage()), null);
            KSLogger.i(KSNonBleReadersApi.class,KSNonBleReadersApi.class.getName(), serviceLocksResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * The method will be invoked once API response or error is received
     * The APIResponse instance is passed back
     *
     * @param serviceError           Instance of KSError containing the errors details while calling the API
     * @param serviceLocksNetworkData Instance of KSNonBleReadersNetworkData to pass back in case success response is received
     */
    public final void prepareAndSendResponse(KSError serviceError, KSNonBleReadersNetworkData serviceLocksNetworkData) {
        // Each call in this class sets exactly one of data or error, and the other stays null.
        KSNonBleReadersResponse serviceLocksResponse = new KSNonBleReadersResponse();
        serviceLocksResponse.setData(serviceLocksNetworkData);
        serviceLocksResponse.setError(serviceError);
        mCallback.onResponse(serviceLocksResponse);
    }
}
