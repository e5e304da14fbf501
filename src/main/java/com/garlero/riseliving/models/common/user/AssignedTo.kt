/*
 * Realm-stored assignee record parsed by Gson. It carries a single name field alongside separate
 * first and last names, plus a list of associated user strings. The two helpers build initials and
 * a full display name from firstname and lastname only, ignoring name.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class AssignedTo : RealmObject(), Serializable {
    
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("associated_users")
    @Expose
    var associatedUsersList: RealmList<String>? = null


    fun getSymbolName(): String {
        val lastName = if (lastname.isNullOrEmpty()) {
            ""
        } else {
            lastname?.take(1).toString()
        }
        // A null firstname becomes empty here, so a null firstname with "Lee" gives "L", and "Ann"
        // with "Lee" gives "AL".
        return firstname?.take(1).orEmpty() + lastName
    }

    fun getUserDisplayName(): String {
        val lastName = if (lastname.isNullOrEmpty()) {
            ""
        } else {
            " $lastname"
        }
        // An empty lastname adds no space, so "Ann" and "" give "Ann".
        return "${firstname.orEmpty()}${lastName}"
    }
}
