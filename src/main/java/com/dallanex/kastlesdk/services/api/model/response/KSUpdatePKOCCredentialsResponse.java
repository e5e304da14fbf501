/*
 * Service response for a PKOC credentials update, holding only a success flag that reads false
 * until setSuccess runs.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSUpdatePKOCCredentialsResponse extends KSServiceResponse {

    public boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

}
