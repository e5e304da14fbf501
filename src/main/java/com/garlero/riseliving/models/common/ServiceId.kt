/*
 * Maps one service request record from JSON into a Realm object keyed by the _id value. Gson fills
 * each field from its serialized key, and Realm stores the same instance, including a linked
 * UsersId and a list of Image objects. Every field is nullable, so a key missing from the JSON
 * leaves that field null rather than false or zero.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ServiceId : RealmObject() {


    /**
     * As the primary key, _id lets Realm hold at most one stored request per value.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String? = null

    @SerializedName("subject")
    @Expose
    var subject: String? = null

    @SerializedName("problem")
    @Expose
    var problem: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("valid_pass")
    @Expose
    var validPass: Boolean? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    /**
     * Gson matches keys case-sensitively, so these two fields are filled only from the capitalized
     * Started_By and Started_Date keys.
     */
    @SerializedName("Started_By")
    @Expose
    var startedBy: String? = null

    @SerializedName("Started_Date")
    @Expose
    var startedDate: String? = null

    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    /**
     * Parsed into a RealmList, which Realm stores as links to Image objects.
     */
    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("is_confirm_by_resident")
    @Expose
    var isConfirmByResident: Boolean? = null

    @SerializedName("is_addedby_kios")
    @Expose
    var isAddedbyKios: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

}
