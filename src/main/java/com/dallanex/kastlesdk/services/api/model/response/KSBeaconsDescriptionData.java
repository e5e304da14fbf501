/*
 * Holds a list of KSBeaconNetworkData entries that is null until set. getBeacons returns the
 * stored list itself, so changes made through it are seen by this object.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;

import java.util.List;

public class KSBeaconsDescriptionData {
    public List<KSBeaconNetworkData> beacons;

    public KSBeaconsDescriptionData() {
    }

    public List<KSBeaconNetworkData> getBeacons() {
        return beacons;
    }

    public void setBeacons(List<KSBeaconNetworkData> beacons) {
        this.beacons = beacons;
    }
}
