/*
 * A user who added a work-order item, read from JSON by Gson and stored by Realm under its id,
 * with initials and a display name built from the two name parts.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class AddedBy : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstName: String? = null

    @SerializedName("lastname")
    @Expose
    var lastName: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    /**
     * Takes the first letter of each name part and skips absent ones, so "Ab" and "Cd" give "AC".
     */
    val symbolName
        get() = "${firstName?.take(1).orEmpty()}${
            if (!lastName.isNullOrEmpty()) {
                "${lastName?.take(1)}"
            } else {
                ""
            }
        }"

    /**
     * A null first name with the last name "Cd" gives " Cd", with a leading space.
     */
    val userDisplayName
        get() = "${firstName.orEmpty()}${
            if (!lastName.isNullOrEmpty()) {
                " $lastName"
            } else {
                ""
            }
        }"
}
