/*
 * Maps a concierge vendor reservation between server JSON, through Gson serialized names, and a
 * Realm table keyed by the server id. Every server field is nullable, so a key missing from the
 * payload stays null, and the nested user, vendor and service objects are read from the same JSON.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VendorServiceReservation : RealmObject() {

    /**
     * Realm allows only one row per primary key, so a reservation whose _id is already stored has
     * to be written as an update, not a second insert.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("amount_due")
    var amountDue: Double? = null

    @Expose
    @SerializedName("created_date")
    var createdDate: String? = null

    @Expose
    @SerializedName("cost")
    var cost: Double? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("time_from")
    var timeFrom: String? = null

    @Expose
    @SerializedName("time_to")
    var timeTo: String? = null

    @Expose
    @SerializedName("concierge_vendor_id")
    var conciergeVendorId: String? = null

    @Expose
    @SerializedName("concierge_service_id")
    var conciergeServiceId: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("transaction_id")
    var transactionId: RealmList<String>? = null

    @Expose
    @SerializedName("__v")
    var v: Int? = null

    /** The server names the cancel flag either way; either one being true allows cancelling. */
    @Expose
    @SerializedName("cancellationAvailable")
    var cancellationAvailable: Boolean? = null

    @Expose
    @SerializedName("cancellation_available")
    var cancellation_available: Boolean? = null

    var amountWithProcessingFees: Double = 0.00

    @Expose
    @SerializedName("user")
    var conciergeServiceUser: ConciergeServiceUser? = null

    @Expose
    @SerializedName("concierge_vendor")
    var conciergeServiceVendor: ConciergeServiceVendor? = null

    @Expose
    @SerializedName("concierge_service")
    var conciergeService: VendorService? = null
}
