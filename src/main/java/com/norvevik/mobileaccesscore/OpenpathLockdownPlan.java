/*
 * Holds one lockdown plan: id, name, opal, ordinal, whether it is active, two optional timestamps
 * and the user's trigger and revert permissions. toJSON turns the plan into the JSON shape that
 * callers see.
 */
package com.norvevik.mobileaccesscore;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathLockdownPlan {
    public int id;
    public String name;
    public String opal;
    public int ordinal;
    public boolean active;
    public Date activeUntil;
    public Date stateChangedAt;
    public boolean hasTriggerPermission;
    public boolean hasRevertPermissions;

    public OpenpathLockdownPlan(int id, String name, String opal, int ordinal, boolean isActive, Date activeUntil, Date stateChangedAt, boolean hasTriggerPermission, boolean hasRevertPermissions) {
        this.id = id;
        this.name = name;
        this.opal = opal;
        this.ordinal = ordinal;
        // The constructor parameter isActive is stored in the field active; toJSON then writes it
        // back under the key isActive.
        this.active = isActive;
        this.activeUntil = activeUntil;
        this.stateChangedAt = stateChangedAt;
        this.hasTriggerPermission = hasTriggerPermission;
        this.hasRevertPermissions = hasRevertPermissions;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("id", this.id);
        jsonObject.put("name", this.name);
        jsonObject.put("opal", this.opal);
        jsonObject.put("ordinal", this.ordinal);
        jsonObject.put("isActive", this.active);
        // Dates are written as epoch milliseconds from getTime(), so a Date at 1000 ms after the
        // epoch becomes 1000. A null date leaves its key out entirely rather than writing null, so
        // readers must treat a missing key as not set.
        if (this.activeUntil != null) {
            jsonObject.put("activeUntil", this.activeUntil.getTime());
        }
        if (this.stateChangedAt != null) {
            jsonObject.put("stateChangedAt", this.stateChangedAt.getTime());
        }
        // The permission fields are renamed on output, to canTriggerLockdown and
        // canRevertLockdown, so JSON readers must use these keys, not the field names.
        jsonObject.put("canTriggerLockdown", this.hasTriggerPermission);
        jsonObject.put("canRevertLockdown", this.hasRevertPermissions);

        return jsonObject;
    }
}
