package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSDigitalKeyModel;
import com.dallanex.kastlesdk.services.api.model.response.KSDigitalKeysListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for retrieving the list of digital keys available to a user in DallanexSdk.<br/>
 * The class first checks if the security token is available, and if it is not, it sets an error response and returns it.<br/>
 * If the security token is available, the class retrieves the list of subscribed buildings from KSBLEServiceDataModel.<br/>
 * Once the list is retrieved, the class creates a list of digital keys and sets it in the KSDigitalKeysListResponse object.<br/>
 * Finally, the class returns the KSDigitalKeysListResponse object in the response callback.
 */
public class KSFetchDigitalKeysApi {

    public KSServiceCallback mCallback;

    public KSFetchDigitalKeysApi(KSServiceCallback callback) {
        mCallback = callback;
    }

    public void executeRequest() {
        // Get security token from preference.
        String strSecurityToken = Utils.getSecurityTokenFromPreference();
        // An empty token ends the call with error 9003 before any building list is read.
        if (strSecurityToken.equals("")) {
            KSError error = new KSError();
            error.setCode(9003);
            error.setDescription("Authentication failed.");
            KSServiceResponse keysListModel = new KSDigitalKeysListResponse();
            keysListModel.setError(error);
            // The error paths check mCallback for null, like the success path.
            if (mCallback != null) {
                mCallback.onResponse(keysListModel);
            }
        } else {
            List<KSBuildingDetailsNetworkData> buildingDetailList = KSBLEServiceDataModel.getInstance().getSubscribedBuildingDetailList();
            // A null list and an empty list both lead to error 9016.
            if (buildingDetailList != null && !buildingDetailList.isEmpty()) {
                ArrayList<KSDigitalKeyModel> mDigitalKeyModelList = new ArrayList<>();
                // This builds one key per subscribed building, in list order, and keeps any
                // duplicate building IDs.
                for (KSBuildingDetailsNetworkData buildingData : buildingDetailList) {
                    KSDigitalKeyModel keyModel = new KSDigitalKeyModel();
                    keyModel.setBuildingID(buildingData.getBuildingId());
                    // TextUtils.isEmpty also treats null as empty. So a null or empty address
                    // falls back to the enterprise name, which is copied as is.
                    if (!TextUtils.isEmpty(buildingData.getBuildingAddress())) {
                        keyModel.setBuildingAddress(buildingData.getBuildingAddress());
                    } else {
                        keyModel.setBuildingAddress(buildingData.getEnterpriseName());
                    }
                    mDigitalKeyModelList.add(keyModel);
                }
                KSDigitalKeysListResponse keysListModel = new KSDigitalKeysListResponse();
                keysListModel.setDigitalKeyModelList(mDigitalKeyModelList);
                if (mCallback != null) {
                    mCallback.onResponse(keysListModel);
                }
            } else { // Send error if not subscribed to any buildings.
                KSError error = Utils.prepareError(9016);
                KSServiceResponse keysListModel = new KSDigitalKeysListResponse();
                keysListModel.setError(error);
                if (mCallback != null) {
                    mCallback.onResponse(keysListModel);
                }
            }
        }
    }
}
