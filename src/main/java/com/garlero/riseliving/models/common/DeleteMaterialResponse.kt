/*
 * Gson target for the reply to a material deletion: a message plus an optional data object with an
 * amount due.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteMaterialResponse {

    /**
     * Named deleteLaborData, but it holds a DeleteMaterialData read from the data key.
     */
    @SerializedName("data")
    @Expose
    var deleteLaborData: DeleteMaterialData? = null

    @SerializedName("msg")
    @Expose
    var msg: String = ""
    inner class DeleteMaterialData {

        @SerializedName("amount_due")
        @Expose
        var amountDue: Float? = null
    }
}
