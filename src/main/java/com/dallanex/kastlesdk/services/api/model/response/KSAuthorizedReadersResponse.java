/*
 * Extends KSServiceResponse with one KSAuthorizedReadersNetworkData payload held in data. The
 * payload is null from the empty constructor until setData is called.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;

public class KSAuthorizedReadersResponse extends KSServiceResponse {
    public KSAuthorizedReadersNetworkData data;

    public KSAuthorizedReadersResponse() {
    }

    public KSAuthorizedReadersNetworkData getData() {
        return data;
    }

    public void setData(KSAuthorizedReadersNetworkData data) {
        this.data = data;
    }
}
