/*
 * Links a building, by id and number, to one floor's elevator details. Gson reads the nested
 * "FloorDetails" object into a KSElevatorFloorNetworkData, so the whole tree is built in one
 * deserialization pass.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSElevatorDetailNetworkData {

    @Expose
    @SerializedName( "BuildingId" )
    public Integer BuildingId;

    @Expose
    @SerializedName( "BuildingNumber" )
    public String BuildingNumber;

    /**
     * A single nested object, not a list. It is null when "FloorDetails" is absent or JSON null.
     */
    @Expose
    @SerializedName( "FloorDetails" )
    public KSElevatorFloorNetworkData floorDetails;

    public Integer getBuildingId() {
        return BuildingId;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public KSElevatorFloorNetworkData getFloorDetails() {
        return floorDetails;
    }

    public void setBuildingId( Integer num ) {
        BuildingId = num;
    }

    public void setBuildingNumber( String str ) {
        BuildingNumber = str;
    }

    public void setFloorDetails( KSElevatorFloorNetworkData elevatorFloorNetworkData ) {
        floorDetails = elevatorFloorNetworkData;
    }
}
