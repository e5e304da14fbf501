/*
 * Realm-stored flag object parsed from JSON, holding only whether the Schlage setting is enabled.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SchlageProperty : RealmObject() {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false
}
