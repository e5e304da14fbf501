/*
 * Holds an enabled flag and a cancel message, both read from JSON and stored in Realm.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CVPSProperty() : RealmObject() {

    @Expose
    @SerializedName("enabled")
    open var enabled: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * Nullable, so it stays null whenever the JSON has no cancel_message key.
     */
    @Expose
    @SerializedName("cancel_message")
    open var cancelMessage: String? = null
        get() = field
        set(value) {
            field = value
        }
}
