/*
 * Holds one staff notification as a Realm object that Gson fills from JSON, mapping each
 * snake_case key to the field carrying its SerializedName. The id field is the primary key, so
 * storing a second object with the same _id replaces the first. Fields with no Expose annotation,
 * such as createdMs, assignedToUserName, countUnreadNotifications, itemType and woType, keep their
 * defaults under a Gson instance that skips unexposed fields, until other code sets them.
 */
package com.garlero.riseliving.models.newApi.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.Service
import com.garlero.riseliving.models.common.ServiceId
import com.garlero.riseliving.models.common.ToUsersId
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.user.AssignedTo
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.staff.workorder.WoPropertyInfo
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm builds a proxy subclass for each model class.
 */
open class NewNotificationsStaffItem: RealmObject() {
    /**
     * A nullable String key is allowed by Realm, but only one stored object can have a null id.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null
    @SerializedName("total_price")
    @Expose
    var totalPrice: Double? = null
    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null
    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null
    @SerializedName("created")
    @Expose
    var created: String? = null
    /**
     * Starts at 0 and is not derived from created in this class, so a zero means it has not been
     * set yet.
     */
    var createdMs: Long = 0
    @SerializedName("count")
    @Expose
    var count: Int? = null
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null
    @SerializedName("service_id")
    @Expose
    var serviceId: ServiceId? = null
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    @SerializedName("service")
    @Expose
    var service: Service? = null
    @SerializedName("author")
    @Expose
    var author: UsersId? = null


    @SerializedName("assigned_group")
    @Expose
    var assignedGroup: AssignedTo?  = null

    @SerializedName("assigned_user")
    @Expose
    var assignedUser: AssignedTo?  = null

    @SerializedName("resident_id")
    @Expose
    var residentId: ResidentId? = null
    @SerializedName("problem")
    @Expose
    var problem: String? = null
    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null
    @SerializedName("approval_status")
    @Expose
    var approvalStatus: Int? = null
    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null
    @SerializedName("property")
    @Expose
    var property: WoPropertyInfo? = null
    @SerializedName("unit")
    @Expose
    var unit: UnitsId? = null
    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null
    /**
     * Realm stores these strings as a list of primitives, not as separate objects.
     */
    @SerializedName("notify_id")
    @Expose
    var notifyId: RealmList<String>? = null
    /**
     * The JSON key message_dynamic_chars lands in a field named messageDynamicKeys, so searches by
     * key name will not find this field.
     */
    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicKeys: RealmList<String>? = null
    @SerializedName("to_users_id")
    @Expose
    var toUsersId: RealmList<ToUsersId>? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    /**
     * Filled from dynamic_chars_translation_keys, although the field name ends in TranslationList.
     */
    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null
    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    /**
     * Despite the Id suffix, this holds a whole AvailableReservationsItem object parsed from
     * property_reservation_id.
     */
    @SerializedName("property_reservation_id")
    @Expose
    var propertyReservationId: AvailableReservationsItem? = null

    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    var assignedToUserName: String? = null

    var countUnreadNotifications: Int = 0

    /**
     * Both type strings default to "Default" rather than null, so reading them never needs a null
     * check.
     */
    var itemType: String = "Default"
    var woType: String = "Default"
}
