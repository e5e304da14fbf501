/*
 * Request body for calling an elevator: destination and current floor ids, a direction code, the
 * current floor label, first and last name and a building number. Every field carries @Expose, so
 * Gson writes the same fields whether or not it is built to require that annotation.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSCallElevatorRequest {

    /**
     * Integer rather than int, so an unset id stays null and Gson omits the key instead of sending
     * 0.
     */
    @SerializedName("DestinationFloorID")
    @Expose
    public Integer destinationFloorID;
    @SerializedName("CurrentFloorID")
    @Expose
    public Integer currentFloorID;
    /**
     * Key, field and accessors all share the spelling CallElavatorDirection, so search for that
     * exact spelling when renaming.
     */
    @SerializedName("CallElavatorDirection")
    @Expose
    public Integer callElavatorDirection;
    @SerializedName("CurrentFloorLabel")
    @Expose
    public String currentFloorLabel;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    /**
     * Held as text, so leading zeros or letters in a building number survive as given.
     */
    @SerializedName("BuildingNumber")
    @Expose
    public String buildingNumber;

    public Integer getDestinationFloorID() {
        return destinationFloorID;
    }

    public void setDestinationFloorID(Integer destinationFloorID) {
        this.destinationFloorID = destinationFloorID;
    }

    public Integer getCurrentFloorID() {
        return currentFloorID;
    }

    public void setCurrentFloorID(Integer currentFloorID) {
        this.currentFloorID = currentFloorID;
    }

    public Integer getCallElavatorDirection() {
        return callElavatorDirection;
    }

    public void setCallElavatorDirection(Integer callElavatorDirection) {
        this.callElavatorDirection = callElavatorDirection;
    }

    public String getCurrentFloorLabel() {
        return currentFloorLabel;
    }

    public void setCurrentFloorLabel(String currentFloorLabel) {
        this.currentFloorLabel = currentFloorLabel;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }
}
