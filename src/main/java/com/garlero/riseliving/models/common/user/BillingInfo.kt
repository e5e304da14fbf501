/*
 * Stores a billing address as a Realm object parsed from JSON. The country is a nested CountryId
 * object rather than a plain string like city and state.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class BillingInfo :
    RealmObject() {
        @SerializedName("apartment")
        @Expose
        var apartment: String? = null

        @SerializedName("city")
        @Expose
        var city: String? = null

        /**
         * Links to a CountryId object that carries both an id and a code.
         */
        @SerializedName("country_id")
        @Expose
        var countryId: CountryId? = null

        @SerializedName("state")
        @Expose
        var state: String? = null

        @SerializedName("street")
        @Expose
        var street: String? = null

        @SerializedName("zip")
        @Expose
        var zip: String? = null

}
