/*
 * JSON request body with two integer amounts, each zero until set, for verifying a bank account.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyBankAccountRequest{
    @SerializedName("amount1")
    @Expose
    var amount1: Int = 0

    @SerializedName("amount2")
    @Expose
    var amount2: Int = 0
}
