/*
 * Realm-stored flag read from JSON, where enabled stays null rather than false when the key is
 * missing.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class BuildingEngines :
    RealmObject() {

        @SerializedName("enabled")
        @Expose
        var enabled: Boolean? = null

}
