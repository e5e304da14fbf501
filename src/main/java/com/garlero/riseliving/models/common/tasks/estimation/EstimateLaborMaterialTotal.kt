/*
 * Realm-stored nullable total parsed by Gson from the "total" key, staying null when that key is
 * missing.
 */
package com.garlero.riseliving.models.common.tasks.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class EstimateLaborMaterialTotal : RealmObject() {
    @SerializedName("total")
    @Expose
    var total: Float? = null
}
