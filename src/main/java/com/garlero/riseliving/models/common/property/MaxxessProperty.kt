/*
 * Realm-stored switch that maps the JSON enabled key to isEnabled. It is nullable with a default
 * of false.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MaxxessProperty() : RealmObject() {

    @SerializedName("enabled")
    open var isEnabled: Boolean? = false
        get() = field
        set(value) {
            field = value
        }
}
