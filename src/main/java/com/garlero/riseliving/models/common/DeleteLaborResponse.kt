/*
 * Gson target for the reply to a labor deletion: a message plus an optional data object carrying
 * an amount due.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteLaborResponse {

    @SerializedName("data")
    @Expose
    var deleteLaborData: DeleteLaborData? = null

    @SerializedName("msg")
    @Expose
    var msg: String = ""

    inner class DeleteLaborData {

        /**
         * Float holds only about seven significant digits.
         */
        @SerializedName("amount_due")
        @Expose
        var amountDue: Float? = null
    }
}
