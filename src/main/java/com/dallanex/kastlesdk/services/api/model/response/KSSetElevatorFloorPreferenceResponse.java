/*
 * Service response whose KSSetElevatorFloorPreferenceData payload gives the success message and
 * building through getData once set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSSetElevatorFloorPreferenceResponse extends KSServiceResponse {

    public KSSetElevatorFloorPreferenceData data;

    public KSSetElevatorFloorPreferenceData getData() {
        return data;
    }

    public void setData(KSSetElevatorFloorPreferenceData data) {
        this.data = data;
    }

}
