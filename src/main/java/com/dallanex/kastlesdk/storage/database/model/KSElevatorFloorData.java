/*
 * Room entity for the elevator_floor table: one row per floorId, holding its building id, floor
 * number, elevator type, button label, floor code and two default flags.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "elevator_floor")
public class KSElevatorFloorData {

    @PrimaryKey
    public Integer floorId;
    /**
     * Plain column; no foreign key is declared, so Room does not check that it matches a row in
     * elevator_building.
     */
    public Integer buildingId;
    public Integer floorNumber;
    public Integer elevatorType;
    public String buttonLabel;
    /**
     * Both default flags start false and are independent booleans; nothing in this class keeps
     * only one floor marked as default.
     */
    public boolean isDefaultFloor = false;
    public boolean isDefaultDownFloor = false;
    public String floorCode;

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public Integer getElevatorType() {
        return elevatorType;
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

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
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

    public void setElevatorType(Integer elevatorType) {
        this.elevatorType = elevatorType;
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
