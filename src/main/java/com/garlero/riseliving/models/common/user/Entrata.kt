/*
 * Realm-stored enabled flag parsed from JSON, where a missing key leaves it null rather than
 * false.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Entrata :
    RealmObject() {

        @SerializedName("enabled")
        @Expose
        var enabled: Boolean? = null

}
