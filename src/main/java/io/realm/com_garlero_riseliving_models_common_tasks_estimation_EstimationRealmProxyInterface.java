/*
 * Declares accessor pairs for an estimate record: text fields such as cost, hours, parts and
 * notes, a task id, one nested EstimateAmountBreakup, and lists of materials, labors, documents
 * and images exchanged as RealmList values.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxyInterface {
    /**
     * cost and hours are Strings, so any numeric meaning or format is left to the code that reads
     * them.
     */
    public String realmGet$cost();
    public void realmSet$cost(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$parts();
    public void realmSet$parts(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public RealmList<com.garlero.riseliving.models.common.workorders.Material> realmGet$materials();
    public void realmSet$materials(RealmList<com.garlero.riseliving.models.common.workorders.Material> value);
    public RealmList<com.garlero.riseliving.models.common.workorders.Labor> realmGet$labors();
    public void realmSet$labors(RealmList<com.garlero.riseliving.models.common.workorders.Labor> value);
    /**
     * accepted is a primitive int, the only field here that cannot carry null; every other pair
     * passes an object or list reference.
     */
    public int realmGet$accepted();
    public void realmSet$accepted(int value);
    public String realmGet$hours();
    public void realmSet$hours(String value);
    public String realmGet$taskId();
    public void realmSet$taskId(String value);
    public com.garlero.riseliving.models.common.tasks.estimation.EstimateAmountBreakup realmGet$amountBreakup();
    public void realmSet$amountBreakup(com.garlero.riseliving.models.common.tasks.estimation.EstimateAmountBreakup value);
    public RealmList<com.garlero.riseliving.models.common.newsfeed.Document> realmGet$documents();
    public void realmSet$documents(RealmList<com.garlero.riseliving.models.common.newsfeed.Document> value);
    public RealmList<com.garlero.riseliving.models.common.Image> realmGet$images();
    public void realmSet$images(RealmList<com.garlero.riseliving.models.common.Image> value);
}
