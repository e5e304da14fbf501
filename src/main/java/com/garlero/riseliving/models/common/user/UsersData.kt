/*
 * Holds one user record that Gson fills from JSON and Realm stores. Each annotated field reads the
 * JSON key named in its SerializedName. Because id is the Realm primary key, Realm keeps at most
 * one stored record for each id. Nested Realm objects and RealmLists carry the user's permissions,
 * unit, disallowed notifications, integration accounts and associated properties. Only playerId
 * has no Gson annotations. The two functions at the end read just firstname and lastname to build
 * a display name and initials.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DisallowedNotification
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyUserData
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm generates proxy subclasses of its model classes.
 */
open class UsersData : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("colour")
    @Expose
    var colour: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("permissions")
    @Expose
    var serviceCategoryDataList: RealmList<ServiceCategoryData>? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("unit")
    @Expose
    var unit: UnitsId? = null

    @SerializedName("locale")
    @Expose
    var userLocale: String? = null

    @SerializedName("resident_roles_id")
    @Expose
    var residentRolesId: String? = null

    @SerializedName("staff_roles_id")
    @Expose
    var staffRolesId: String? = null

    @SerializedName("dallanex")
    @Expose
    var dallanexUser: DallanexUser? = null

    @SerializedName("disallowed_notifications")
    @Expose
    var disallowedNotifications: RealmList<DisallowedNotification>? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("auth_token")
    @Expose
    var authToken: String? = null

    @SerializedName("refresh_token")
    @Expose
    var refreshToken: String? = null

    @SerializedName("auth_token_expires_at")
    @Expose
    var authTokenExpiresAt: Long? = null

    @SerializedName("dwolla_customer_id")
    @Expose
    var dwollaCustomerId: String? = null

    @SerializedName("available_for_chat")
    @Expose
    var availableForChat: Boolean? = null

    @SerializedName("available_for_group_chat")
    @Expose
    var availableForGroupChat: Boolean? = null

    /**
     * Unlike most neighbouring flags, this one is non-nullable. If the JSON omits the key, it
     * keeps its initial value of false.
     */
    @SerializedName("is_allowed_in_kiosk")
    @Expose
    var isResidentAllowedInKiosk: Boolean = false

    @SerializedName("enable_call_for_visitor")
    @Expose
    var enableCallForVisitor: Boolean? = null

    @SerializedName("enable_call_for_visitor_video")
    @Expose
    var enableCallForVisitorVideo: Boolean? = null

    @SerializedName("packages_pin_code")
    @Expose
    var packagesPinCode: String? = null

    @SerializedName("mindbody")
    @Expose
    var mindbodyUser: MindbodyUserData? = null

    @SerializedName("salto")
    @Expose
    var saltoUser: SaltoUser? = null

    @SerializedName("salto_svn")
    @Expose
    var saltoSvnUser: SaltoSvnUser? = null

    @SerializedName("blubox")
    @Expose
    var bluBoxUser: BluBoxUser? = null

    @SerializedName("hid_subscription")
    @Expose
    var hidSubscriptionUser: HIDSubscriptionUser? = null

    @SerializedName("associated_properties",)
    @Expose
    var associatedProperties: RealmList<AssociatedProperty>? = null

    @SerializedName("is_payment_terms_and_conditions_accepted",)
    @Expose
    var isPaymentTermsAndConditionsAccepted: Boolean? = null

    /**
     * This field and the next few start as false or "" rather than null. A response that leaves
     * out the key therefore reads as false or empty, not as unknown.
     */
    @SerializedName("is_yardi_user")
    @Expose
    var isYardiUser: Boolean? = false

    @SerializedName("yardi_status")
    @Expose
    var yardiStatus: String? = ""

    @SerializedName("is_open_path_user")
    @Expose
    var isOpenPathUser: Boolean? = false

    @SerializedName("enable_verification_badge")
    @Expose
    var vaccinationStatus: Boolean? = false

    @SerializedName("is_local_admin")
    @Expose
    var isTenantAdmin: Boolean? = false

    /** The push player id kept with the stored user (DBHelper.removeUsersDataFromDB). */
    var playerId: Int? = null

    // Read as a property by callers; it stands for the function of the same name below.
    @get:JvmName("userDisplayNameValue") val userDisplayName: String get() = getUserDisplayName()

    /**
     * The result is firstname, then lastname, with a separating space only when firstname is
     * non-null. For example, "Jo" and "Lee" give "Jo Lee", null and "Lee" give "Lee", "Jo" and
     * null give "Jo", and both null give "".
     */
    fun getUserDisplayName(): String {
        var text = firstname.orEmpty()
        if (!lastname.isNullOrEmpty()) {
            // The check is on null only. So an empty firstname with lastname "Lee" yields " Lee",
            // with a leading space.
            text += if (firstname == null) "$lastname" else " $lastname"
        }

        return text
    }

    // Initials: first letter of the first name followed by the first letter of the last name, if any
    fun getSymbolName(): String {

        // take(1) on a null firstname gives null, and orEmpty turns that into "". An empty
        // firstname also contributes nothing.
        var symbolName = firstname?.take(1).orEmpty()

        if (!lastname.isNullOrEmpty()) {
            // lastname is known to be non-empty at this point, so take(1) returns its first
            // character and toString adds just that letter. For example, "Jo" and "Lee" give "JL",
            // and null and "Lee" give "L".
            symbolName += lastname?.take(1).toString()
        } else {
            symbolName += ""
        }
        // When both names are null or empty, the result is the empty string.
        return symbolName
    }

}
