/*
 * Asks the server to dispatch an elevator from a detected beacon's floor to a chosen destination
 * floor through the DestinationDispatchElevator endpoint, and reports the result through a
 * KSServiceCallback. The constructor always builds the POST request. It fills the cardholder name
 * and card id and external number from KSAppPreference. Only when both the beacon data and the
 * destination floor are present does it add the current and destination floor records and the
 * reader id to the body. executeRequest applies its checks in a fixed order and reports the first
 * failure's error code, otherwise it sends the request. onResponse and onError relay the server
 * outcome through prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSDDElevatorRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSFloorDetailsRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDCommonResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSCallDDElevatorApi extends KSVolleyBaseNetworkAPI {

    /**
     * Canonical class name, used as the log tag when a failure message is logged.
     */
    public static final String TAG = KSCallDDElevatorApi.class.getCanonicalName();
    public KSServiceCallback mCallback;
    /**
     * Source of the current floor and reader id; executeRequest rejects the call with 9004 when it
     * is null.
     */
    public KSBeaconNetworkData mBeaconNetworkData;
    /**
     * Target floor chosen by the user; a null value also leads to 9004 at execute time.
     */
    public KSElevatorFloor mDestinationElevatorFloor;
    /**
     * Created unconditionally by the constructor, even when the body was left without floor data.
     */
    public KSGsonRequest<KSDDCommonResponse, KSDDElevatorRequest> mRequest;

    /**
     * Constructor
     */
    public KSCallDDElevatorApi(KSBeaconNetworkData networkData,
                             KSElevatorFloor ksElevatorFloor,
                             KSServiceCallback callback) {
        mCallback = callback;
        mBeaconNetworkData = networkData;
        mDestinationElevatorFloor = ksElevatorFloor;
        KSRequestProvider requestProvider = new KSRequestProvider();
        requestProvider.setUrl("https://www.access-sdk.example/Sdk/api/DestinationDispatchElevator");
        requestProvider.setHeaders(getHeaders());
        KSDDElevatorRequest kelevatorRequest = new KSDDElevatorRequest();
        KSFloorDetailsRequest currentFloor = new KSFloorDetailsRequest();
        KSFloorDetailsRequest destinationFloor = new KSFloorDetailsRequest();
        KSCardholderDetails cardholderDetails = new KSCardholderDetails();

        // Name and card data come from stored preferences, not from the caller, and are read once
        // at construction.
        cardholderDetails.setFirstName(KSAppPreference.getFirstName());
        cardholderDetails.setLastName(KSAppPreference.getLastName());
        KSCardDetailsNetworkData data = new KSCardDetailsNetworkData();
        data.setCardID(KSAppPreference.getCardId());
        data.setExternalNumber(KSAppPreference.getExternalNumber());
        // With either input null the body stays an empty KSDDElevatorRequest, and it is not sent
        // because executeRequest stops with 9004 before reaching the network.
        if (mBeaconNetworkData != null && mDestinationElevatorFloor != null) {
            currentFloor.setFloorId(mBeaconNetworkData.getFloorId());
            currentFloor.setFloorLabel(mBeaconNetworkData.getFloorLabel());
            currentFloor.setFloorNumber(mBeaconNetworkData.getFloorNumber());
            destinationFloor.setFloorId(mDestinationElevatorFloor.getFloorId());
            // The destination label is taken from the floor's button label, while the current
            // floor uses the beacon's floor label.
            destinationFloor.setFloorLabel(mDestinationElevatorFloor.getButtonLabel());
            destinationFloor.setFloorNumber(mDestinationElevatorFloor.getFloorNumber());
            kelevatorRequest.setCardDetailsNetworkData(data);
            kelevatorRequest.setCardholderDetails(cardholderDetails);
            kelevatorRequest.setCurrentSourceFloor(currentFloor);
            kelevatorRequest.setDestinationFloor(destinationFloor);
            // The reader id comes from the beacon data, alongside the source floor.
            kelevatorRequest.setReaderID(mBeaconNetworkData.getReaderId());

        }
        requestProvider.setBody(kelevatorRequest);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSDDCommonResponse.class);
        // This object is passed as both listeners, so results come back through onResponse and
        // onError below.
        mRequest = new KSGsonRequest<KSDDCommonResponse, KSDDElevatorRequest>(requestProvider, this, this);
    }

    /**
     * Method to execute Call elevator request
     */
    public void executeRequest() {
        // Each failed check sends one error and returns. For example, with no token and a null
        // floor only 9003 is reported, never 9004.
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
            return;
        }
        if (mBeaconNetworkData == null || mDestinationElevatorFloor == null) {
            prepareAndSendResponse(Utils.prepareError(9004), null);
            return;
        }
        // Both a registered user and a set PIN are required; missing either one gives 9013.
        if (!KSAppPreference.isRegisterUser() || !KSAppPreference.isPinSet()) {
            prepareAndSendResponse(Utils.prepareError(9013), null);
            return;
        }
        if (Utils.isNetworkAvailable()) {
            if (mRequest != null) {
                mRequest.execute();
            }
        } else {
            // Offline after all other checks pass gives 9000, and the request is not queued for
            // later.
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        // Network-layer errors are relayed unchanged with no data.
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        // The cast relies on KSDDCommonResponse being the response class set in the constructor;
        // success is read through getIsSuccess.
        KSDDCommonResponse commonNetworkResponse = (KSDDCommonResponse) response;
        if (commonNetworkResponse.getIsSuccess()) {
            prepareAndSendResponse(null, commonNetworkResponse.getData());
        } else {
            if (!TextUtils.isEmpty(commonNetworkResponse.getMessage())) {
                // A failure with a server message becomes 9002 carrying that text and is then
                // logged under TAG at info level.
                prepareAndSendResponse(Utils.prepareError(9002, commonNetworkResponse.getMessage()), null);
                KSLogger.i(KSCallDDElevatorApi.class, TAG, commonNetworkResponse.getMessage());
            } else {
                // Null or empty message gives 9002 without text.
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * Method to Send response to Callback
     */
    public final void prepareAndSendResponse(KSError error, String elevatorResponse) {
        // Callers pass either an error with null data or a null error with the server data.
        KSCommonResponse ksCommonResponse = new KSCommonResponse();
        ksCommonResponse.setData(elevatorResponse);
        ksCommonResponse.setError(error);
        mCallback.onResponse(ksCommonResponse);
    }
}
