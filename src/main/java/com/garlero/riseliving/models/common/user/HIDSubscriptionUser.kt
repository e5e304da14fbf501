/*
 * Stores a subscription flag and a card code from JSON in Realm.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class HIDSubscriptionUser :
    RealmObject() {

        /**
         * Reads the "enabled" key, and since it is non-null with a false default, a missing key
         * means false.
         */
        @SerializedName("enabled")
        @Expose
        var isHidUser =false

        @SerializedName("card_code")
        @Expose
        var cardCode: String? = null

}
