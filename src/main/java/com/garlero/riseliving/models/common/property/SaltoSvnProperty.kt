/*
 * Realm-stored settings with an enabled flag and a remote-lock display flag, both non-null and
 * defaulting to false.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SaltoSvnProperty : RealmObject() {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false

    /**
     * A missing key or JSON null leaves it false, since it maps to a primitive field.
     */
    @SerializedName("show_remote_locks")
    @Expose
    var showRemoteLocks: Boolean = false

}
