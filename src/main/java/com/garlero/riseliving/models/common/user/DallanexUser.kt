/*
 * Realm-stored user record parsed from JSON, whose "guid" key lands in dallanexUserGuid.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class DallanexUser : RealmObject() {
    @SerializedName("country_code")
    @Expose
    var countryCode: String? = null

    @SerializedName("has_access_profile")
    @Expose
    var hasAccessProfile: Boolean? = null

    /**
     * Non-null with a false default, so an absent key reads as false, unlike the nullable
     * hasAccessProfile.
     */
    @SerializedName("is_user")
    @Expose
    var isUser = false

    @SerializedName("guid")
    @Expose
    var dallanexUserGuid: String? = null
}
