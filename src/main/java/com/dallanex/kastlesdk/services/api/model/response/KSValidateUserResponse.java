/*
 * Service response wrapping a KSValidateUserData payload in mData, read through getData and null
 * until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSValidateUserResponse extends KSServiceResponse {

    public KSValidateUserData mData;

    public KSValidateUserData getData() {
        return mData;
    }

    public void setData(KSValidateUserData data) {
        this.mData = data;
    }
}
