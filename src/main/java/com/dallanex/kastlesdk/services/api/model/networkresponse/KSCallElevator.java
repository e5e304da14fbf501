/*
 * Carries an elevator call as plain mutable fields: source and destination floors as
 * KSElevatorFloor objects, a direction code and an elevator type. Without @SerializedName, Gson
 * would match these fields by their Java names.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

public class KSCallElevator {

    public KSElevatorFloor destinationFloor;
    /**
     * A primitive int, so an unset direction is 0, while elevatorType is boxed and can be null.
     */
    public int direction;
    public Integer elevatorType;
    public KSElevatorFloor sourceFloor;

    public KSElevatorFloor getDestinationFloor() {
        return destinationFloor;
    }

    public int getDirection() {
        return direction;
    }

    public Integer getElevatorType() {
        return elevatorType;
    }

    public KSElevatorFloor getSourceFloor() {
        return sourceFloor;
    }

    public void setDestinationFloor( KSElevatorFloor elevatorFloor ) {
        destinationFloor = elevatorFloor;
    }

    public void setDirection( int n ) {
        direction = n;
    }

    public void setElevatorType( Integer n ) {
        elevatorType = n;
    }

    public void setSourceFloor( KSElevatorFloor elevatorFloor ) {
        sourceFloor = elevatorFloor;
    }
}
