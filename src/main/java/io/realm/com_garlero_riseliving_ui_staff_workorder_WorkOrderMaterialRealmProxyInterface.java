/*
 * Declares a getter and setter pair for each of three nullable Double totals exposed through
 * Realm's proxy.
 */
package io.realm;

public interface com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface {
    public Double realmGet$totalCost();
    public void realmSet$totalCost(Double value);
    public Double realmGet$totalTax();
    public void realmSet$totalTax(Double value);
    public Double realmGet$totalMarkup();
    public void realmSet$totalMarkup(Double value);
}
