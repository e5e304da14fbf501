/*
 * Record of a user's BluBox status that Realm can store and Gson can parse by its serialized
 * names. Every field is nullable, so a missing JSON key leaves null rather than false.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class BluBoxUser : RealmObject() {

    @Expose
    @SerializedName("is_user")
    var isBluboxUser: Boolean? = null

    @Expose
    @SerializedName("is_mobile_credential_generated")
    var isMobileCredentialGenerated: Boolean? = null

    @Expose
    @SerializedName("person_id")
    var bluBoxPersonId: String? = null

    override fun toString(): String {
        return "BluBoxUser(isBluboxUser=$isBluboxUser," +
            " isMobileCredentialGenerated=$isMobileCredentialGenerated, " +
            "bluBoxPersonId=$bluBoxPersonId)"
    }
}
