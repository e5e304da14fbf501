/*
 * A staff contact that Realm stores under the _id key and Gson maps from JSON. It keeps local
 * selection and view-type state. Helper functions build initials and a display name from the two
 * name fields. The property forms call those functions, and their JVM getter names are changed so
 * they do not clash with the function signatures.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.AssociatedProperty

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class WOStaffUserContact : RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null
    @SerializedName("lastname")
    @Expose
    var lastname: String? = null
    @SerializedName("associated_properties")
    @Expose
    var associatedProperties: RealmList<AssociatedProperty>? = null
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = false
    @SerializedName("status")
    @Expose
    var status: Boolean? = false
    var isSelected: Boolean = false
    var viewType: Int = 0

    /**
     * Builds initials from the first letters of firstname and lastname. A null or empty part adds
     * nothing, so firstname Ann with lastname null gives A.
     */
    fun getSymbolName() = "${firstname?.take(1).orEmpty()}${if (lastname?.isNotEmpty() == true) lastname?.take(1) else ""}"

    fun getUserDisplayName() = "${firstname.orEmpty()}${if (lastname?.isNotEmpty() == true) " $lastname" else ""}"

    /** The same names, for callers that read them as properties. */
    @get:JvmName("userDisplayNameValue")
    val userDisplayName: String get() = getUserDisplayName()

    @get:JvmName("symbolNameValue")
    val symbolName: String get() = getSymbolName()
}
