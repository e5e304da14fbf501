/*
 * Declares a getter and setter pair for each stored field of a Realm-managed record: three
 * Strings, two nullable Floats, an int and a long.
 */
package io.realm;

public interface com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxyInterface {
    public String realmGet$serviceId();
    public void realmSet$serviceId(String value);
    public String realmGet$closureType();
    public void realmSet$closureType(String value);
    /**
     * The boxed Float lets an amount be null, unlike the primitive fields.
     */
    public Float realmGet$amountDue();
    public void realmSet$amountDue(Float value);
    public Float realmGet$amountPaid();
    public void realmSet$amountPaid(Float value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public int realmGet$operationType();
    public void realmSet$operationType(int value);
    public long realmGet$timeMs();
    public void realmSet$timeMs(long value);
}
