package com.dallanex.kastlesdk.geofence;

import java.io.Serializable;

/**
 * A building geofence transition to report: the building, whether it was an entry or an exit, and
 * when it happened.
 */
public class KSGeofenceEntryExitModel implements Serializable {

    public static final int TRANSITION_ENTRY = 1;
    public static final int TRANSITION_EXIT = 2;

    public int buildingId;
    public int transitionType;
    public long transitionTime;
}
