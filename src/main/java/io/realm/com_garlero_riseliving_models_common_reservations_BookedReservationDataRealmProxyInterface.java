/*
 * Declares a get and set pair for each persisted field of a booked reservation record: two fields,
 * amenity and unit, hold other model types, and the rest are strings, numbers and flags. Boxed
 * types such as Integer and Long can hold null, while the primitive boolean fields always hold a
 * value.
 */
package io.realm;

import com.garlero.riseliving.models.resident.reservations.Amenity;
import com.garlero.riseliving.models.resident.reservations.ReservationUnit;

public interface com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface {
    /**
     * Returns an Amenity object rather than a plain value, as unit does below.
     */
    public Amenity realmGet$amenity();
    public void realmSet$amenity(Amenity value);
    public Integer realmGet$amenityType();
    public void realmSet$amenityType(Integer value);
    public String realmGet$emptyMessage();
    public void realmSet$emptyMessage(String value);
    public String realmGet$headerName();
    public void realmSet$headerName(String value);
    public String realmGet$headerType();
    public void realmSet$headerType(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * isBooked is an Integer rather than a boolean, so it can be null or any number instead of a
     * two-state flag.
     */
    public Integer realmGet$isBooked();
    public void realmSet$isBooked(Integer value);
    public boolean realmGet$isExpanded();
    public void realmSet$isExpanded(boolean value);
    public boolean realmGet$isHeader();
    public void realmSet$isHeader(boolean value);
    public boolean realmGet$isHidden();
    public void realmSet$isHidden(boolean value);
    public boolean realmGet$isNoReservation();
    public void realmSet$isNoReservation(boolean value);
    public boolean realmGet$isReserveAgainVisible();
    public void realmSet$isReserveAgainVisible(boolean value);
    public boolean realmGet$isUpcoming();
    public void realmSet$isUpcoming(boolean value);
    public String realmGet$itemEstimatedTime();
    public void realmSet$itemEstimatedTime(String value);
    public String realmGet$itemStartTime();
    public void realmSet$itemStartTime(String value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    /**
     * A boxed Long, so a missing timestamp is null rather than zero.
     */
    public Long realmGet$startDateTimestamp();
    public void realmSet$startDateTimestamp(Long value);
    public String realmGet$timefrom();
    public void realmSet$timefrom(String value);
    public String realmGet$timeto();
    public void realmSet$timeto(String value);
    public ReservationUnit realmGet$unit();
    public void realmSet$unit(ReservationUnit value);
}
