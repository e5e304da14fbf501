/*
 * Realm-stored settings holding an enabled flag and a physical-presence compliance flag, both
 * primitive and false unless the JSON sets them.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SchindlerProperty : RealmObject() {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false


    @SerializedName("enable_physical_presence_compliance")
    @Expose
    var isPhysicalPresenceComplianceEnable: Boolean = false

}
