/*
 * Holds the "Beacons" JSON array of a beacon response as a list of KSBeaconNetworkData. The list
 * stays null when the key is absent, because Gson leaves unmatched fields unset.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KSBeaconsResponseNetworkData {

    @Expose
    @SerializedName( "Beacons" )
    public List<KSBeaconNetworkData> beacons;

    public List<KSBeaconNetworkData> getBeacons() {
        return beacons;
    }

    public void setBeacons( List<KSBeaconNetworkData> beacons ) {
        this.beacons = beacons;
    }
}
