/*
 * Stores a person as a Realm object that Gson maps from JSON and Java serialization can carry. Its
 * two helpers build a display name and initials from the nullable name parts.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class StartedBy : RealmObject(),Serializable {

@SerializedName("colour")
@Expose
 var colour: String = ""
@SerializedName("lastname")
@Expose
 var lastname: String? = null

@SerializedName("firstname")
@Expose
 var firstname: String? = null

@SerializedName("_id")
@Expose
 var id: String = ""

    @SerializedName("profile_img")
    @Expose
    var profileImg: String = ""

@SerializedName("user_type_id")
    @Expose
    var userTypeId: String = ""

/**
 * For example, firstname "Ana" with lastname "Ruiz" gives "Ana Ruiz", and with a null lastname
 * gives "Ana".
 */
fun getUserDisplayName() = buildString {
        append(firstname.orEmpty())

        if(!lastname.isNullOrEmpty()){
            append(" ")
            append(lastname)
        }
    }

    // Initials: first letter of the first name and, if present, of the last name
    fun getSymbolName() = buildString {
        // Calling take(1) on an empty string returns "", so a null or empty first name adds
        // nothing instead of throwing.
        append(firstname.orEmpty().take(1))

        if(!lastname.isNullOrEmpty()){
            append(lastname?.take(1))
        }
    }
}
