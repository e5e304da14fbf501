/*
 * Records the scheduled state of one item by its id and type, as flags for unlocked, no access,
 * remote unlock, touch, override and revert availability. toJson turns these values into a JSON
 * object for callers, and toString formats them for logs.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathItemState {
    public int itemId;     // item id
    public String itemType;
    public boolean isScheduledUnlocked;
    public boolean isScheduledNoAccess;
    public boolean isScheduledRemoteUnlockAllowed;
    public boolean isScheduledTouchAllowed;
    public boolean isScheduledOverrideAllowed;
    public boolean isScheduledAvailableRevert;

    public OpenpathItemState(int itemId, String itemType, boolean isScheduledUnlocked, boolean isScheduledNoAccess, boolean isScheduledRemoteUnlockAllowed, boolean isScheduledTouchAllowed, boolean isScheduledOverrideAllowed,  boolean isScheduledAvailableRevert) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.isScheduledUnlocked = isScheduledUnlocked;
        this.isScheduledNoAccess = isScheduledNoAccess;
        this.isScheduledRemoteUnlockAllowed = isScheduledRemoteUnlockAllowed;
        this.isScheduledTouchAllowed = isScheduledTouchAllowed;
        this.isScheduledOverrideAllowed = isScheduledOverrideAllowed;
        this.isScheduledAvailableRevert = isScheduledAvailableRevert;
    }

    /**
     * Writes each field under a key spelled like its field name, so a consumer can read the object
     * back key for key. If itemType is null, org.json's put removes that key instead of storing
     * null, so the object then has seven keys, not eight. JSONException comes from org.json's put
     * and is passed on to the caller.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("itemId", this.itemId);
        jsonObject.put("itemType", this.itemType);
        jsonObject.put("isScheduledUnlocked", this.isScheduledUnlocked);
        jsonObject.put("isScheduledNoAccess", this.isScheduledNoAccess);
        jsonObject.put("isScheduledRemoteUnlockAllowed", this.isScheduledRemoteUnlockAllowed);
        jsonObject.put("isScheduledTouchAllowed", this.isScheduledTouchAllowed);
        jsonObject.put("isScheduledOverrideAllowed", this.isScheduledOverrideAllowed);
        jsonObject.put("isScheduledAvailableRevert", this.isScheduledAvailableRevert);
        return jsonObject;
    }

    /**
     * itemType is wrapped in single quotes and the rest are printed bare, for example itemId=5,
     * itemType='door', isScheduledUnlocked=true, so an empty or null type stays visible in the
     * output.
     */
    @Override
    public String toString() {
        return "OpenpathItemState{" +
                "itemId=" + itemId +
                ", itemType='" + itemType + '\'' +
                ", isScheduledUnlocked=" + isScheduledUnlocked +
                ", isScheduledNoAccess=" + isScheduledNoAccess +
                ", isScheduledRemoteUnlockAllowed=" + isScheduledRemoteUnlockAllowed +
                ", isScheduledTouchAllowed=" + isScheduledTouchAllowed +
                ", isScheduledOverrideAllowed=" + isScheduledOverrideAllowed +
                ", isScheduledAvailableRevert=" + isScheduledAvailableRevert +
                '}';
    }
}
