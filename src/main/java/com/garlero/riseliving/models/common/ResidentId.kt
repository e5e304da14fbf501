/*
 * Holds a resident's name, photo and type for Gson and Realm, and builds display strings from the
 * names.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ResidentId : RealmObject() {

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("profile_img")
    var profileImg: String? = null

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String? = null

    /**
     * Initials, e.g. "Ann" and "Lee" give "AL". A null firstname adds nothing.
     */
    val symbolName: String
        get() {
            val firstSymbol = firstname?.take(1).orEmpty()
            // The null-or-empty check comes first, so the toString after it never sees a null.
            val secondSymbol = if(lastname.isNullOrEmpty()) ""
            else lastname?.take(1).toString()

            return "$firstSymbol$secondSymbol"
        }

    val userDisplayName: String
        get() {
            // Adds a space only before a non-empty lastname, e.g. "Ann" and "Lee" give "Ann Lee",
            // "Ann" alone gives "Ann".
            return "${firstname.orEmpty()}${if (lastname.isNullOrEmpty()) "" else " $lastname"}"
        }
}
