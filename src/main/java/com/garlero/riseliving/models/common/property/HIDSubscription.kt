/*
 * Holds two Realm-stored flags read from the JSON keys enabled and skipCardCode. Both start false
 * and stay false when a key is absent.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class HIDSubscription : RealmObject() {

    @Expose
    @SerializedName("enabled")
    open var enabled: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * Unlike the snake_case keys elsewhere, this JSON key is camelCase and matches the property
     * name.
     */
    @Expose
    @SerializedName("skipCardCode")
    open var skipCardCode: Boolean = false
        get() = field
        set(value) {
            field = value
        }
}
