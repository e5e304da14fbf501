/*
 * Declares the get/set pair for one nullable Float named total.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxyInterface {
    public Float realmGet$total();
    public void realmSet$total(Float value);
}
