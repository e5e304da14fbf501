/*
 * Describes one reservable amenity of a property as one object that Gson can fill from JSON and
 * Realm can store locally. Each field marked with @SerializedName and @Expose takes its value from
 * the JSON key named there, while the two unannotated fields are meant to be set in code.
 * Instances come either from JSON through the no-argument constructor or from an
 * AvailableReservationsItem through the secondary constructor, which copies most of that item's
 * values across.
 */
package com.garlero.riseliving.models.resident.common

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
 * The class stays open and keeps a no-argument primary constructor because Realm builds subclasses
 * of its model classes and creates instances without arguments. Serializable lets the same object
 * also pass through Java serialization.
 */
open class PropertyReservation() : RealmObject(), Serializable {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("is_calendar")
    @Expose
    var isCalendar: Boolean? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("booking_type")
    @Expose
    var bookingType: String? = null

    @SerializedName("cost_per_day")
    @Expose
    var costPerDay: Double? = null

    @SerializedName("checkin_time")
    @Expose
    var checkinTime: String? = null

    @SerializedName("checkout_time")
    @Expose
    var checkoutTime: String? = null

    @SerializedName("max_time_allowed")
    @Expose
    var maxTimeAllowed: Int? = null

    @SerializedName("min_time_allowed")
    @Expose
    var minTimeAllowed: Int? = null

    /**
     * Filled from the JSON key "__v" exactly as spelled.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("amenity_images")
    @Expose
    var amenityImg: RealmList<AmenityImage>? = null

    /**
     * As the Realm primary key, id must be unique among stored PropertyReservation objects, so two
     * stored objects can never share one id.
     */
    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String? = null

    @SerializedName("range_price")
    @Expose
    var rangePrice: RealmList<RangePriceResponse>? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    var createdMs: Long = 0

    @SerializedName("holidays")
    @Expose
    var holidays: RealmList<String>? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("has_disclaimer")
    @Expose
    var hasDisclaimer: Boolean? = null

    @SerializedName("is_approval_required")
    @Expose
    var isApprovalRequired: Boolean? = null

    @SerializedName("is_reservation_approver_approval_required")
    @Expose
    var isUnitAdminApprovalRequired: Boolean? = null

    @SerializedName("disclaimer")
    @Expose
    var disclaimer: String? = null

    @SerializedName("disclaimer_pdf_path")
    @Expose
    var disclaimerPdfPath: String? = null

    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    @SerializedName("days")
    @Expose
    var days: RealmList<Day>? = null

    @SerializedName("opening_time")
    @Expose
    var openingTime: String? = null

    @SerializedName("closing_time")
    @Expose
    var closingTime: String? = null

    @SerializedName("max_time_reservation_type")
    @Expose
    var maxTimeReservationType: String? = null

    @SerializedName("cost_per_hour")
    @Expose
    var costPerHour: Double? = null

    @SerializedName("is_reservation_payment_on")
    @Expose
    var isReservationPaymentOn: Boolean? = null

    @SerializedName("is_reservation_payment_required")
    @Expose
    var isReservationPaymentRequired: Boolean? = null

    @SerializedName("additional_flat_price")
    @Expose
    var additionalFlatPrice: Double? = null

    @SerializedName("layouts")
    @Expose
    var layouts: RealmList<LayoutResponse>? = null

    @SerializedName("max_capacity")
    @Expose
    var maxCapacity: Int? = null

    @SerializedName("surcharge_price_non_resident")
    @Expose
    var surchargePriceNonResident: Double? = null

    @SerializedName("custom_booking_questions")
    @Expose
    var customBookingQuestions: RealmList<Question>? = null

    @SerializedName("addon_amenity_available")
    @Expose
    var addonAmenityAvailable: RealmList<AddonAmenityAvailableResponse>? = null

    @SerializedName("beacons_info")
    @Expose
    var beaconsList : RealmList<BeaconDetail>? = null

    @SerializedName("door_controllers_info")
    @Expose
    var doorControllerList : RealmList<DoorDetail>? = null

    @SerializedName("amenity_type")
    @Expose
    var amenityType: Int? = null
    /**
     * Like createdMs, it carries no Gson annotations and starts at 0 until code assigns it.
     */
    var indexInList = 0

    /**
     * Copies values field by field from the item. isApprovalRequired, isUnitAdminApprovalRequired,
     * isReservationPaymentOn, isReservationPaymentRequired, beaconsList and doorControllerList are
     * not assigned here, so they stay null. Lists are assigned by reference, so the new object and
     * the item share the same RealmList instances, and a change made through one shows in the
     * other.
     */
    constructor(availableReservationsItem: AvailableReservationsItem) : this() {
        this.id = availableReservationsItem.id
        this.status = availableReservationsItem.status
        this.propertyId = availableReservationsItem.propertyId
        this.name = availableReservationsItem.name
        this.isCalendar = availableReservationsItem.isCalendar
        this.description = availableReservationsItem.description
        this.bookingType = availableReservationsItem.bookingType
        // The safe call keeps a missing cost as null; otherwise the value is converted to Double,
        // so a cost of 25 becomes 25.0.
        this.costPerDay = availableReservationsItem.costPerDay?.toDouble()
        this.checkinTime = availableReservationsItem.checkinTime
        this.checkoutTime = availableReservationsItem.checkoutTime
        this.maxTimeAllowed = availableReservationsItem.maxTimeAllowed
        this.minTimeAllowed = availableReservationsItem.minTimeAllowed
        this.v = availableReservationsItem.v
        this.amenityImg = availableReservationsItem.amenityImg
        this.rangePrice = availableReservationsItem.rangePrice
        this.created = availableReservationsItem.created
        this.hasDisclaimer = availableReservationsItem.hasDisclaimer
        this.isFulldayBooking = availableReservationsItem.isFulldayBooking
        this.holidays = availableReservationsItem.holidays
        this.days = availableReservationsItem.days
        this.isDeleted = availableReservationsItem.isDeleted
        this.disclaimerPdfPath = availableReservationsItem.disclaimerPdfPath
        this.disclaimer = availableReservationsItem.disclaimer
        this.openingTime = availableReservationsItem.openingTime
        this.closingTime = availableReservationsItem.closingTime
        this.maxTimeReservationType = availableReservationsItem.maxTimeReservationType
        this.costPerHour = availableReservationsItem.costPerHour
        this.additionalFlatPrice = availableReservationsItem.additionalFlatPrice
        this.addonAmenityAvailable = availableReservationsItem.addonAmenityAvailable
        this.layouts = availableReservationsItem.layouts
        this.maxCapacity = availableReservationsItem.maxCapacity
        this.surchargePriceNonResident = availableReservationsItem.surchargePriceNonResident
        this.customBookingQuestions = availableReservationsItem.customBookingQuestions
        this.amenityType = availableReservationsItem.amenityType
        // Both unannotated fields are copied as well, so a converted object keeps the item's
        // values instead of falling back to the default 0.
        this.createdMs = availableReservationsItem.createdMs
        this.indexInList = availableReservationsItem.indexInList
    }
}
