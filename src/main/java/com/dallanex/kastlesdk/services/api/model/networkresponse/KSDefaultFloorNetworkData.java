/*
 * Reads a building's default floor setting from JSON: the building id, a floor id and a separate
 * default down floor id. All three are boxed, so an absent key yields null.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSDefaultFloorNetworkData {

    @Expose
    @SerializedName( "BuildingId" )
    public Integer BuildingId;

    @Expose
    @SerializedName( "DefaultDownFloorId" )
    public Integer defaultDownFloorId;

    @Expose
    @SerializedName( "FloorId" )
    public Integer FloorId;

    public Integer getBuildingId() {
        return BuildingId;
    }

    public Integer getDefaultDownFloorId() {
        return defaultDownFloorId;
    }

    public Integer getFloorId() {
        return FloorId;
    }

    public void setBuildingId( Integer num ) {
        this.BuildingId = num;
    }

    public void setDefaultDownFloorId( Integer num ) {
        this.defaultDownFloorId = num;
    }

    public void setFloorId( Integer num ) {
        this.FloorId = num;
    }
}
