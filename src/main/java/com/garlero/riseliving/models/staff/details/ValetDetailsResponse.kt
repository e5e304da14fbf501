/*
 * Describes the JSON body of a staff valet service details response as Gson-mapped properties,
 * with nested classes for the service record, its category, unit and requesting user. The
 * top-level serviceData holds a ServiceData. ServiceData in turn points to UnitsId, UsersId and
 * ServicesCategoryId, and it reuses the CancelledBy class from the resident valet response.
 * UsersId adds two computed properties that build display text from the user's names.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import io.realm.RealmList

class ValetDetailsResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("notification_data")
    @Expose
    var notificationData: Any? = null

    @SerializedName("prompt_messages")
    @Expose
    var promptMessages: List<Any>? = null

    @SerializedName("task_data")
    @Expose
    var taskData: List<Any>? = null

    @SerializedName("log_data")
    @Expose
    var logData: List<Any>? = null

    /**
     * The only collection in this file with a typed element class, and it is declared as a Realm
     * list rather than a plain List.
     */
    @SerializedName("thread_data")
    @Expose
    var threadData: RealmList<ThreadDatum>? = null

    @SerializedName("service_data")
    @Expose
    var serviceData: ServiceData? = null

    inner class ServicesCategoryId {
        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("slug")
        @Expose
        var slug: String = ""

        @SerializedName("name")
        @Expose
        var name: String = ""

        @SerializedName("icon")
        @Expose
        var icon: String = ""
    }

    inner class Image {
        @SerializedName("url")
        @Expose
        var url: String = ""

        @SerializedName("_id")
        @Expose
        var id: String = ""
    }

    /**
     * Holds the service record itself; its nested objects are mapped to UnitsId,
     * ServicesCategoryId and UsersId, while its collections stay untyped.
     */
    inner class ServiceData {
        @SerializedName("images")
        @Expose
        var images: List<Any>? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("chat_users_arr")
        @Expose
        var chatUsersArr: List<Any>? = null

        @SerializedName("videos")
        @Expose
        var videos: List<Any>? = null

        @SerializedName("package_names")
        @Expose
        var packageNames: List<Any>? = null

        @SerializedName("cab_light_min")
        @Expose
        var cabLightMin: String = ""

        @SerializedName("estimation")
        @Expose
        var estimation: List<Any>? = null

        @SerializedName("message")
        @Expose
        var message: String = ""

        @SerializedName("staff_message")
        @Expose
        var staffMessage: String = ""

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String = ""

        @SerializedName("units_id")
        @Expose
        var unitsId: UnitsId? = null

        @SerializedName("guest_names")
        @Expose
        var guestNames: List<Any>? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: ServicesCategoryId? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String = ""

        @SerializedName("cat_slug")
        @Expose
        var catSlug: String = ""

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("created")
        @Expose
        var created: String = ""

        @SerializedName("service_number")
        @Expose
        var serviceNumber: String = ""

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("users_id")
        @Expose
        var usersId: UsersId? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        /**
         * Reuses the CancelledBy class nested in ResidentValetDetailsResponse, so both responses
         * map this key onto the same type.
         */
        @SerializedName("cancelled_by")
        @Expose
        var cancelledBy: ResidentValetDetailsResponse.CancelledBy? = null
    }

    inner class UnitsId {
        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("unit_number")
        @Expose
        var unitNumber: String = ""
    }

    inner class UsersId {
        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("colour")
        @Expose
        var colour: String = ""

        @SerializedName("user_type_id")
        @Expose
        var userTypeId: String = ""

        @SerializedName("profile_img")
        @Expose
        var profileImg: String = ""

        /**
         * Takes the first character of firstname (nothing when null) followed by the first
         * character of lastname when that is non-empty; firstname "Ann" with lastname "Lee" gives
         * "AL", with a null lastname gives "A", and an empty firstname with "Lee" gives "L".
         */
        val symbolName: String
            get() = "${firstname.orEmpty().take(1)}${if (lastname.isNullOrEmpty().not()) lastname?.take(1) else ""}"


        /**
         * Joins the names with a single space only when lastname is non-empty: "Ann" and "Lee"
         * give "Ann Lee", while "Ann" and null give "Ann". A null firstname with "Lee" gives "
         * Lee", with a leading space.
         */
        val userDisplayName: String
            get() = "${firstname.orEmpty()}${if (lastname.isNullOrEmpty().not()) " $lastname" else ""}"


    }
}
