/*
 * Declares getter and setter pairs for seventeen fields: twelve strings, two boxed Integers and
 * three boxed Booleans, so every value can be null.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$propertyReservationId();
    public void realmSet$propertyReservationId(String value);
    public String realmGet$usersId();
    public void realmSet$usersId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$disclaimer();
    public void realmSet$disclaimer(String value);
    public String realmGet$disclaimerPdfPath();
    public void realmSet$disclaimerPdfPath(String value);
    /**
     * The Integer maxTimeReservation and the string maxTimeReservationType below are separate
     * fields, each read and set on its own.
     */
    public Integer realmGet$maxTimeReservation();
    public void realmSet$maxTimeReservation(Integer value);
    public String realmGet$maxTimeReservationType();
    public void realmSet$maxTimeReservationType(String value);
    public Boolean realmGet$isAvailable();
    public void realmSet$isAvailable(Boolean value);
    /**
     * status here is a Boolean, unlike the String status of TransactionStatusData, so the two
     * accessor pairs are not interchangeable.
     */
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    /**
     * created and lastUpdated are plain strings, so these accessors enforce no date type or
     * format.
     */
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$lastUpdated();
    public void realmSet$lastUpdated(String value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
}
