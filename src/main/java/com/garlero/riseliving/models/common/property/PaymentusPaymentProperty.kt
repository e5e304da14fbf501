/*
 * Realm-stored on/off flag read from the JSON key "enabled", false until set.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PaymentusPaymentProperty : RealmObject() {
    @SerializedName("enabled")
    var isEnabled: Boolean? = false
}
