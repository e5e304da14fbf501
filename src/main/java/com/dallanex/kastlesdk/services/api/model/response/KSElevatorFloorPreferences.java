/*
 * Wraps the list of KSElevatorBuilding entries; the getter returns the stored list itself, which
 * is null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

public class KSElevatorFloorPreferences {
    public List<KSElevatorBuilding> elevatorBuildings;

    public List<KSElevatorBuilding> getElevatorBuildings() {
        return elevatorBuildings;
    }

    public void setElevatorBuildings(List<KSElevatorBuilding> elevatorBuildings) {
        this.elevatorBuildings = elevatorBuildings;
    }
}
