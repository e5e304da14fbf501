/*
 * Declares the getter and setter pair for one nullable Boolean field that the matching proxy class
 * implements.
 */
package io.realm;

public interface com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxyInterface {
    public Boolean realmGet$allowUserToModifyFirstAndLastName();
    public void realmSet$allowUserToModifyFirstAndLastName(Boolean value);
}
