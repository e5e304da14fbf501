/*
 * Stores a single step as a Realm object, and both fields stay null when their JSON keys are
 * missing.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Step : RealmObject() {

    @SerializedName("step")
    @Expose
    var step: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null
}
