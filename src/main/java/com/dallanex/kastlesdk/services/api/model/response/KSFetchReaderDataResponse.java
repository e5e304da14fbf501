/*
 * Carries the outcome of a reader fetch: an overall success flag, separate flags for
 * authorized-reader and non-BLE-reader success, and the authorized-reader network payload. Each
 * flag has its own setter and no setter touches another, so callers must set every flag they rely
 * on; all read false until then.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;

public class KSFetchReaderDataResponse extends KSServiceResponse{

    public boolean mIsSuccess;
    public boolean mIsAuthorizedReaderSuccessResponse;
    public boolean mIsNonBLEReaderSuccessResponse;
    public KSAuthorizedReadersNetworkResponse mAuthorizedReaderResponse;

    /**
     * getData and setData read and write mAuthorizedReaderResponse, the only payload held here.
     */
    public KSAuthorizedReadersNetworkResponse getData(){ return mAuthorizedReaderResponse; }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public void setSuccess(boolean success) {
        mIsSuccess = success;
    }

    public void setData(KSAuthorizedReadersNetworkResponse data) {
        this.mAuthorizedReaderResponse = data;
    }

    public void setIsAuthorizedReaderSuccessResponse(boolean isAuthorizedReaderSuccessResponse) {
        mIsAuthorizedReaderSuccessResponse = isAuthorizedReaderSuccessResponse;
    }

    public boolean isAuthorizedReaderSuccessResponse() {
        return mIsAuthorizedReaderSuccessResponse;
    }

    public boolean isNonBLEReaderSuccessResponse() {
        return mIsNonBLEReaderSuccessResponse;
    }

    public void setIsNonBLEReaderSuccessResponse(boolean isNonBLEReaderSuccessResponse) {
        mIsNonBLEReaderSuccessResponse = isNonBLEReaderSuccessResponse;
    }
}
