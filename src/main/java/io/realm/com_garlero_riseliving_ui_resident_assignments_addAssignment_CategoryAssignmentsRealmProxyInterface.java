/*
 * Declares the accessor pairs a Realm proxy implements for a category record: id and name strings,
 * a list of CustomField entries, and two flags.
 */
package io.realm;

import com.garlero.riseliving.models.common.assignments.CustomField;

public interface com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<CustomField> realmGet$customFields();
    public void realmSet$customFields(RealmList<CustomField> value);
    /**
     * These two flags use primitive boolean, so unlike the other accessors they cannot carry null.
     */
    public boolean realmGet$isResidentFacing();
    public void realmSet$isResidentFacing(boolean value);
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
}
