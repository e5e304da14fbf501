/*
 * Extends KSServiceResponse with a success message kept in mSuccessMessage. getSuccessMessage
 * returns null until setSuccessMessage has been called.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSAuthorizedUserResponse extends KSServiceResponse {
    public String mSuccessMessage;

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.mSuccessMessage = successMessage;
    }
}
