/*
 * Declares getter and setter pairs for nine fields, among them a RealmList of strings and several
 * boxed Boolean flags that may be null.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_garlero_riseliving_models_resident_reservations_AmenityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The only list-valued field, holding strings rather than linked model objects.
     */
    public RealmList<String> realmGet$residentRolesId();
    public void realmSet$residentRolesId(RealmList<String> value);
    public Boolean realmGet$isFulldayBooking();
    public void realmSet$isFulldayBooking(Boolean value);
    public String realmGet$bookingType();
    public void realmSet$bookingType(String value);
    /**
     * checkinTime and checkoutTime are strings, so these accessors apply no time format.
     */
    public String realmGet$checkinTime();
    public void realmSet$checkinTime(String value);
    public String realmGet$checkoutTime();
    public void realmSet$checkoutTime(String value);
    public Boolean realmGet$isCalendar();
    public void realmSet$isCalendar(Boolean value);
    public Boolean realmGet$accessAllResidentType();
    public void realmSet$accessAllResidentType(Boolean value);
}
