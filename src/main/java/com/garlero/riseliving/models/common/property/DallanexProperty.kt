/*
 * Holds two non-null Realm-stored flags read from JSON. Both start as false and change only when
 * the matching key is present.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DallanexProperty() : RealmObject() {

    @Expose
    @SerializedName("enabled")
    open var enabled: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * Maps the snake_case key enable_elevator to enableElevator. Nothing here ties its value to
     * enabled.
     */
    @Expose
    @SerializedName("enable_elevator")
    open var enableElevator: Boolean = false
        get() = field
        set(value) {
            field = value
        }
}
