/*
 * Describes a JSON reply that Gson maps field by field: each @SerializedName key fills the Kotlin
 * property beside it, the service record nests under serviceData, and its category, unit and
 * canceller references nest further in small classes. Every field is nullable or has a default, so
 * a key missing from the payload leaves the property at its initial value and does not fail the
 * parse. Loosely shaped sections are typed as Any and stay untyped after parsing.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import io.realm.RealmList

/**
 * Open, so subclasses inherit these mapped fields, and Gson reads inherited fields along with a
 * subclass's own.
 */
open class ResidentValetDetailsResponse {

    /**
     * Boxed Int? so an absent key stays null instead of reading as 0.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    var errorMessage: String? = null

    @SerializedName("service_data")
    @Expose
    var serviceData: ServiceData? = null

    @SerializedName("thread_data")
    @Expose
    var threadData: RealmList<ThreadDatum>? = null

    /**
     * Elements typed Any come back as Gson's generic values (maps for objects, Double for every
     * number, String, Boolean, nested lists), so readers must cast them.
     */
    @SerializedName("task_data")
    @Expose
    var taskData: ArrayList<Any>? = null

    /**
     * Any? accepts whatever JSON shape arrives here, whether object, array or scalar, as the same
     * generic values.
     */
    @SerializedName("notification_data")
    @Expose
    var notificationData: Any? = null

    @SerializedName("log_data")
    @Expose
    var logData: ArrayList<Any>? = null

    @SerializedName("prompt_messages")
    @Expose
    var promptMessages: ArrayList<Any>? = null

    /**
     * A nested class, not inner, so Gson can build it without an enclosing response instance.
     */
    class ServiceData {

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: ServicesCategoryId? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: UnitsId? = null

        @SerializedName("images")
        @Expose
        var images: List<Any>? = null

        @SerializedName("videos")
        @Expose
        var videos: List<Any>? = null

        @SerializedName("guest_names")
        @Expose
        var guestNames: List<Any>? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("documents")
        @Expose
        var documents: List<Any>? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("is_completed")
        @Expose
        var isCompleted: Boolean? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("estimation")
        @Expose
        var estimation: List<Any>? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        /**
         * Timestamps stay raw strings; nothing here parses or checks their format.
         */
        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("service_number")
        @Expose
        var serviceNumber: String? = null

        @SerializedName("package_names")
        @Expose
        var packageNames: List<Any>? = null

        @SerializedName("chat_group_image")
        @Expose
        var chatGroupImage: List<Any>? = null

        @SerializedName("cat_slug")
        @Expose
        var catSlug: String? = null

        @SerializedName("cab_light_min")
        @Expose
        var cabLightMin: String? = null

        @SerializedName("chat_users_arr")
        @Expose
        var chatUsersArr: List<Any>? = null

        @SerializedName("chat_users_admin_arr")
        @Expose
        var chatUsersAdminArr: List<Any>? = null

        @SerializedName("notify_id")
        @Expose
        var notifyId: List<Any>? = null

        /**
         * Only the _id of the canceller is mapped, and callers must use the property name
         * cancelledy as it stands.
         */
        @SerializedName("cancelled_by")
        @Expose
        var cancelledy: CancelledBy? = null

        /**
         * Typed with the UI-layer Assignments class, so that class's own field mapping decides how
         * this object is read.
         */
        @SerializedName("assignment_service")
        @Expose
        var assignmentService: Assignments? = null
    }

    /**
     * Declared inner, so every instance holds a reference to an enclosing
     * ResidentValetDetailsResponse, unlike ServiceData.
     */
    inner class ServicesCategoryId {

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("icon")
        @Expose
        var icon: String? = null

        @SerializedName("slug")
        @Expose
        var slug: String? = null
    }

    inner class UnitsId {

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("unit_number")
        @Expose
        var unitNumber: String? = null
    }

    /**
     * Fields default to empty strings instead of null.
     */
    inner class Image {

        @SerializedName("url")
        @Expose
        var url: String = ""

        @SerializedName("_id")
        @Expose
        var id: String = ""
    }

    inner class CancelledBy {

        @SerializedName("_id")
        @Expose
        var id: String = ""
    }
}
