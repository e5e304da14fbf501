/*
 * Requests an ordinary elevator call from the beacon's current floor to a destination floor
 * through the CallElevator endpoint and reports back through a KSServiceCallback. The constructor
 * always creates the POST request. Only when both the beacon data and the destination floor are
 * given does it fill the body with the stored first and last name, the beacon's floor label,
 * building number and floor id, the destination floor id and a travel direction. executeRequest
 * checks, in order, for a stored token, both inputs, a registered user with a set PIN, and network
 * availability before sending. Server results return through onResponse and onError into
 * prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSCallElevatorRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSCallElevatorApi extends KSVolleyBaseNetworkAPI {

    public KSServiceCallback mCallback;
    /**
     * Provides the current floor, label and building number; executeRequest rejects the call with
     * 9004 when it is null.
     */
    public KSBeaconNetworkData mBeaconNetworkData;
    /**
     * Destination floor; its floor number drives the direction, and null also yields 9004.
     */
    public KSElevatorFloor mDestinationElevatorFloor;
    public KSGsonRequest<KSCommonNetworkResponse, KSCallElevatorRequest> mRequest;

    /**
     * Constructor
     */
    public KSCallElevatorApi(KSBeaconNetworkData networkData,
                             KSElevatorFloor ksElevatorFloor,
                             KSServiceCallback callback) {
        mCallback = callback;
        mBeaconNetworkData = networkData;
        mDestinationElevatorFloor = ksElevatorFloor;
        KSRequestProvider requestProvider = new KSRequestProvider();
        requestProvider.setUrl("https://www.access-sdk.example/Sdk/api/CallElevator");
        requestProvider.setHeaders(getHeaders());
        KSCallElevatorRequest kelevatorRequest = new KSCallElevatorRequest();
        // Direction is derived by comparing floor numbers. Destination 5 from beacon floor 3 gives
        // 1; destination 2 from floor 3, or the same floor 3, gives 2, because only a strictly
        // higher destination counts as upward.
        if (mBeaconNetworkData != null && mDestinationElevatorFloor != null) {
            // 1 = up, 2 = down
            int direction = mDestinationElevatorFloor.getFloorNumber().intValue() > mBeaconNetworkData.getFloorNumber() ? 1 : 2;
            // The caller's name comes from stored preferences, not from the constructor arguments.
            kelevatorRequest.setFirstName(KSAppPreference.getFirstName());
            kelevatorRequest.setLastName(KSAppPreference.getLastName());
            // Only the current floor's label is sent; the destination is identified by its id
            // alone.
            kelevatorRequest.setCurrentFloorLabel(mBeaconNetworkData.getFloorLabel());
            kelevatorRequest.setBuildingNumber(mBeaconNetworkData.getBuildingNumber());
            kelevatorRequest.setCallElavatorDirection(direction);
            kelevatorRequest.setCurrentFloorID(mBeaconNetworkData.getFloorId());
            kelevatorRequest.setDestinationFloorID(mDestinationElevatorFloor.getFloorId());
        }
        requestProvider.setBody(kelevatorRequest);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSCommonNetworkResponse.class);
        // This object is passed as both the response and the error listener.
        mRequest = new KSGsonRequest<KSCommonNetworkResponse, KSCallElevatorRequest>(requestProvider, this, this);
    }

    /**
     * Method to execute Call elevator request
     */
    public void executeRequest() {
        // Checks run in a fixed order and each failure returns after one callback; with no token,
        // 9003 is sent even if the inputs are also missing.
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
            return;
        }
        if (mBeaconNetworkData == null || mDestinationElevatorFloor == null) {
            prepareAndSendResponse(Utils.prepareError(9004), null);
            return;
        }
        // Missing registration or a missing PIN gives 9013.
        if (!KSAppPreference.isRegisterUser() || !KSAppPreference.isPinSet()) {
            prepareAndSendResponse(Utils.prepareError(9013), null);
            return;
        }
        if (Utils.isNetworkAvailable()) {
            if (mRequest != null) {
                mRequest.execute();
            }
        } else {
            // Offline after all earlier checks pass gives 9000 and nothing is sent.
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        // Network-layer errors reach the callback unchanged, with null data.
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        // The cast relies on KSCommonNetworkResponse being the response class set in the
        // constructor.
        KSCommonNetworkResponse commonNetworkResponse = (KSCommonNetworkResponse) response;
        if (commonNetworkResponse.isSuccess()) {
            prepareAndSendResponse(null, commonNetworkResponse.getData());
        } else {
            if (!TextUtils.isEmpty(commonNetworkResponse.getMessage())) {
                // A failure with a server message becomes 9002 carrying that text, then the
                // message is logged at info level.
                prepareAndSendResponse(Utils.prepareError(9002, commonNetworkResponse.getMessage()), null);
                KSLogger.i(KSCallElevatorApi.class, KSCallElevatorApi.class.getName(), commonNetworkResponse.getMessage());
            } else {
                // Null or empty message gives a plain 9002.
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * Method to Send response to Callback
     */
    public final void prepareAndSendResponse(KSError error, String elevatorResponse) {
        // Callers pass either an error with null data or a null error with the server data, so the
        // error field signals failure.
        KSCommonResponse ksCommonResponse = new KSCommonResponse();
        ksCommonResponse.setData(elevatorResponse);
        ksCommonResponse.setError(error);
        mCallback.onResponse(ksCommonResponse);
    }
}
