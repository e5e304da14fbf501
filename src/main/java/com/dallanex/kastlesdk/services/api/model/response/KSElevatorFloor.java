/*
 * Describes one elevator floor as a mutable bean: id, floor number, button label, floor code and
 * two flags marking a default or default-down floor. The flags are primitive booleans and read
 * false until set, while the Integer and String fields start null.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSElevatorFloor {

    public Integer floorId;
    public String buttonLabel;
    public Integer floorNumber;
    /**
     * The two flags are independent, so one floor can be marked both.
     */
    public boolean isDefaultFloor;
    public boolean isDefaultDownFloor;
    public String floorCode;

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getFloorCode() {
        return floorCode;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public Integer getFloorNumber() {
        return floorNumber;
    }

    public boolean isDefaultDownFloor() {
        return isDefaultDownFloor;
    }

    public boolean isDefaultFloor() {
        return isDefaultFloor;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setDefaultDownFloor(boolean defaultDownFloor) {
        isDefaultDownFloor = defaultDownFloor;
    }

    public void setDefaultFloor(boolean defaultFloor) {
        isDefaultFloor = defaultFloor;
    }

    public void setFloorCode(String floorCode) {
        this.floorCode = floorCode;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public void setFloorNumber(Integer floorNumber) {
        this.floorNumber = floorNumber;
    }
}
