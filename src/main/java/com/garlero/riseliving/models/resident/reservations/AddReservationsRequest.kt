/*
 * Describes a reservation to create, which Gson maps to the snake_case keys named in each
 * @SerializedName. Nullable fields stay null until the caller sets them, and a default Gson leaves
 * null fields out of the JSON. A few fields have non-null defaults and so are sent even when
 * untouched. The class and its nested add-on type are Serializable, so a filled request can pass
 * through Java serialization as one object graph.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion

import java.io.Serializable

open class AddReservationsRequest : Serializable {
    @SerializedName("property_name")
    @Expose
    var propertyName: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    /**
     * Java serialization of this request works only if CustomQuestion is Serializable too, because
     * each element of the list is written out.
     */
    @SerializedName("custom_booking_questions")
    @Expose
    var customBookingQuestions: ArrayList<CustomQuestion>? = null

    @SerializedName("addon_amenities")
    @Expose
    var addonAmenities: ArrayList<AddonAmenities>? = null

    @SerializedName("totalTime")
    @Expose
    var totalTime: String? = null

    @SerializedName("total_price")
    @Expose
    var totalPrice: Double? = null

    @SerializedName("amenity_id")
    @Expose
    var amenityId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("booking_type")
    @Expose
    var bookingType: String? = null

    @SerializedName("layout_id")
    @Expose
    var idLayout: String? = null

    @SerializedName("expected_guest_count")
    @Expose
    var expectedGuestCount: Int? = null

    @SerializedName("reffered_by")
    @Expose
    var refferedBy: String? = null

    /**
     * Non-null with a default of 5, so this key is always in the JSON unless the caller reassigns
     * it.
     */
    @SerializedName("reservation_source")
    @Expose
    var reservationSource: Int = 5

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    /**
     * Has neither annotation, so a Gson built with excludeFieldsWithoutExposeAnnotation skips it,
     * while a default Gson writes it as "totalDays".
     */
    var totalDays: Int = 1

    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    @SerializedName("is_starting_on_next_day")
    @Expose
    var isStartingOnNextDay: Boolean? = null

    @SerializedName("is_ending_on_next_day")
    @Expose
    var isEndingOnNextDay: Boolean? = null

    @SerializedName("is_add_charge_required")
    @Expose
    var isAddChargeRequired: Boolean? = null

    @SerializedName("reservation_note")
    @Expose
    var reservationNote: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    /**
     * Starts as an empty string rather than null, so a default Gson still writes this key; slotId
     * below works the same way.
     */
    @SerializedName("gateway_card_id")
    @Expose
    var gatewayCardId: String? = ""

    @SerializedName("slot_id")
    @Expose
    var slotId: String? = ""

    /**
     * Non-null and true by default, so the request reports acceptance unless a caller sets it to
     * false.
     */
    @SerializedName("is_payment_terms_and_conditions_accepted")
    @Expose
    var isPaymentTermsAndConditionsAccepted: Boolean = true

    /**
     * One add-on line: which add-on and how many of it, both null until set.
     */
    class AddonAmenities: Serializable {
        @SerializedName("addon_amenity_id")
        @Expose
        var addonAmenityId: String? = null

        @SerializedName("quantity")
        @Expose
        var quantity: Int? = null
    }
}
