package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaLockTourResponseData;

/**
 * Deprecated along with KSTelmetiaLockTour. getData and setData read and write mData directly.
 */
@Deprecated
public class KSTelmetiaLockTourResponse extends KSServiceResponse {
    /**
     * Null until setData is called, so callers must check it before use.
     */
    public KSTelmetiaLockTourResponseData mData;

    public KSTelmetiaLockTourResponseData getData() {
        return mData;
    }

    public void setData(KSTelmetiaLockTourResponseData data) {
        this.mData = data;
    }
}
