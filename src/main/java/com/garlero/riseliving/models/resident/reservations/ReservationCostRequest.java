/*
 * Gson writes this body from what the setters put in: amenity, timezone, start and end, slot,
 * add-ons and two next-day flags. The add-on list reuses AddReservationsRequest.AddonAmenities, so
 * a change to that class also changes this body.
 */
package com.garlero.riseliving.models.resident.reservations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** Asks what a booking of the amenity for the given time and add-ons costs. */
public class ReservationCostRequest {
    @SerializedName("amenity_id")
    @Expose
    private String amenityId;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    /**
     * timeFrom and timeTo map to the keys timefrom and timeto, without the underscore the other
     * keys use.
     */
    @SerializedName("timefrom")
    @Expose
    private String timeFrom;

    @SerializedName("timeto")
    @Expose
    private String timeTo;

    /**
     * By default Gson leaves a null list out of the JSON rather than writing null, while an empty
     * list goes out as [].
     */
    @SerializedName("addon_amenities")
    @Expose
    private ArrayList<AddReservationsRequest.AddonAmenities> addonAmenities;

    /**
     * A null slotId is left out of the body in the same way.
     */
    @SerializedName("slot_id")
    @Expose
    private String slotId;

    /**
     * Primitive booleans are always written, false when never set, so the body can't leave these
     * keys out the way it does a null slotId.
     */
    @SerializedName("is_starting_on_next_day")
    @Expose
    private boolean isStartingOnNextDay;

    @SerializedName("is_ending_on_next_day")
    @Expose
    private boolean isEndingOnNextDay;

    public String getAmenityId() {
        return amenityId;
    }

    public void setAmenityId(String amenityId) {
        this.amenityId = amenityId;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public ArrayList<AddReservationsRequest.AddonAmenities> getAddonAmenities() {
        return addonAmenities;
    }

    public void setAddonAmenities(ArrayList<AddReservationsRequest.AddonAmenities> addonAmenities) {
        this.addonAmenities = addonAmenities;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    /**
     * Gson uses the fields, not these accessors, so their names have no effect on the JSON keys.
     */
    public boolean isStartingOnNextDay() {
        return isStartingOnNextDay;
    }

    public void setStartingOnNextDay(boolean isStartingOnNextDay) {
        this.isStartingOnNextDay = isStartingOnNextDay;
    }

    public boolean isEndingOnNextDay() {
        return isEndingOnNextDay;
    }

    public void setEndingOnNextDay(boolean isEndingOnNextDay) {
        this.isEndingOnNextDay = isEndingOnNextDay;
    }
}
