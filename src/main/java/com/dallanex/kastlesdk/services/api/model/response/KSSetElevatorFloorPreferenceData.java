/*
 * Result data for setting an elevator floor preference: a success message plus one
 * KSElevatorBuilding. That building compares equal to another only by a non-null buildingId.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSSetElevatorFloorPreferenceData {
    public String mSuccessMessage;
    public KSElevatorBuilding mElevatorBuilding;

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public void setSuccessMessage(String mSuccessMessage) {
        this.mSuccessMessage = mSuccessMessage;
    }

    public KSElevatorBuilding getElevatorBuilding() {
        return mElevatorBuilding;
    }

    public void setElevatorBuilding(KSElevatorBuilding elevatorBuilding) {
        mElevatorBuilding = elevatorBuilding;
    }

}
