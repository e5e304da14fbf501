/*
 * Declares getter and setter pairs for the two nullable Boolean fields and the String field, each
 * named with a realmGet$ or realmSet$ prefix.
 */
package io.realm;

public interface com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxyInterface {

    public Boolean realmGet$isBluboxUser();
    public void realmSet$isBluboxUser(Boolean value);
    public Boolean realmGet$isMobileCredentialGenerated();
    public void realmSet$isMobileCredentialGenerated(Boolean value);
    public String realmGet$bluBoxPersonId();
    public void realmSet$bluBoxPersonId(String value);
}
