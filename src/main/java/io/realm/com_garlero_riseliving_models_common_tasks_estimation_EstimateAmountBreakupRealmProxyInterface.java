/*
 * Declares two accessor pairs, labor and material, each holding an EstimateLaborMaterialTotal, the
 * type whose proxy in this document stores one nullable float total.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxyInterface {
    public com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal realmGet$labor();
    public void realmSet$labor(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal value);
    public com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal realmGet$material();
    public void realmSet$material(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal value);
}
