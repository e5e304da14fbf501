/*
 * Realm-stored on/off flag read from the JSON key "enabled", initially false.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class S2Property : RealmObject() {
    @SerializedName("enabled")
    var isEnabled: Boolean? = false
}
