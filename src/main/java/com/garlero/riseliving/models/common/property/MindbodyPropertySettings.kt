/*
 * Holds an enabled flag and a payment URL, both read from JSON and stored in Realm.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MindbodyPropertySettings() : RealmObject() {
    @SerializedName("enabled")
    open var isEnabled: Boolean? = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * Stays null until the JSON supplies payment_url.
     */
    @SerializedName("payment_url")
    open var paymentURL: String? = null
        get() = field
        set(value) {
            field = value
        }
}
