/*
 * Declares the getter and setter pair for a single String email field.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_common_ToEmailRealmProxyInterface {

    String realmGet$email();

    void realmSet$email(String value);
}
