/*
 * Models a guest both as a Gson-mapped JSON object and as a Realm record keyed by guestId, and
 * derives display strings from the name fields. Equality and hashing both go through the guest id
 * lowercased in one locale, so two records whose ids differ only in case match in sets and maps.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.LocaleHelper
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Kept open because Realm's Kotlin support generates proxy subclasses of model classes.
 */
open class Guest : RealmObject(), Serializable {
    @PrimaryKey
    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("option")
    @Expose
    var option: Int? = null

    @SerializedName("recurring")
    @Expose
    var recurring: Boolean? = null

    /**
     * Unlike most fields it has no SerializedName or Expose, as do isChecked and visits, so a Gson
     * set to require Expose skips it; Realm still stores it.
     */
    var message: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    var isChecked: Boolean = false

    @SerializedName("pass_valid_start_date")
    @Expose
    var passValidStartDate: String? = null

    @SerializedName("pass_valid_end_date")
    @Expose
    var passValidEndDate: String? = null

    @SerializedName("pass_valid_start_time")
    @Expose
    var passValidStartTime: String? = null

    @SerializedName("pass_valid_end_time")
    @Expose
    var passValidEndTime: String? = null

    @SerializedName("unit_visitor_pass_message")
    @Expose
    var unitVisitorPassMessage: String? = null

    @SerializedName("property_visitor_pass_message")
    @Expose
    var propertyVisitorPassMessage: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("addedByFirstname")
    @Expose
    var addedByFirstname: String? = null

    @SerializedName("addedByLastname")
    @Expose
    var addedByLastname: String? = null

    @SerializedName("invitedBy")
    @Expose
    var invitedBy: String? = null

    var visits: RealmList<VisitInfo>? = null

    /**
     * Read from the JSON key repeatingDays rather than a snake_case name.
     */
    @SerializedName("repeatingDays")
    @Expose
    var days: RealmList<String>? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    val userDisplayName: String
        get() {
            // Adds the last name after a space only when it is non-empty: Ann and Lee give "Ann
            // Lee", and a null first name gives " Lee".
            val middle = if (!lastname.isNullOrEmpty()) " ${lastname}" else ""
            return "${firstname.orEmpty()}${middle}"
        }

    val addedByUserDisplayName: String
        get() {
            val middle = if (!addedByLastname.isNullOrEmpty()) " ${addedByLastname}" else ""
            return "${addedByFirstname.orEmpty()}${middle}"
        }

    val symbolName: String
        get() {
            // Takes the first character of each name: Ann Lee gives AL, a null first name with Lee
            // gives L.
            val lastName = if (!lastname.isNullOrEmpty()) lastname?.take(1).toString() else ""
            return "${firstname?.take(1).orEmpty()}${lastName}"
        }

    // Guest ids are compared case-insensitively
    override fun equals(other: Any?): Boolean {
        var equality = false
        if (other != null) {
            // Returns false whenever this guestId is null. A stored copy of the class counts too.
            if (other is Guest && guestId != null) {
                val guest = other as Guest
                // Both ids are lowercased with the locale from LocaleHelper, as in hashCode.
                equality = guestId?.lowercase(LocaleHelper.getLocale()) == guest.guestId?.lowercase(LocaleHelper.getLocale())
            }
        }
        return equality
    }

    override fun hashCode(): Int {
        val prime = 21
        var result = 1
        // Hashes the lowercased id so equal ids share a hash; a null id yields 21 * 1 + 0 = 21.
        result = prime * result + if (guestId == null) 0 else guestId!!.lowercase(LocaleHelper.getLocale()).hashCode()
        return result
    }
}
