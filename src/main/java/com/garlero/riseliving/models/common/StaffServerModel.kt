/*
 * Stores a staff member's id and names in Realm and derives initials and a display name.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StaffServerModel : RealmObject() {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    /**
     * Takes the first character of each non-empty name: Ann and Lee give AL, and both null give an
     * empty string.
     */
    fun getSymbolName(): String {
        return "${if (!firstname.isNullOrEmpty()) firstname?.take(1) else ""}${if (!lastname.isNullOrEmpty()) lastname?.take(1) else ""}"
    }

    /**
     * Ann and Lee give "Ann Lee"; a last name alone keeps its leading space.
     */
    fun getUserDisplayName(): String {
        return "${if (!firstname.isNullOrEmpty()) firstname else ""}${if (!lastname.isNullOrEmpty()) " $lastname" else ""}"
    }
}
