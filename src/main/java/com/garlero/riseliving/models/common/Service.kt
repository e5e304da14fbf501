/*
 * Holds one service record as received from the server and stored in Realm. Gson fills each field
 * from the JSON key named in its @SerializedName, and @Expose keeps the field in when Gson is set
 * to skip unannotated fields. Realm stores the same object locally, so a field's type must suit
 * both libraries.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm needs a subclassable class with a no-argument constructor, hence open and default values
 * on every field; Gson builds instances the same way, so a key missing from the JSON leaves its
 * field at the default shown.
 */
open class Service : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String = ""

    @SerializedName("units_id")
    @Expose
    var unitsId: String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String = ""

    /**
     * The Booleans are nullable so that a key the server left out stays null instead of reading as
     * false.
     */
    @SerializedName("is_addedby_kios")
    @Expose
    var isAddedbyKios: Boolean? = null

    @SerializedName("is_confirm_by_resident")
    @Expose
    var isConfirmByResident: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_send_entrata")
    @Expose
    var isSendEntrata: Boolean? = null

    @SerializedName("is_update_entrata")
    @Expose
    var isUpdateEntrata: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("location")
    @Expose
    var location: String = ""

    @SerializedName("problem")
    @Expose
    var problem: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("is_entrata_type")
    @Expose
    var isEntrataType: Boolean? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String = ""

    @SerializedName("created")
    @Expose
    var created: String = ""

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String = ""

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    /**
     * Key matching is case-sensitive, so these mixed-case names must match the server's JSON
     * exactly or the field keeps its empty default.
     */
    @SerializedName("Started_By")
    @Expose
    var startedBy: String = ""

    @SerializedName("Started_Date")
    @Expose
    var startedDate: String = ""

    @SerializedName("Closed_By")
    @Expose
    var closedBy: String = ""

    @SerializedName("service_close_date")
    @Expose
    var serviceCloseDate: String = ""

    @SerializedName("closure_note")
    @Expose
    var closureNote: String = ""

    @SerializedName("Re_Opened_By")
    @Expose
    var reOpenedBy: String = ""

    @SerializedName("Re_Opened_Date")
    @Expose
    var reOpenedDate: String = ""

    /**
     * Float keeps about seven significant digits, so an amount such as 12345.67 is held as the
     * nearest float value, not exactly.
     */
    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("amount_paid")
    @Expose
    var amountPaid: Float? = null

    @SerializedName("estimate_needed")
    @Expose
    var estimateNeeded: Boolean? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("entry_note")
    @Expose
    var entryNote: String = ""

    @SerializedName("have_pet")
    @Expose
    var havePet: Boolean? = null

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null

    @SerializedName("resident_confirmed_disclaimer")
    @Expose
    var residentConfirmedDisclaimer: Boolean? = null

    @SerializedName("valid_pass")
    @Expose
    var validPass: Boolean? = null

    /**
     * Realm stores these as linked Image objects; the list is null when the JSON had no images
     * key.
     */
    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null
}
