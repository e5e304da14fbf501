/*
 * Service response holding a KSOfflineLockNetworkData payload in mData; getData and setData read
 * and write that field, which is null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkData;

public class KSOfflineLockDetailResponse extends KSServiceResponse {

    public KSOfflineLockNetworkData mData;

    public KSOfflineLockNetworkData getData() {
        return mData;
    }

    public void setData(KSOfflineLockNetworkData data) {
        this.mData = data;
    }
}
