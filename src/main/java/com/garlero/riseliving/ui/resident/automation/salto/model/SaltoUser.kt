/*
 * Realm-stored Salto account flags read from the JSON keys email, is_user and is_login_required;
 * the class is open because Realm subclasses model classes.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SaltoUser : RealmObject() {
    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("is_user")
    var isSaltoUser = false

    @Expose
    @SerializedName("is_login_required")
    var isSaltoLoginRequired = false
}
