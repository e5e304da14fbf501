/*
 * Service response carrying the KSElevatorFloorPreferences payload with its building list; data
 * stays null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSGetElevatorFloorPreferenceResponse extends KSServiceResponse {

    public KSElevatorFloorPreferences data;

    public KSElevatorFloorPreferences getData() {
        return data;
    }

    public void setData(KSElevatorFloorPreferences data) {
        this.data = data;
    }

}
