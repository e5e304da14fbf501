/*
 * Get and set the nullable enabled flag on both managed and unmanaged objects.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface {
    public Boolean realmGet$enabled();
    public void realmSet$enabled(Boolean value);
}
