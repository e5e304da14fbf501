/*
 * Holds one accessible item as plain public fields: a type string, its own id and an ACU id,
 * reader and camera id lists, display and organisation names, a colour, and flags for being in
 * range and for range, nearby-notification and override-unlock availability. The constructor only
 * copies each argument into the matching field.
 */
package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

public class OpenpathItem {
    public String type;
    public int id;
    public int acuId;
    public ArrayList<Integer> readerIds;
    public String name;
    public String orgName;
    public boolean isInRange;
    public String color;
    public boolean isAvailableInRange;
    public boolean isAvailableNearbyNotification;
    public boolean isAvailableOverrideUnlock;
    public ArrayList<Integer> cameraIds;

    public OpenpathItem(String type, int id, int acuId, ArrayList<Integer> readerIds, String name, String orgName, boolean isInRange, String color, boolean isAvailableInRange, boolean isAvailableNearbyNotification, boolean isAvailableOverrideUnlock, ArrayList<Integer> cameraIds) {
        this.type = type;
        this.id = id;
        this.acuId = acuId;
        // The list is stored by reference, not copied, so later changes made through the caller's
        // list show up here, and the reverse also holds; cameraIds below behaves the same way.
        this.readerIds = readerIds;
        this.name = name;
        this.orgName = orgName;
        this.isInRange = isInRange;
        this.color = color;
        this.isAvailableInRange = isAvailableInRange;
        this.isAvailableNearbyNotification = isAvailableNearbyNotification;
        this.isAvailableOverrideUnlock = isAvailableOverrideUnlock;
        this.cameraIds = cameraIds;
    }
}
