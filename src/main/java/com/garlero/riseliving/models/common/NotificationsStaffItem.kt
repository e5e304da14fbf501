/*
 * Stores one staff notification as a Realm object, with Gson filling each field from the JSON key
 * named in its @SerializedName. One shape covers several kinds of notice, such as packages, work
 * orders, reservations, valet assignments and events, so most fields are nullable and stay null
 * when a notice lacks them. Nested values are other Realm objects or RealmLists, so they are
 * stored as linked rows.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.resident.common.PropertyReservation
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class stays open because Realm subclasses model classes with generated proxies, and the
 * defaults on every property give Realm the no-argument constructor it needs.
 */
open class NotificationsStaffItem: RealmObject() {

    /**
     * The server _id is the Realm primary key, so two stored items cannot share one id, and an
     * insert-or-update replaces the row with a matching id.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId : UnitsId? = null

    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    /**
     * Has no JSON annotations and defaults to 0 rather than null, so it is not bound to a named
     * key and reads 0 until code assigns it.
     */
    var createdMs: Long = 0

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars: RealmList<String>? = null

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList : RealmList<DynamicTranslation>? = null

    @SerializedName("staff_message_key")
    @Expose
    var staffMessageKey: String? = null

    @SerializedName("staff_message")
    @Expose
    var staffMessage: String? = null

    @SerializedName("staff_message_dynamic_chars")
    @Expose
    var staffMessageDynamicChars: RealmList<String>? = null

    /**
     * Holds the whole nested PackageRoom object for package_room_id, not just an id string.
     */
    @SerializedName("package_room_id")
    @Expose
    var pacakgeRoomId: PackageRoom? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: ResidentId? = null

    @SerializedName("to_users_id")
    @Expose
    var toUsersId: RealmList<ToUsersId>? = null

    /**
     * Like createdMs, this has no JSON annotations and a non-null default.
     */
    var isCBCheck = false

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: ServiceId? = null

    @SerializedName("property_reservation_id")
    @Expose
    var propertyReservationId: PropertyReservation? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: RealmList<NotifyId>? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("problem")
    @Expose
    var problem: String? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    @SerializedName("service")
    @Expose
    var service: Service? = null

    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("cab_light_min")
    @Expose
    var cabLightMin: String? = null

    @SerializedName("total_price")
    @Expose
    var totalPrice: Double? = null

    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    @SerializedName("cancelled_by")
    @Expose
    var cancelledBy: String? = null

    @SerializedName("approval_status")
    @Expose
    var approvalStatus: Int? = null

    /**
     * Valet assignment notices: whether the staff member has read it in the app, the staff
     * assigned to the valet request, and that request's id.
     */
    @SerializedName("is_app_read")
    @Expose
    var isAppRead: Boolean = false

    /**
     * Unlike the other lists, this starts as an empty RealmList, so readers can iterate it without
     * a null check.
     */
    @SerializedName("assigned_parties")
    @Expose
    var assignedParties: RealmList<String> = RealmList()

    @SerializedName("event_id")
    @Expose
    var eventId: String? = null

    /**
     * Defaults to "Default"; like the two counters below, it is not bound to a JSON key and keeps
     * its default until code assigns it.
     */
    var itemType = "Default"

    var countUnreadNotifications = 0

    var packageCount = 0

}
