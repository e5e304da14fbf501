/*
 * Service response wrapping a KSRegisterUserData payload in mData, reached through getData and
 * null until setData runs.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSRegisterUserResponse extends KSServiceResponse {

    public KSRegisterUserData mData;

    public KSRegisterUserData getData() {
        return mData;
    }

    public void setData(KSRegisterUserData data) {
        this.mData = data;
    }
}
