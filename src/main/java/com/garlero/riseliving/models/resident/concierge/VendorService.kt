package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Model class representing a concierge vendor service with details such as cost, availability, and settings.
 */
open class VendorService : RealmObject() {

    /**
     * The server's "_id" is also the Realm primary key. Saving a service whose id already exists
     * replaces that row instead of adding a second one.
     */
    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("has_disclaimer")
    @Expose
    var hasDisclaimer: Boolean? = null

    @SerializedName("disclaimer")
    @Expose
    var disclaimer: String? = null

    @SerializedName("disclaimer_file_path")
    @Expose
    var disclaimerFilePath: String? = null

    @SerializedName("min_time_allowed")
    @Expose
    var minTimeAllowed: Int? = null

    @SerializedName("max_time_allowed")
    @Expose
    var maxTimeAllowed: Int? = null

    @SerializedName("cost_per_hour")
    @Expose
    var costPerHour: Double? = null

    @SerializedName("sales_tax")
    @Expose
    var salesTax: Double? = null

    /**
     * Gson builds the object through its no-argument constructor, so this default only holds when
     * the JSON leaves out the key. An explicit JSON null still overwrites it with null.
     */
    @SerializedName("is_fixed_sales_tax")
    @Expose
    var isFixedSalesTax: Boolean? = false

    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    @SerializedName("price_type")
    @Expose
    var priceType: String? = null

    @SerializedName("cost_per_day")
    @Expose
    var costPerDay: Double? = null

    @SerializedName("additional_flat_price")
    @Expose
    var additionalFlatPrice: Double? = null

    @SerializedName("is_disabled")
    @Expose
    var isDisabled: Boolean? = false

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * This non-null Boolean compiles to a JVM primitive, so a missing or null
     * "display_time_in_hours" leaves it false rather than null.
     */
    @SerializedName("display_time_in_hours")
    @Expose
    var displayTimeInHours: Boolean = false

    @SerializedName("display_disabled")
    @Expose
    var displayDisabled: Boolean? = false

    @SerializedName("time_slot_increment")
    @Expose
    var timeSlotIncrement: Int? = 0

    @SerializedName("timezone")
    @Expose
    var timezone: Timezone? = null

    /**
     * If the JSON lacks the key, this list and the other RealmList fields stay null rather than
     * empty. Readers must handle both null and empty.
     */
    @SerializedName("properties")
    @Expose
    var properties: RealmList<Property>? = null

    @SerializedName("business_hours")
    @Expose
    var businessHours: RealmList<BusinessHour>? = null

    @SerializedName("business_specific_dates")
    @Expose
    var businessSpecificDates: RealmList<BusinessSpecificDate>? = null

    @SerializedName("media")
    @Expose
    var media: RealmList<ConciergeMedia>? = null

    @SerializedName("reservation_form_custom_url")
    @Expose
    var reservationFormCustomUrl: String? = null

    /** Local flag: the row's booked-services list is shown. */
    var showBookedServicesId: Boolean = false

    var showLoading: Boolean = false
    var isViewContent: Boolean? = false
    /**
     * This flag starts true, unlike the other local flags, which start false.
     */
    var isHoliday: Boolean = true
    var isSelected: Boolean = false
}
