/*
 * Gson model of a ledger balance reply: a message and a nested data object whose ledgerBalance is
 * null when absent.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LedgerBalanceResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    inner class Data {
        @SerializedName("ledgerBalance")
        @Expose
        var ledgerBalance: Double? = null
    }
}
