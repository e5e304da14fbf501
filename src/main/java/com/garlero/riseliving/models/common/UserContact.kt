/*
 * Maps a user contact between server JSON (through Gson) and Realm storage, keyed by id. Fields
 * marked @Expose carry the server keys. viewType, showLoading and isSelected have no JSON key and
 * hold list state. Two contacts count as the same when their ids match, and the name helpers build
 * a display name and initials from firstname and lastname.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.AssociatedProperty
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class UserContact : RealmObject(), Serializable {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("available_for_chat")
    var availableForChat: Boolean? = null

    @Expose
    @SerializedName("available_for_group_chat")
    var availableForGroupChat: Boolean? = null

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("phone_no")
    var phoneNo: String? = null

    @Expose
    @SerializedName("resident_role")
    var residentRole: ResidentRoleId? = null

    @Expose
    @SerializedName("staff_roles")
    var staffRole: StaffRolesId? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("profile_img")
    var profileImg: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("associated_properties")
    var associatedProperties: RealmList<AssociatedProperty>? = null

    @Expose
    @SerializedName("unit")
    var unit: ResidentUnitModel? = null

    var viewType: Int = 0

    var showLoading = false

    var isSelected: Boolean = false


    /**
     * Sets isDeleted and status to false instead of null on each new instance, so when Gson builds
     * the object through this constructor, a reply that omits those keys leaves them false.
     */
    init {
        isDeleted = false
        status = false
    }

    /**
     * A contact with a null id equals nothing, not even itself.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && id != null &&
                id == (other as UserContact).id
    }

    /**
     * Agrees with equals: equal ids give the same id hash plus 21, and a null id gives 3.
     */
    override fun hashCode(): Int {
        return id?.let { it.hashCode() + 21 } ?: 3
    }

    /**
     * Adds a space and the last name only when lastname is non-empty: Ana and Lee give "Ana Lee",
     * and Ana with no lastname gives "Ana".
     */
    fun getUserDisplayName(): String {
        return """${firstname.orEmpty()}${if (lastname.isNullOrEmpty()) "" else " $lastname"}"""
    }

    /**
     * Takes the first character of each name, so Ana and Lee give "AL"; a null or empty lastname
     * adds nothing.
     */
    fun getSymbolName(): String {
        return """${firstname?.take(1).orEmpty()}${if (lastname.isNullOrEmpty()) "" else lastname?.take(1)}"""
    }

    /** The same names, for callers that read them as properties. */
    @get:JvmName("userDisplayNameValue")
    val userDisplayName: String get() = getUserDisplayName()

    @get:JvmName("symbolNameValue")
    val symbolName: String get() = getSymbolName()
}
