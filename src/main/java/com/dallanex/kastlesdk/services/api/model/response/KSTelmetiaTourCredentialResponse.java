/*
 * Extends KSServiceResponse with one KSTelmetiaTourCredentialsData payload in Data, which stays
 * null until setData is called.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSTelmetiaTourCredentialResponse extends KSServiceResponse {
    public KSTelmetiaTourCredentialsData Data;

    public KSTelmetiaTourCredentialResponse() {
        // Calls the KSServiceResponse no-argument constructor explicitly, which Java would also do
        // implicitly.
        super();
    }


    public KSTelmetiaTourCredentialsData getData() {
        return Data;
    }

    public void setData(KSTelmetiaTourCredentialsData data) {
        Data = data;
    }
}
