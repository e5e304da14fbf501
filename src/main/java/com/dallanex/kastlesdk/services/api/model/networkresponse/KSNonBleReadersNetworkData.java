/*
 * Holds two separate arrays from one server reply: reader details under "ReaderDetailsList" and
 * building locations under "BuildingLocationList". Nothing here links a reader to a location. Both
 * lists start null and stay null when their key is absent, so callers must check before iterating.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KSNonBleReadersNetworkData {

    @SerializedName("ReaderDetailsList")
    @Expose
    public List<KSReaderNetworkData> nonBleReadersList = null;

    @SerializedName("BuildingLocationList")
    @Expose
    public List<KSBuildingLocationNetworkData> buildingLocations = null;

    public List<KSBuildingLocationNetworkData> getBuildingLocations() {
        return buildingLocations;
    }

    public List<KSReaderNetworkData> getNonBleReadersList() {
        return nonBleReadersList;
    }

    public void setBuildingLocations(List<KSBuildingLocationNetworkData> buildingLocations) {
        this.buildingLocations = buildingLocations;
    }

    public void setNonBleReadersList(List<KSReaderNetworkData> nonBleReadersList) {
        this.nonBleReadersList = nonBleReadersList;
    }

}
