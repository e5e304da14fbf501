/*
 * Declares get and set pairs for the boolean fields enabled and required, matching the accessors
 * the proxy above overrides.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_property_VisitorSuiteSelectionSettingRealmProxyInterface {
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public boolean realmGet$required();
    public void realmSet$required(boolean value);
}
