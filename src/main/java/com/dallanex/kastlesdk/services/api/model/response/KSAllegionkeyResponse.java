package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaKeyResponseData;

/**
 * Wraps one KSTelmetiaKeyResponseData in mData, which stays null until setData is called.
 */
public class KSAllegionkeyResponse extends KSServiceResponse {
    public KSTelmetiaKeyResponseData mData;

    public KSTelmetiaKeyResponseData getData() {
        return mData;
    }

    public void setData(KSTelmetiaKeyResponseData mData) {
        this.mData = mData;
    }
}
