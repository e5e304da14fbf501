/*
 * Realm-stored custom field read and written by Gson. It is open because Realm needs subclassable
 * models, and isRequired falls back to false when absent.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class CustomField : RealmObject() {
    @SerializedName("value")
    @Expose
    var value: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("is_required")
    @Expose
    var isRequired: Boolean = false
}
