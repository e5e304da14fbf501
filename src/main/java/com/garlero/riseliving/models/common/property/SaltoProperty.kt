/*
 * Realm-stored flag from "enabled"; as a non-null Boolean it stays false when the key is absent or
 * null.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SaltoProperty : RealmObject() {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false

}
