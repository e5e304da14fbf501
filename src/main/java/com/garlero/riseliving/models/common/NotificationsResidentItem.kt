/*
 * Models one resident notification as a Realm object keyed by _id, filled by Gson from the
 * serialized JSON names. Nested objects and RealmLists link it to custom fields, reservations,
 * package rooms, services and users.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.resident.common.PropertyReservation
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NotificationsResidentItem : RealmObject() {

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null
    @SerializedName("problem")
    @Expose
    var problem: String? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null
    /**
     * Absent keys leave this null, because its default is null.
     */
    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicKeys: RealmList<String>? = null
    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @SerializedName("created")
    @Expose
    var created: String? = null
    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null
    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var assignmentCustomFields: RealmList<AssignmentCustomField>? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("approval_status")
    @Expose
    var approvalStatus: Int? = null
    /**
     * Despite the is prefix, this is an Int, so the JSON value must be a number; a JSON boolean
     * fails Gson parsing.
     */
    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    /**
     * This is kept as text, unlike amountDue, which Gson reads as a Float.
     */
    @SerializedName("total_price")
    @Expose
    var totalPrice: String? = null

    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("cancelled_by")
    @Expose
    var cancelledBy: String? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: ServiceId? = null

    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    @SerializedName("notification_id")
    @Expose
    var notificationId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("assignment_category_id")
    @Expose
    var assignmentCategoryId: AssignmentCategoryId? = null

    @SerializedName("property_reservation_id")
    @Expose
    var propertyReservationId: PropertyReservation? = null

    /**
     * Gson maps this by the package_room_id key, so the spelling of pacakgeRoomId does not affect
     * JSON input.
     */
    @SerializedName("package_room_id")
    @Expose
    var pacakgeRoomId: PackageRoom? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String? = null

    @SerializedName("to_users_id")
    @Expose
    var toUsersId: RealmList<ToUsersId>? = null

    /**
     * These last fields have no Gson annotations, so they are not read from named JSON keys, but
     * Realm still persists them.
     */
    var isHeader: Boolean = false
    var isHeaderCbCheck: Boolean = false
    /**
     * This stays zero until it is assigned; nothing here derives it from created.
     */
    var createdMs: Long = 0
    var countUnreadNotifications: Int = 0
    var isPackageCheck: Boolean = false
}
