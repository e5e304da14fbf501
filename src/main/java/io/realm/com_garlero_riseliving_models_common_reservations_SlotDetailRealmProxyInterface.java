/*
 * Declares a get and set pair for each field of a reservation time slot. isReserved and slotPrice
 * use boxed types and so can be null, while the other flag and the int counts always hold a value.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface {
    public String realmGet$hourlySlotTime();
    public void realmSet$hourlySlotTime(String value);
    /**
     * isReserved is a Boolean and isRestrictedTimeSlot a plain boolean, so only the first has a
     * null state.
     */
    public Boolean realmGet$isReserved();
    public void realmSet$isReserved(Boolean value);
    public boolean realmGet$isRestrictedTimeSlot();
    public void realmSet$isRestrictedTimeSlot(boolean value);
    public int realmGet$slotAvailableCapacity();
    public void realmSet$slotAvailableCapacity(int value);
    public int realmGet$slotCapacity();
    public void realmSet$slotCapacity(int value);
    public String realmGet$slotId();
    public void realmSet$slotId(String value);
    public String realmGet$slotName();
    public void realmSet$slotName(String value);
    public Double realmGet$slotPrice();
    public void realmSet$slotPrice(Double value);
    public String realmGet$timeFrom();
    public void realmSet$timeFrom(String value);
    public int realmGet$timeInMinutes();
    public void realmSet$timeInMinutes(int value);
    public String realmGet$timeTo();
    public void realmSet$timeTo(String value);
}
