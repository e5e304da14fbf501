/*
 * Realm-stored flag read from the JSON enabled key. Its type is non-null, so it stays false when
 * the key is missing.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class BluboxProperty() : RealmObject() {

    @Expose
    @SerializedName("enabled")
    open var enabled: Boolean = false
        get() = field
        set(value) {
            field = value
        }
}
