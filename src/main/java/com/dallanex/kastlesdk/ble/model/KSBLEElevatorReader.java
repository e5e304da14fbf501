/*
 * Extends the reader model with elevator data: a destination floor, the floor list, and flags
 * marking the reader as smart, in-car, destination-dispatch hallway or hallway. The floor-list and
 * smart-reader accessors are overridden to use this class's own fields. So after a set through
 * these overrides, the values sit here and not in the base-class fields of the same meaning.
 */
package com.dallanex.kastlesdk.ble.model;

import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.List;

public class KSBLEElevatorReader extends KSBLEReaderModel {

    /**
     * Kept apart from the base class's mCurrentDestinationFloor; setting one does not change the
     * other.
     */
    public KSElevatorFloor destinationFloor;
    public List<KSElevatorFloor> elevatorFloorList;
    /**
     * Hides the base-class field of the same name, which the overridden accessors here never
     * touch.
     */
    public boolean mIsSmartElevatorReader;
    public boolean mIsInCarReader, mIsDDHallwayReader, mIsTypeCIHallwayReader;

    public KSElevatorFloor getDestinationFloor() {
        return destinationFloor;
    }

    @Override
    public List<KSElevatorFloor> getElevatorFloorList() {
        return elevatorFloorList;
    }

    public boolean isDestinationDispatchHallwayReader() {
        return mIsDDHallwayReader;
    }

    @Override
    public boolean isSmartElevatorReader() {
        return mIsSmartElevatorReader;
    }

    /**
     * Reads mIsInCarReader, the flag set by setIsInCarReader.
     */
    public boolean isTypeCIElevatorCarReader() {
        return mIsInCarReader;
    }

    public boolean isTypeCIHallwayReader() {
        return mIsTypeCIHallwayReader;
    }

    public void setDestinationFloor(KSElevatorFloor destinationFloor) {
        this.destinationFloor = destinationFloor;
    }

    @Override
    public void setElevatorFloorList(List<KSElevatorFloor> elevatorFloorList) {
        this.elevatorFloorList = elevatorFloorList;
    }

    public void setIsDDHallwayReader(boolean is_dd_hallway_reader) {
        this.mIsDDHallwayReader = is_dd_hallway_reader;
    }

    public void setIsInCarReader(boolean is_incar_reader) {
        this.mIsInCarReader = is_incar_reader;
    }

    @Override
    public void setIsSmartElevatorReader(boolean is_smart_elevator_reader) {
        this.mIsSmartElevatorReader = is_smart_elevator_reader;
    }

    public void setIsTypeCIHallwayReader(boolean is_typeci_hallway_reader) {
        this.mIsTypeCIHallwayReader = is_typeci_hallway_reader;
    }

}
