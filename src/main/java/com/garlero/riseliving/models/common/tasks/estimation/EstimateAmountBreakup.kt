/*
 * Realm-stored split of an estimate's amount into labor and material totals, filled by Gson from
 * the "labor" and "material" JSON keys.
 */
package com.garlero.riseliving.models.common.tasks.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class EstimateAmountBreakup: RealmObject() {
    
    @SerializedName("labor")
    @Expose
    var labor: EstimateLaborMaterialTotal? = null

    @SerializedName("material")
    @Expose
    var material: EstimateLaborMaterialTotal? = null

}
