/*
 * Declares a get and a set accessor for each of three totals on a work-order labor entry: cost,
 * tax and markup.
 */
package io.realm;

public interface com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface {

    /**
     * Boxed Double rather than double, so each total can hold null.
     */
    public Double realmGet$totalCost();

    public void realmSet$totalCost(Double value);

    public Double realmGet$totalTax();

    public void realmSet$totalTax(Double value);

    public Double realmGet$totalMarkup();

    public void realmSet$totalMarkup(Double value);
}
