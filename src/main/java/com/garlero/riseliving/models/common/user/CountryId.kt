/*
 * Identifies a country by its "_id" and "code" keys, and is embedded in BillingInfo as countryId
 * and stored by Realm.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class CountryId :
    RealmObject() {

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("code")
        @Expose
        var code: String? = null
}
