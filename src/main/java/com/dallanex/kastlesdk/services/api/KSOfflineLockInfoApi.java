package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSOfflineLockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSOfflineLockDetailResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

/**
 * <h1>KSOfflineLockInfoApi</h1>
 *  <P> KSOfflineLockInfoApi API for getting the offline lock details.
 *  The API uses custom GSON request to fetch results from server. Once API call is successful,
 *  an instance of {@link KSOfflineLockDetailResponse} containing the details of the lock is send using callback
 *  else error details are send.</p>
 *
 */

public class KSOfflineLockInfoApi extends KSVolleyBaseNetworkAPI {
    public KSGsonRequest<KSOfflineLockNetworkResponse, KSOfflineLockNetworkRequest> mGsonRequest;
    public KSServiceCallback mCallback;

    /**
     * Constructor prepare the {@link KSGsonRequest} using the {@link KSRequestProvider}
     *  If user is not authenticated, then API call will not be initialized
     * @param request-KSOfflineLockNetworkRequest sent as the request body
     * @param callback-KSServiceCallback using which the API response instance will be sent to
     */
    public KSOfflineLockInfoApi(@NonNull KSOfflineLockNetworkRequest request, @NonNull KSServiceCallback callback) {
        // Assigned first because an empty token makes the constructor call back at once, before
        // the caller can run executeRequest.
        this.mCallback = callback;
        String securityToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSOfflineLockInfoApi.class,KSOfflineLockInfoApi.class.getName(), "Security token: " + (securityToken.isEmpty() ? "missing" : "present"));
        // An empty token skips building the request, reports 9004 right away, and leaves
        // mGsonRequest null.
        if (securityToken.equals("")){
            prepareAndSendResponse(Utils.prepareError(9004),null);
        }else{
            KSRequestProvider<KSOfflineLockNetworkResponse, KSOfflineLockNetworkRequest> requestProvider= new KSRequestProvider<>();
            requestProvider.setUrl("https://www.sdk-service.example/Sdk/api/OfflineLockInfo");
            requestProvider.setHeaders(getHeaders());
            // The request object becomes the POST body, so its fields must be filled in before
            // this constructor runs.
            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSOfflineLockNetworkResponse.class);
            // onResponse casts to KSOfflineLockNetworkResponse, so that cast depends on the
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
            // Only reached after the empty-token error was sent, so returning here keeps the
            // caller to a single response.
            if(mGsonRequest==null){
                return;
            }
            mGsonRequest.execute();
        } else if (mGsonRequest != null) {
            // With no network the request is never sent, and the caller gets 9000 instead of a
            // server result (unless the empty-token error was already sent).
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(@NonNull Object response) {
        super.onResponse(response);
        KSOfflineLockNetworkResponse offlineLockNetworkResponse = (KSOfflineLockNetworkResponse) response;
        // Both a success flag and non-null data are required. A successful reply with no data is
        // reported as error 9002.
        if (offlineLockNetworkResponse.isSuccess() && offlineLockNetworkResponse.getData() != null) {
            prepareAndSendResponse(null, offlineLockNetworkResponse.getData());
        } else if (!TextUtils.isEmpty(offlineLockNetworkResponse.getMessage())) {
            // A non-empty server message is passed to the caller in the error and is logged after
            // the callback returns.
            prepareAndSendResponse(Utils.prepareError(9002, offlineLockNetworkResponse.getMessage()), null);
            KSLogger.i(KSOfflineLockInfoApi.class,KSOfflineLockInfoApi.class.getName(), offlineLockNetworkResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * The method will be invoked once API response
     * The APIResponse instance is passed back
     *
     * @param serviceError            Instance of KSError containing the errors details while calling the API
     * @param offlineLockNetworkData Instance of KSOfflineLockNetworkData to pass back in case success response is received
     */
    public final void prepareAndSendResponse(KSError serviceError, KSOfflineLockNetworkData offlineLockNetworkData) {
        // Data and error are set together, and exactly one of them is non-null in every call made
        // here.
        KSOfflineLockDetailResponse offlineLockDetailResponse = new KSOfflineLockDetailResponse();
        offlineLockDetailResponse.setData(offlineLockNetworkData);
        offlineLockDetailResponse.setError(serviceError);
        mCallback.onResponse(offlineLockDetailResponse);
    }
}
