/*
 * Declares getter and setter pairs for a record's id, name and nullable resident-facing flag.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxyInterface {
    String realmGet$id();

    Boolean realmGet$isResidentFacing();

    String realmGet$name();

    void realmSet$id(String value);

    void realmSet$isResidentFacing(Boolean value);

    void realmSet$name(String value);
}
