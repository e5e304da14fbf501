/*
 * Service response wrapping a KSZoneData payload in mData, read through getData; null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSZoneDataResponse extends KSServiceResponse {

    public KSZoneData mData;

    public KSZoneData getData() {
        return mData;
    }

    public void setData(KSZoneData data) {
        this.mData = data;
    }
}
