/*
 * Describes one guest pass as both a Gson-mapped JSON record and a Realm-stored object, so one
 * instance can be parsed from a response and then persisted. Each property's @SerializedName gives
 * its JSON key, and @Expose includes it when Gson is set to require that annotation. Dates, times
 * and timestamps stay raw strings and are not parsed here. Three computed getters build display
 * names and initials from the name fields; they have no backing field, so Realm stores nothing for
 * them.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.user.VisitorFloorInfo
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class GuestDetailsItem : RealmObject(), Serializable {

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    /**
     * Realm primary key: two stored guests cannot share the same guest_id.
     */
    @PrimaryKey
    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("pass_valid_end_date")
    @Expose
    var passValidEndDate: String? = null

    @SerializedName("pass_valid_end_time")
    @Expose
    var passValidEndTime: String? = null

    @SerializedName("pass_valid_start_date")
    @Expose
    var passValidStartDate: String? = null

    @SerializedName("pass_valid_start_time")
    @Expose
    var passValidStartTime: String? = null

    /**
     * Starts as an empty list, like specificDates, whereas recipientsEmail and visits start null
     * and need null checks.
     */
    @SerializedName("days")
    @Expose
    var days: RealmList<String> = RealmList()

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("specific_date")
    @Expose
    var specificDate: String? = null

    /**
     * The dates of a guest scheduled on several specific dates (Constant.MULTIPLE_SCHEDULE_TYPE).
     */
    @SerializedName("specific_dates")
    @Expose
    var specificDates: RealmList<String> = RealmList()

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("unit_id")
    @Expose
    var unitId: String? = null

    /**
     * Boolean? and Int? properties stay null when unset instead of defaulting to false or 0.
     */
    @SerializedName("recurring")
    @Expose
    var recurring: Boolean? = null

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("addedByFirstname")
    @Expose
    var addedByFirstname: String? = null

    @SerializedName("addedByLastname")
    @Expose
    var addedByLastname: String? = null

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("validFor")
    @Expose
    var validFor: String? = null

    @SerializedName("property_visitor_pass_message")
    @Expose
    var propertyVisitorPassMessage: String? = null

    @SerializedName("unit_visitor_pass_message")
    @Expose
    var unitVisitorPassMessage: String? = null

    @SerializedName("option")
    @Expose
    var option: Int? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("unit_lock_access")
    @Expose
    var unitLockAccess: Boolean? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("recipients_email")
    @Expose
    var recipientsEmail: RealmList<String>? = null

    @SerializedName("category_key")
    @Expose
    var categoryKey: String? = null

    /**
     * The JSON key resident_id fills selectedHostId, so the host is identified by a resident id.
     */
    @SerializedName("resident_id")
    @Expose
    var selectedHostId: String? = null

    @SerializedName("visits")
    @Expose
    var visits: RealmList<VisitInfo>? = null

    @SerializedName("suite")
    @Expose
    var visitorSuite: VisitorSuiteInfo? = null

    @SerializedName("visitor_floor")
    @Expose
    var visitorFloor: VisitorFloorInfo? = null

    /**
     * First name, then a space and the last name only when the last name is non-empty:
     * "Ana"/"Ruiz" gives "Ana Ruiz", "Ana"/"" gives "Ana", and null/"Ruiz" gives " Ruiz" with a
     * leading space.
     */
    val addedByUserDisplayName: String
        get() = "${addedByFirstname.orEmpty()}${if (addedByLastname != null && addedByLastname!!.isNotEmpty()) {" $addedByLastname"} else {""}}"

    /**
     * Initials from the first character of each name: "Ana"/"Ruiz" gives "AR", a null or empty
     * first name with "Ruiz" gives just "R", and both missing give an empty string.
     */
    val symbolName: String
        get() = "${firstname?.take(1).orEmpty()}${
            if (lastname != null && lastname!!.isNotEmpty()) {
                lastname?.take(1).toString()
            } else {
                ""
            }
        }"

    /**
     * Same joining rule as addedByUserDisplayName, applied to the guest's own firstname and
     * lastname.
     */
    val userDisplayName: String
        get() = "${firstname.orEmpty()}${if (lastname != null && lastname!!.isNotEmpty()) {" $lastname"} else {""}}"
}
