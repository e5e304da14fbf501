/*
 * Realm-stored pair of visitor suite selection flags parsed from JSON, enabled and required, both
 * false when the reply omits them.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class VisitorSuiteSelectionSetting: RealmObject() {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false

    @SerializedName("required")
    @Expose
    var required: Boolean = false

}
