/*
 * Realm-stored user record parsed by Gson. Its two helpers build display text from the name
 * fields, an initials string and a full name, and each treats a null or empty last name as absent.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class AssignedBy: RealmObject(), Serializable{
    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null
    @SerializedName("lastname")
    @Expose
    var lastname: String? = null
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    fun getSymbolName(): String{
        val lastName = if (lastname.isNullOrEmpty()) {
            ""
        }else{
            // The last name is non-empty on this branch, so take(1) yields its first letter, e.g.
            // "Smith" gives "S".
            lastname?.take(1).toString()
        }
        return firstname.orEmpty().take(1) + lastName
    }

    fun getUserDisplayName(): String{
        val lastName = if (lastname.isNullOrEmpty()) {
            ""
        }else{
            " $lastname"
        }
        // E.g. "Ann" and "Lee" give "Ann Lee"; a null firstname with "Lee" gives " Lee" with a
        // leading space.
        return "${firstname.orEmpty()}${lastName}"
    }
}
