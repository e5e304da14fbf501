/*
 * Extends KSServiceResponse with a success flag, false by default, and a KSBeaconsDescriptionData
 * payload. getData and setData work on mBeaconDescriptionData, so the accessor names differ from
 * the field name.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSBeaconsDescriptionResponse extends KSServiceResponse {
    public boolean mIsSuccess;
    public KSBeaconsDescriptionData mBeaconDescriptionData;

    public KSBeaconsDescriptionData getData() {
        return mBeaconDescriptionData;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public void setData(KSBeaconsDescriptionData data) {
        this.mBeaconDescriptionData = data;
    }

    public void setSuccess(boolean success) {
        this.mIsSuccess = success;
    }
}
