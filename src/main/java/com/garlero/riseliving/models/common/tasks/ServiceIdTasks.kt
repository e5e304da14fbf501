/*
 * Holds one service task record that Gson fills from JSON and Realm persists, with each property
 * bound to its JSON key by @SerializedName. Non-null String fields start as "", so a key missing
 * from the payload leaves an empty string. Nullable Boolean, Int and Float fields stay null when
 * their key is absent, which keeps "not sent" apart from false or zero.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject

open class ServiceIdTasks : RealmObject() {

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("is_confirm_by_resident")
    @Expose
    var isConfirmByResident: Boolean? = null

    /**
     * Gson matches key names exactly, so this key and "Started_Date" must keep their capitalised
     * form, unlike the other keys.
     */
    @SerializedName("Started_By")
    @Expose
    var startedBy: String = ""

    @SerializedName("have_pet")
    @Expose
    var havePet: Boolean? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("entry_note")
    @Expose
    var entryNote: String? = null

    @SerializedName("problem")
    @Expose
    var problem: String = ""

    @SerializedName("subject")
    @Expose
    var subject: String = ""

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String = ""

    @SerializedName("created")
    @Expose
    var created: String = ""

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String = ""

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String = ""

    /**
     * The "_id" key of the payload fills this id.
     */
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    @SerializedName("units_id")
    @Expose
    var unitsId: String = ""

    /**
     * This stays null when the payload has no "images" key, so readers must handle both null and
     * an empty list.
     */
    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("is_addedby_kios")
    @Expose
    var isAddedbyKios: Boolean? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String = ""
    @SerializedName("Started_Date")
    @Expose
    var startedDate: String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("valid_pass")
    @Expose
    var validPass: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("estimate_needed")
    @Expose
    var estimateNeeded: Boolean? = null

    /**
     * The "__v" key of the payload fills this value.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("yardi_work_order_id")
    @Expose
    var yardiWorkOrderId: String? = null

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null
}
