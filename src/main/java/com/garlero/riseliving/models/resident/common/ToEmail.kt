/*
 * An email address that Realm can store, filled by Gson from the email key.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ToEmail:  RealmObject() {
    @Expose
    @SerializedName("email")
    var email: String? = null

}
