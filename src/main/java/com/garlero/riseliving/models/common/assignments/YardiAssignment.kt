/*
 * Realm-stored flag that Gson reads from is_type. Null means the key was absent or never set.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class YardiAssignment : RealmObject() {
    @SerializedName("is_type")
    @Expose
    var isYardiType: Boolean? = null
}
