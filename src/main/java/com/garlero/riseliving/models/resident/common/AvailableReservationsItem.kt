/*
 * Holds one reservable amenity as it arrives from the reservations JSON and as Realm stores it,
 * with pricing, opening hours, disclaimers, layouts, add-ons and booking questions in nested
 * lists. Gson fills the @Expose fields by their snake_case keys. The unannotated fields lower down
 * carry list and screen state. A few computed getters flatten the image fields and the name for
 * display, and deepCopy clones the whole item through a JSON round trip.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Day
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.models.resident.reservations.RangePriceResponse
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Realm needs an open class with a no-arg constructor. Gson uses that same constructor, so a key
 * missing from the JSON keeps the initializer's value instead of null.
 */
open class AvailableReservationsItem : RealmObject(), Serializable {

    /**
     * As the primary key, one stored row exists per id, and a repeated id updates that row when
     * written with an update-style Realm call.
     */
    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("additional_flat_price")
    var additionalFlatPrice: Double? = null

    @Expose
    @SerializedName("addon_amenity_available")
    var addonAmenityAvailable: RealmList<AddonAmenityAvailableResponse>? = null

    @Expose
    @SerializedName("amenity_category_id")
    var amenityCategoryId: String? = ""

    /**
     * The JSON key keeps this exact spelling, so renaming it there or here breaks the mapping.
     */
    @Expose
    @SerializedName("amentiyCount")
    var amentiyCount: Int? = 0

    @Expose
    @SerializedName("amenity_img")
    var amenityImg: RealmList<AmenityImage>? = null

    @Expose
    @SerializedName("amenity_type")
    var amenityType: Int? = null

    @Expose
    @SerializedName("booking_type")
    var bookingType: String? = null

    /**
     * Fed from the "image_url" key, not from a key named after the field. catImage wraps it in a
     * list.
     */
    @Expose
    @SerializedName("image_url")
    var categoryImage: String? = null

    @Expose
    @SerializedName("checkin_time")
    var checkinTime: String? = null

    @Expose
    @SerializedName("checkout_time")
    var checkoutTime: String? = null

    @Expose
    @SerializedName("closing_time")
    var closingTime: String? = null

    @Expose
    @SerializedName("cost_per_day")
    var costPerDay: String? = null

    @Expose
    @SerializedName("cost_per_hour")
    var costPerHour: Double? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("custom_booking_questions")
    var customBookingQuestions: RealmList<Question>? = null

    @Expose
    @SerializedName("days")
    var days: RealmList<Day>? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("disclaimer")
    var disclaimer: String? = null

    @Expose
    @SerializedName("disclaimer_pdf_path")
    var disclaimerPdfPath: String? = null

    @Expose
    @SerializedName("has_disclaimer")
    var hasDisclaimer: Boolean? = null

    @Expose
    @SerializedName("disclaimer_title")
    var disclaimerTitle: String? = null

    @Expose
    @SerializedName("hourly_disclaimer")
    var hourlyDisclaimer: String? = null

    @Expose
    @SerializedName("hourly_disclaimer_title")
    var hourlyDisclaimerTitle: String? = null

    /** Nullable: only an explicit false shows the disclaimer as a dialog instead of a link. */
    @Expose
    @SerializedName("show_disclaimer_link")
    var showDisclaimerLink: Boolean? = null

    @Expose
    @SerializedName("holidays")
    var holidays: RealmList<String>? = null

    @Expose
    @SerializedName("is_calendar")
    var isCalendar: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("is_fullday_booking")
    var isFulldayBooking: Boolean? = null

    @Expose
    @SerializedName("is_range_based_price")
    var isRangeBasedPrice: Boolean? = null

    /**
     * These two flags are non-null and default to false, so an absent key reads as payment off or
     * not required, not as unknown.
     */
    @Expose
    @SerializedName("is_reservation_payment_on")
    var isReservationPaymentOn: Boolean = false

    @Expose
    @SerializedName("is_reservation_payment_required")
    var isReservationPaymentRequired: Boolean = false

    @Expose
    @SerializedName("layouts")
    var layouts: RealmList<LayoutResponse>? = null

    @Expose
    @SerializedName("max_capacity")
    var maxCapacity: Int? = null

    @Expose
    @SerializedName("max_time_allowed")
    var maxTimeAllowed: Int? = null

    @Expose
    @SerializedName("max_time_reservation_type")
    var maxTimeReservationType: String? = null

    @Expose
    @SerializedName("min_time_allowed")
    var minTimeAllowed: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("opening_time")
    var openingTime: String? = null

    @Expose
    @SerializedName("order")
    var order: Int? = 0

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("range_price")
    var rangePrice: RealmList<RangePriceResponse>? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("surcharge_price_non_resident")
    var surchargePriceNonResident: Double? = null

    @Expose
    @SerializedName("__v")
    var v: Int? = null

    /**
     * Defaults to "amenity" when the JSON has no "type" key.
     */
    @Expose
    @SerializedName("type")
    var type: String? = "amenity"

    var isSearchItem: Boolean = false

    /** [isSearchItem] under the name the chat and valet observers use (no stored field of its own). */
    @get:JvmName("getSearchItemFlag")
    @set:JvmName("setSearchItemFlag")
    var searchItem: Boolean
        get() = isSearchItem
        set(value) {
            isSearchItem = value
        }

    var slotId : String? = null

    var showLoading: Boolean = false

    var isSBLifeStart: Boolean = false

    var indexInList = 0

    var createdMs: Long = 0

    /**
     * Builds a fresh, unmanaged list on each read and never returns null. Two images give their
     * two url values in order, and a null or empty amenityImg gives an empty list.
     */
    val amenityImages: RealmList<String>?
        get() {
            val list = RealmList<String>()
            if (!amenityImg.isNullOrEmpty()) {
                amenityImg?.let {
                    for (image in it) {
                        list.add(image.url)
                    }
                }
            }
            return list
        }

    /**
     * Yields an empty list for a null or "" categoryImage, else a one-element list holding it.
     */
    val catImage: RealmList<String>?
        get() {
            val list = RealmList<String>()
            if (!categoryImage.isNullOrEmpty()) {
                list.add(categoryImage)
            }
            return list
        }

    fun deepCopy(): AvailableReservationsItem =
        Gson().fromJson(Gson().toJson(this),
            AvailableReservationsItem::class.java)

    /**
     * Trims surrounding whitespace, so "  Pool " becomes "Pool". A null name stays null.
     */
    val amenityDisplayName: String?
        get() {
            return name?.trim()
        }
}
