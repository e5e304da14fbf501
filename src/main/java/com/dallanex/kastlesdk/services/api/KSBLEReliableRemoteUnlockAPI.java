/*
 * Posts a remote-unlock request for one reader, carrying the reader's id and designator, the
 * user's name from preferences and, when found locally, the matching card's details. The
 * constructor always builds the request, looking the card up in the local database by card format
 * id. Token and network are checked only in executeRequest, which reports 9003 or 9000 or else
 * sends the request. Replies and network errors end in prepareAndSendResponse, which wraps only
 * the error into a KSRemoteUnlockResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRemoteUnlockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRemoteUnlockNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.response.KSRemoteUnlockResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSBLEReliableRemoteUnlockAPI extends KSVolleyBaseNetworkAPI {
    /**
     * Both fields are final and set in the constructor, so an instance always refers to the same
     * callback and request.
     */
    public final KSServiceCallback mCallback;
    public final KSGsonRequest<KSRemoteUnlockNetworkResponse, KSRemoteUnlockNetworkRequest> mGsonRequest;

    public KSBLEReliableRemoteUnlockAPI(KSRemoteUnlock remoteUnlock,KSServiceCallback mCallback) {
        this.mCallback = mCallback;

        // Only logged; an empty token does not stop the request from being built here.
        String sessionToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSBLEReliableRemoteUnlockAPI.class, "KSBLEReliableRemoteUnlockAPI",
                TextUtils.isEmpty(sessionToken) ? "Security token missing" : "Security token present");

        KSRequestProvider requestProvider = new KSRequestProvider();
        requestProvider.setUrl("https://www.access.example/Sdk/api/RemoteUnlock");
        requestProvider.setHeaders(getHeaders());

        // The database is opened for one lookup and closed before the request is built, so no
        // handle stays open while the request is pending.
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        // When the lookup gives null, the external number and card id are left unset in the body.
        KSCardDetailsNetworkData cardDetails = KSDatabaseUtil.getCardDetailsByCardFormatId(database, remoteUnlock.getCardFormatId());
        KSDatabaseUtil.closeDatabase(database);

        KSRemoteUnlockNetworkRequest remoteUnlockAPIRequest = new KSRemoteUnlockNetworkRequest();
        remoteUnlockAPIRequest.setReaderId(remoteUnlock.getReaderId());
        remoteUnlockAPIRequest.setReaderDesignator(remoteUnlock.getReaderDesignator());
        // Names are read from preferences at construction time, not when the request executes.
        remoteUnlockAPIRequest.setFirstName(KSAppPreference.getFirstName());
        remoteUnlockAPIRequest.setLastName(KSAppPreference.getLastName());

        if (cardDetails != null) {
            remoteUnlockAPIRequest.setExternalNumber(cardDetails.getExternalNumber());
            remoteUnlockAPIRequest.setCardId(cardDetails.getCardID());
        }
        requestProvider.setBody(remoteUnlockAPIRequest);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSRemoteUnlockNetworkResponse.class);
        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        // Read fresh on each call, so a token saved after construction lets the request that was
        // already built go out.
        String authenticationToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSBLEReliableRemoteUnlockAPI.class, "KSBLEReliableRemoteUnlockAPI",
                TextUtils.isEmpty(authenticationToken) ? "Security token missing" : "Security token present");
        // Token first, then network: with neither, the caller gets 9003.
        if (authenticationToken.equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003));
        } else if (Utils.isNetworkAvailable()) {
            if (mGsonRequest != null)
                mGsonRequest.execute();
        } else prepareAndSendResponse(Utils.prepareError(9000));
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        // The cast relies on the response class set in the constructor.
        KSRemoteUnlockNetworkResponse failureResponse = (KSRemoteUnlockNetworkResponse) response;

        if (failureResponse.isSuccess()) {
            // The reply carries no data back to the caller; success shows only as a null error.
            prepareAndSendResponse(null);
        } else if (!TextUtils.isEmpty(failureResponse.getMessage())) {
            prepareAndSendResponse(Utils.prepareError(9002, failureResponse.getMessage()));
            KSLogger.i(KSBLEReliableRemoteUnlockAPI.class, "KSBLEReliableRemoteUnlockAPI", failureResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002));
        }
    }

    public final void prepareAndSendResponse(KSError error) {

        KSRemoteUnlockResponse serviceResponse = new KSRemoteUnlockResponse();
        // Data is always null here, so callers learn the outcome from the error alone.
        serviceResponse.setData(null);
        serviceResponse.setError(error);
        mCallback.onResponse(serviceResponse);
    }
}
